package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.sdqfb.Merchant;

/**
 * Merchant detail reply. It carries the Merchant fields at the top level of the body, so it adds
 * nothing of its own; success and respInfo are read from the call result, not from here.
 */
public class MerchantDetail extends Merchant {
}
