/*
 * Shows profit rows in a RecyclerView with one inflated detail layout per row; tapping a row flips
 * its expand flag to show or hide a child section. The rows are held by reference in the public
 * datas field, which callers may edit, and they must notify the adapter after each edit. Each bind
 * reads the row at its position, fills the text views and sets the child visibility from that
 * row's flag.
 */
package com.ralmemex.sd.presentation.economicman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;

import java.util.List;

public class EconomicManAdapter extends RecyclerView.Adapter<EconomicManAdapter.ViewHolder> {
    /**
     * Must be non-null before the list is drawn, because getItemCount and onBindViewHolder read it
     * directly.
     */
    public List<ProfitIntrList.ProfitIntrRows> datas = null;

    public EconomicManAdapter(List<ProfitIntrList.ProfitIntrRows> datas) {
        this.datas = datas;
    }

    @Override
    public EconomicManAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but the view is not attached here; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_economicman_detail, viewGroup, false);
        EconomicManAdapter.ViewHolder viewHolder = new EconomicManAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Kept final so the click listener toggles this row rather than any row the holder shows
        // later.
        final ProfitIntrList.ProfitIntrRows rows = datas.get(i);
        viewHolder.transactionTime.setText(rows.getSettleDate());
        viewHolder.phone.setText(rows.getName());
        viewHolder.total.setText(String.valueOf(rows.getAmtAll()));
        viewHolder.money.setText(String.valueOf(rows.getProfitAll()));
        // Two values show as one string. For example, 100 and 5 give "100 / 5".
        viewHolder.noTopTotal.setText(rows.getAmtNoLimit() + " / " + rows.getProfitNoLimit());
        viewHolder.topTotal.setText(rows.getCntLimit() + " / " + rows.getProfitLimit());


        // Shown as the row's expand flag says, so a recycled holder takes its new row's state.
        viewHolder.layerChild.setVisibility(rows.isExpand() ? View.VISIBLE : View.GONE);
        viewHolder.triangle.setVisibility(rows.isExpand() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so it refers to the row currently shown.
        // notifyDataSetChanged then redraws every row, not only the tapped one.
        viewHolder.itemView.setOnClickListener((v) -> {
            rows.setExpand(!rows.isExpand());
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.transactionTime)
        TextView transactionTime;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.layer1)
        LinearLayout layer1;
        @BindView(R.id.noTopLabel)
        TextView noTopLabel;
        @BindView(R.id.noTopTotal)
        TextView noTopTotal;
        @BindView(R.id.layer2)
        LinearLayout layer2;
        @BindView(R.id.topLabel)
        TextView topLabel;
        @BindView(R.id.topTotal)
        TextView topTotal;
        @BindView(R.id.layer3)
        LinearLayout layer3;
        @BindView(R.id.layerChild)
        RelativeLayout layerChild;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.triangle)
        ImageView triangle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
