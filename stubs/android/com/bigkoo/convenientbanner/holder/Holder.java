package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner's page holder (com.bigkoo.convenientbanner 2.0.x, served by no
 * package registry): createView makes the page's view once, UpdateUI fills it with the page's data.
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
