/*
 * Feeds a RecyclerView with one card per work-order row from the given list, inflating the same
 * item layout for every position and filling it in onBindViewHolder. Binding reads the row's
 * numeric status to pick a label, a card color and which sections are visible. It then rebuilds
 * the tid and device child lists, sets the rate and remark text, and wires the call, detail and
 * expand clicks. The expanded flag is kept on each row, so a tap on the title or status area flips
 * it and notifyDataSetChanged rebinds every visible card. Holders are recycled, so each bind
 * resets every view it touches, clearing old children and replacing the listeners.
 */
package com.ralmemex.sd.presentation.workorderquery.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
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
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.NumUtils;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryContract;
import com.ralmemex.sd.presentation.workorderquery.view.SdWorkOrderQueryDevice;
import com.ralmemex.sd.presentation.workorderquery.view.WorkOrderQueryText;

import java.util.List;

public class SdWorkOrderQueryAdapter extends RecyclerView.Adapter<SdWorkOrderQueryAdapter.ViewHolder> {

    /**
     * Used only by the makeUpBtn click, to open the detail of the tapped row.
     */
    public WorkOrderQueryContract.Presenter presenter;
    /**
     * Stored as passed, not copied, and must be non-null once the RecyclerView asks for
     * getItemCount. The expand toggles change rows in this list in place.
     */
    public List<TaskList.TaskRows> datas=null;
    /**
     * Context for the tid and device child views built during binding and for the phone calls
     * started from taps.
     */
    public Activity activity;

