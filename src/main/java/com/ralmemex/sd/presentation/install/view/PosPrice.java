/*
 * Callback that lets price widgets make their host recompute its totals.
 */
package com.ralmemex.sd.presentation.install.view;

public interface PosPrice {

    void changePrice();
}
