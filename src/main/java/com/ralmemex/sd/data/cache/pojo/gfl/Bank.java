/*
 * Adds no fields; only the success, respCode and respInfo head is read.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

public class Bank extends Default {
}
