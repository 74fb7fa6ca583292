/*
 * Shows companies as single-name rows in a RecyclerView. Each row's name view gets a click
 * listener that hands the bound company to the shared params repository and then finishes the
 * given activity. The choice therefore reaches the previous screen through shared state, not
 * through an activity result.
 */
package com.ralmemex.sd.presentation.location.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Company;
import com.ralmemex.sd.data.source.Source;

import java.util.List;

/**
 * 服务商列表. A tapped company is stored in Source.paramsRepository, where the register form reads
 * it on resume, and the screen closes.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    /**
     * Read on every bind and count, so it must be non-null for as long as the adapter is attached.
     */
    public List<Company> datas;
    Activity activity;

    public ServiceAdapter(List<Company> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows reuse the bank-query detail layout and touch only its name TextView; passing false
        // lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_bankquery_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Company company = datas.get(i);
        viewHolder.name.setText(company.getName());
        // The listener captures this position's company at bind time, so a recycled holder always
        // gets a fresh listener for its new row.
        viewHolder.name.setOnClickListener(v -> {
            // Stored before finish() so the value is already in place when the screen below
            // resumes.
            Source.paramsRepository.setCompany(company);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