    public SdWorkOrderQueryAdapter(Activity activity, WorkOrderQueryContract.Presenter presenter, List<TaskList.TaskRows> datas) {
        this.presenter = presenter;
        this.datas = datas;
        this.activity=activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout params, and false leaves attaching to the RecyclerView
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.widget_sd_workorderquery_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Final so the click lambdas below capture this row rather than reading the position
            // again later.
            final TaskList.TaskRows row=datas.get(position);
            // Expansion comes from the row, not the holder, so a recycled holder shows the state
            // of whichever row it is bound to.
            if(row.isExpand()){
                viewHolder.expandLayer.setVisibility(View.VISIBLE);
            }else{
                viewHolder.expandLayer.setVisibility(View.GONE);
            }
            viewHolder.workOrderNo.setText("工单号 : "+row.getId());
            // A null or non-numeric status makes parseInt throw NumberFormatException, which
            // aborts the bind for this row.
            int state=Integer.parseInt(row.getStatus());
            switch (state) {
                case 1:
                    // For status 1 the type must be non-null, because equals is called on it. "0"
                    // and "1" each get their own label, and any other type gets a third label.
                    if(row.getType().equals("0")){
                        viewHolder.state.setText("新增商户");
                    }else if(row.getType().equals("1")){
                        viewHolder.state.setText("新增终端");
                    }else{
                        viewHolder.state.setText("新订单");
                    }
                    // layer5 is shown only for statuses 1 and 2; every other status hides it.
                    viewHolder.layer5.setVisibility(View.VISIBLE);
                    viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.install_state2));
                    viewHolder.hide9.setVisibility(View.GONE);
                    viewHolder.hide10.setVisibility(View.GONE);
                    break;
                case 2:
                    viewHolder.state.setText("驳回");
                    viewHolder.layer5.setVisibility(View.VISIBLE);
                    viewHolder.hide9.setVisibility(View.GONE);
                    viewHolder.hide10.setVisibility(View.GONE);
                    viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.order_query_state_7));
                    break;
                // Status 4 and all unlisted statuses share this body, so both hide layer5, hide9
                // and hide10 and use the gray card color.
                case 4:
                default:
                    // Any other status looks like status 4, without its label.
                    viewHolder.state.setText(state == 4 ? "待查询" : "");
                    viewHolder.layer5.setVisibility(View.GONE);
                    viewHolder.hide9.setVisibility(View.GONE);
                    viewHolder.hide10.setVisibility(View.GONE);
                    viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.default_gray));
                    break;
                // Even though it follows default, case 9 is still matched by value. It is the only
                // status that makes hide9 and hide10 visible, which is what lets the tid list
                // below be filled.
                case 9:
                    viewHolder.state.setText("已完成");
                    viewHolder.layer5.setVisibility(View.GONE);
                    viewHolder.hide9.setVisibility(View.VISIBLE);
                    viewHolder.hide10.setVisibility(View.VISIBLE);
                    viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.default_gray));
                    break;
            }
            viewHolder.name.setText(row.getMerName());
            viewHolder.address.setText(row.getMerAddress());
            viewHolder.people.setText(row.getContactName());
            viewHolder.phone.setText(row.getContactMobile());
            viewHolder.mer.setText(row.getOrgCode());

            //tid
            viewHolder.hide10.removeAllViews();
            // The clear just above runs whatever the status, because a recycled holder may still
            // hold another row's tid views. New tid views are added only when the switch made
            // hide10 visible, which happens for status 9 only.
            if(viewHolder.hide10.getVisibility()==View.VISIBLE) {

                List<DeviceInfo> array = row.getPosList();
                if (array != null) {
                    // Adds one text view per tid across all devices in order; for example, two
                    // devices with 2 and 1 tids give three rows. A device whose tid list is null
                    // adds nothing.
                    for (int i = 0; i < array.size(); i++) {
                        DeviceInfo deviceInfo=array.get(i);
                        List<TidInfo> tidInfos=deviceInfo.getTidList();
                        if(tidInfos!=null){
                            for(int j=0;j<tidInfos.size();j++){
                                TidInfo tidInfo=tidInfos.get(j);
                                WorkOrderQueryText workOrderQueryText=new WorkOrderQueryText(activity);
                                workOrderQueryText.trim.setText(tidInfo.getTid());
                                viewHolder.hide10.addView(workOrderQueryText);
                            }
                        }


                    }
                }
            }
            //联系人
            viewHolder.phone.setOnClickListener(view -> {
                // The listener is replaced on every bind so it dials the row now shown. A null or
                // empty mobile makes the tap do nothing.
                if (!TextUtils.isEmpty(row.getContactMobile())) {
                    ActivityUtils.call(activity, row.getContactMobile());
                }
            });
            //终端布局
            viewHolder.posLayer.removeAllViews();
            // posLayer was cleared just above for the same recycling reason. It is filled for any
            // status, with one device view per entry showing the name and the count followed by a
            // unit suffix.
            List<DeviceInfo> deviceArray = row.getPosList();
            if(deviceArray!=null &&deviceArray.size() >0){
                for(int i=0;i<deviceArray.size(); i++){
                    SdWorkOrderQueryDevice sdWorkOrderQueryDevice=new SdWorkOrderQueryDevice(activity);
                    sdWorkOrderQueryDevice.devName.setText(deviceArray.get(i).getName());
                    sdWorkOrderQueryDevice.devNumber.setText(deviceArray.get(i).getNum()+"台");
                    viewHolder.posLayer.addView(sdWorkOrderQueryDevice);
                }
            }
            //服务商
            viewHolder.companyPhone.setText(row.getAgencyMobile());
            // Same pattern as the contact phone, using the agency mobile that was just displayed.
            viewHolder.companyPhone.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(row.getAgencyMobile())) {
                    ActivityUtils.call(activity, row.getAgencyMobile());
                }
            });

        //费率
        if(row.getMerchant()!=null && row.getMerchant().getD0Rate()!= null){
            // D0 rate takes precedence over the T1 rate. If both are null or merchant is null,
            // rate is cleared. intValue() is applied before NumUtils, so it always
            // receives an int.
            viewHolder.rate.setText("D0:"+String.valueOf(NumUtils.getGoundHelfUpWith1000(row.getMerchant().getD0Rate().intValue()))+"%");
        }else if(row.getMerchant()!=null && row.getMerchant().getRate()!= null){
            viewHolder.rate.setText("T1:"+String.valueOf(NumUtils.getGoundHelfUpWith1000(row.getMerchant().getRate().intValue()))+"%");
        }else{
            // Clearing matters because the holder may still show the rate of a previously bound
            // row.
            viewHolder.rate.setText("");
        }
        //备注
        viewHolder.mark.setText(TextUtils.isEmpty(row.getRemark()) ? "" : Html.fromHtml(row.getRemark()));

        //补录
        viewHolder.makeUpBtn.setOnClickListener(view -> {
            // The row is stored in the repository before the presenter is asked for the detail of
            // its id, so it is already there when doTaskDetail runs.
            Source.paramsRepository.pushTaskListRows(row);
            presenter.doTaskDetail(row.getId());
        });
        viewHolder.titleLayer.setOnClickListener(view -> {
            // Flips the row's own flag. notifyDataSetChanged then rebinds all items, and the
            // expandLayer check at the top of this method shows or hides the section.
            row.setExpand(!row.isExpand());
            SdWorkOrderQueryAdapter.this.notifyDataSetChanged();
        });
        viewHolder.stateLayer.setOnClickListener(view -> {
            // Same toggle as titleLayer, so a tap on either area expands or collapses the card.
            row.setExpand(!row.isExpand());
            SdWorkOrderQueryAdapter.this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return datas.size();
    }

    /**
     * Fields are package-private so ButterKnife's ViewBinder can assign them from outside the
     * class. Each declared type must match the layout's view, or binding fails when the holder is
     * created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.workOrderNo)
        TextView workOrderNo;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.stateCardView)
        CardView stateCardView;
        @BindView(R.id.stateLayer)
        RelativeLayout stateLayer;
        @BindView(R.id.nameLabel)
        TextView nameLabel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.titleLayer)
        RelativeLayout titleLayer;
        @BindView(R.id.addressLabel)
        TextView addressLabel;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.peopleLabel)
        TextView peopleLabel;
        @BindView(R.id.people)
        TextView people;
        @BindView(R.id.phoneLabel)
        TextView phoneLabel;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.rateLabel)
        TextView rateLabel;
        @BindView(R.id.rate)
        TextView rate;
        @BindView(R.id.hide1)
        RelativeLayout hide1;
        @BindView(R.id.merLabel)
        TextView merLabel;
        @BindView(R.id.mer)
        TextView mer;
        @BindView(R.id.hide9)
        RelativeLayout hide9;
        @BindView(R.id.hide10)
        LinearLayout hide10;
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
        Button makeUpBtn;
        @BindView(R.id.layer5)
        LinearLayout layer5;
        @BindView(R.id.expandLayer)
        LinearLayout expandLayer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder from onCreateViewHolder has all fields
            // set before its first onBindViewHolder. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
