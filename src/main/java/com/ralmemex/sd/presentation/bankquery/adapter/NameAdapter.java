/*
 * Base for every step list in the bank picker. It inflates one text row per item, shows name() of
 * the item, and calls pick() with the item on a click. Subclasses decide what a row shows and what
 * a tap stores, and they call doNext or doQueryBankProv on the presenter passed in.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;

import java.util.List;

/**
 * 开户行选择每一步的列表：一行一个名称。点一行，子类存下所选，再让本步的页面走到下一步
 * （presenter.doNext(本页的 TAG)）。
 */
abstract class NameAdapter<T> extends RecyclerView.Adapter<NameAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, not copied. It must not be null, since size and get are
     * called on it.
     */
    public List<T> datas = null;
    BankQueryContract.Presenter mPresenter;

    NameAdapter(List<T> datas, BankQueryContract.Presenter presenter) {
        this.datas = datas;
        this.mPresenter = presenter;
    }

    abstract String name(T data);

    abstract void pick(T data);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_bankquery_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final T data = datas.get(i);
        viewHolder.name.setText(name(data));
        // The listener sits on the name TextView and is set anew on each bind, so a recycled row
        // picks its current item.
        viewHolder.name.setOnClickListener(v -> pick(data));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
