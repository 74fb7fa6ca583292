/*
 * An abstract RecyclerView view holder that wraps one item view; each subclass fills that view in
 * onBind from the item's position and data.
 */
package com.ralmemex.sd.presentation.comm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Description:用于RecyclerView的ViewHolder通用类
 */
public abstract class ListRecyclerPresenter<T> extends RecyclerView.ViewHolder {

    public ListRecyclerPresenter(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, T data);


}
