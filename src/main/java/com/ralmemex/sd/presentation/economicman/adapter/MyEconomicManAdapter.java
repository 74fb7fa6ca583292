/*
 * Shows a list of AgencyInfo records, one inflated row each. On bind, the name, mobile number and
 * registration date are copied straight into three TextViews.
 */
package com.ralmemex.sd.presentation.economicman.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfo;

import java.util.List;

/**
 * 经纪人名单的行：姓名、手机号、加入日期
 */
public class MyEconomicManAdapter extends RecyclerView.Adapter<MyEconomicManAdapter.ViewHolder> {

    /**
     * Kept as given, not copied. It must be non-null, since getItemCount and onBindViewHolder read
     * it.
     */
    public List<AgencyInfo> datas = null;

    public MyEconomicManAdapter(List<AgencyInfo> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_myeconomicman_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AgencyInfo agencyInfo = datas.get(i);
        viewHolder.name.setText(agencyInfo.getName());
        viewHolder.phone.setText(agencyInfo.getMobile());
        // Despite the view's name, the text put here is the registration date from getRegDate.
        viewHolder.transactionTime.setText(agencyInfo.getRegDate());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView phone;
        TextView transactionTime;

        /**
         * The views are looked up once per holder, so binding only sets text.
         */
        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            phone = (TextView) view.findViewById(R.id.phone);
            transactionTime = (TextView) view.findViewById(R.id.transactionTime);
        }
    }
}
