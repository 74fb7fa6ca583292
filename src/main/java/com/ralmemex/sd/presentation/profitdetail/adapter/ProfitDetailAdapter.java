/*
 * Binds account transaction rows into a RecyclerView, one row per list entry, showing each row's
 * date, name and amount as text. The list is held by reference and read directly on each bind and
 * count. The withdrawal-query screen reuses this class through a subclass.
 */
package com.ralmemex.sd.presentation.profitdetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;

import java.util.List;

/**
 * 账户明细的行：时间、交易名称、金额。提现查询也用它（WithDrawalsQueryAdapter）。
 */
public class ProfitDetailAdapter extends RecyclerView.Adapter<ProfitDetailAdapter.ViewHolder> {

    /**
     * Public and held by reference: a caller may mutate or swap it, then must notify the adapter.
     * It must not be null once the RecyclerView asks for a count.
     */
    public List<AcctTransList.AcctTransRows> datas = null;

    public ProfitDetailAdapter(List<AcctTransList.AcctTransRows> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params and is not attached (false); the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.widget_profitdetail_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the RecyclerView and lies within 0 to getItemCount()-1, so get()
        // stays in range while the list is unchanged.
        AcctTransList.AcctTransRows data = datas.get(position);
        holder.transactionTime.setText(data.getTransDate());
        holder.name.setText(data.getTransName());
        // String.valueOf writes the amount as it stands; no currency symbol, rounding or grouping
        // is added here.
        holder.money.setText(String.valueOf(data.getAmount()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the three TextViews once per row view, so binding does no findViewById work.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView transactionTime;
        TextView name;
        TextView money;

        public ViewHolder(View view) {
            super(view);
            transactionTime = (TextView) view.findViewById(R.id.transactionTime);
            name = (TextView) view.findViewById(R.id.name);
            money = (TextView) view.findViewById(R.id.money);
        }
    }
}
