/*
 * Adapts a list of strings to RecyclerView rows, one text row per string. Binding is handed to the
 * holder's onBind with the position and the string.
 */
package com.ralmemex.sd.presentation.comm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.R;

import java.util.List;

/**
 * 每行一段文字的列表。表单页面只用列表的头部，传进来的是空列表
 */
public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. It must not be null, because getItemCount reads its size; an
     * empty list gives zero rows.
     */
    public List<String> datas;

    public StringAdapter(List<String> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_string_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder sets the text itself, so the adapter only picks the string for this position.
        holder.onBind(position, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends ListRecyclerPresenter<String> {
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
        }

        @Override
        public void onBind(int position, String data) {
            text.setText(data);
        }
    }
}
