/*
 * Supplies a RecyclerView with item views for a list of TaskList.TaskRows. The constructor stores
 * the activity, presenter and list in public fields; getItemCount reports the list's size,
 * onCreateViewHolder inflates one widget_workorderquery_detail view per holder, and each
 * ViewHolder fills its annotated view fields through ButterKnife as it is built.
 */
package com.ralmemex.sd.presentation.workorderquery.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryContract;

import java.util.List;

public class WorkOrderQueryAdapter extends RecyclerView.Adapter<WorkOrderQueryAdapter.ViewHolder> {
    public WorkOrderQueryContract.Presenter presenter;
    /**
     * The constructor keeps the caller's list itself, so later changes to that list show up in
     * getItemCount; RecyclerView still has to be told of such changes through the adapter's notify
     * methods.
     */
    public List<TaskList.TaskRows> datas = null;
    public Activity activity;

    /**
     * No argument is checked; datas must be non-null before RecyclerView first asks for the item
     * count.
     */
    public WorkOrderQueryAdapter(final Activity activity, WorkOrderQueryContract.Presenter presenter, List<TaskList.TaskRows> datas) {
        this.presenter = presenter;
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the layout's root gets layout params from the RecyclerView, and
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_workorderquery_detail, viewGroup, false);
        // Field lookup happens once here per created holder; RecyclerView then reuses the holder
        // for other positions without calling this again.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null datas throws NullPointerException here; with three rows in the list RecyclerView
        // shows positions 0 to 2.
        return datas.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; its fields are package-private
     * because the ViewBinder class in this package assigns and clears them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.workOrderNo)
        TextView workOrderNo;//清单号
        @BindView(R.id.workOrderDesc)
        TextView workOrderDesc;//事由 技术服务类型
        @BindView(R.id.state)
        TextView state;//状态 任务状态描述
        @BindView(R.id.stateCardView)
        CardView stateCardView;
        @BindView(R.id.stateLayer)
        RelativeLayout stateLayer;
        @BindView(R.id.nameLabel)
        TextView nameLabel;
        @BindView(R.id.name)
        TextView name;//商户名称
        @BindView(R.id.titleLayer)
        RelativeLayout titleLayer;


        @BindView(R.id.addressLabel)
        TextView addressLabel;//任务地址
        @BindView(R.id.address)
        TextView address;

        @BindView(R.id.peopleLabel)
        TextView peopleLabel;//任务联系人
        @BindView(R.id.people)
        TextView people;

        @BindView(R.id.phoneLabel)
        TextView phoneLabel;//联系人电话
        @BindView(R.id.phone)
        TextView phone;

        @BindView(R.id.rateLabel)
        TextView rateLabel;//费率
        @BindView(R.id.rate)
        TextView rate;

        @BindView(R.id.hide1)
        RelativeLayout hide1;
        @BindView(R.id.hide2)
        ImageView hide2;

        //费率详情
        @BindView(R.id.djCard)
        TextView djCard;
        @BindView(R.id.djCardRate)
        TextView djCardRate;
        @BindView(R.id.creditLayer)
        RelativeLayout creditLayer;

        @BindView(R.id.jjCard)
        TextView jjCard;
        @BindView(R.id.jjCardRate)
        TextView jjCardRate;
        @BindView(R.id.debitLayer)
        RelativeLayout debitLayer;

        @BindView(R.id.netCard)
        TextView netCard;
        @BindView(R.id.netCardRate)
        TextView netCardRate;
        @BindView(R.id.smfLayer)
        RelativeLayout smfLayer;

        @BindView(R.id.d0CArd)
        TextView d0CArd;
        @BindView(R.id.d0Rate)
        TextView d0Rate;
        @BindView(R.id.d0Layer)
        RelativeLayout d0Layer;


        /**
         * The hide fields run hide1, hide2, hide3, hide5 to hide9; there is no hide4, and the
         * binder's lookups match this set.
         */
        @BindView(R.id.hide3)
        LinearLayout hide3;
        @BindView(R.id.hide5)
        ImageView hide5;
        @BindView(R.id.hide6)
        ImageView hide6;
        @BindView(R.id.hide7)
        TextView hide7;
        @BindView(R.id.hide8)
        ImageView hide8;
        @BindView(R.id.posLayer)
        LinearLayout posLayer;
        @BindView(R.id.hide9)
        ImageView hide9;

        @BindView(R.id.totalLabel)
        TextView totalLabel;//综合费用
        @BindView(R.id.total)
        TextView total;

        @BindView(R.id.companyPhoneLabel)
        TextView companyPhoneLabel;
        @BindView(R.id.companyPhone)
        TextView companyPhone;
        @BindView(R.id.imageView3)
        ImageView imageView3;

        @BindView(R.id.markLabel)
        TextView markLabel;
        @BindView(R.id.mark)
        TextView mark;

        @BindView(R.id.makeUpBtn)
        Button makeUpBtn;//补时

        @BindView(R.id.layer5)
        LinearLayout layer5;



        @BindView(R.id.expandLayer)
        LinearLayout expandLayer;

        public ViewHolder(View view) {
            super(view);
            // If any bound id is missing from the inflated layout, or a view's class differs from
            // its field type, this call throws and the holder is never returned.
            ButterKnife.bind(this, view);
        }
    }
}
