/*
 * Shows one card per task in the supplied list, with its date, merchant, address, contact and a
 * status badge, and can expand a card into a list of devices. Device lists come from a map of
 * details keyed by task id that this class only reads. Tapping a card flips the task's own expand
 * flag, asks the presenter for details when expanding a task that has no map entry, and redraws
 * the whole list. A card expanded before its entry arrives shows an empty device area until the
 * list is bound again.
 */
package com.ralmemex.sd.presentation.installquery.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasks;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksDetail;
import com.ralmemex.sd.presentation.installquery.InstallQueryContract;
import com.ralmemex.sd.presentation.installquery.view.SdInstallQueryDevice;

import java.util.HashMap;
import java.util.List;

public class InstallQueryAdapter extends RecyclerView.Adapter<InstallQueryAdapter.ViewHolder> {

    /**
     * The constructor does not set this. It must be assigned before a row can be expanded whose
     * detail is not yet cached, or the detail request throws a NullPointerException.
     */
    public InstallQueryContract.Presenter mPresenter;
    /**
     * Used as the context for each device view and for Picasso image loads.
     */
    public Activity activity;

    /**
     * The caller's list itself is kept, not a copy, so changes to it show after a notify call; a
     * null list makes getItemCount throw.
     */
    public List<AppTasks> datas = null;
    /**
     * Detail cache keyed by task id: bind reads it to build device views, and the click handler
     * checks it to decide whether a request is needed.
     */
    public HashMap<String, AppTasksDetail> appTasksDetailHashMap = new HashMap<String, AppTasksDetail>();

    public InstallQueryAdapter(Activity activity, List<AppTasks> datas){
        this.activity = activity;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_installquery_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Final so the click lambda below can capture this row's task.
        final AppTasks row = datas.get(position);

        // 业务信息
        viewHolder.transactionTime.setText(row.getCreateDate());
        viewHolder.merName.setText(row.getMerName());

        viewHolder.name.setText(row.getMerAddress());
        viewHolder.people.setText(row.getContactName());
        viewHolder.phone.setText(row.getContactMobile());

        // state
        int state = Integer.parseInt(row.getStatus());
        // The status parsed above must be numeric text or parsing throws; 0, 2 and 9 get their own
        // label and badge color, and any other value, such as 1, takes the default branch. Every
        // branch sets the same views, so a recycled holder never keeps the previous row's status.
        switch (state){
            case 0:
                viewHolder.state.setText("已提交");
                viewHolder.adBtn.setText("新增终端");
                viewHolder.layer5.setVisibility(View.GONE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.state_green));
                break;
            case 2:
                viewHolder.state.setText("已拒绝");
                viewHolder.adBtn.setText("重新提交");
                viewHolder.layer5.setVisibility(View.GONE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.colorPrimary));
                break;
            case 9:
                viewHolder.state.setText("已完成");
                viewHolder.adBtn.setText("重新提交");
                viewHolder.layer5.setVisibility(View.GONE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.default_gray_dark));
                break;
            default:
                viewHolder.state.setText("审核中");
                viewHolder.adBtn.setText("重新提交");
                viewHolder.layer5.setVisibility(View.GONE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.install_state1));
                break;
        }


        // Both branches set the visibility, because a recycled holder may come from an expanded
        // row.
        if(row.isExpand()){
            viewHolder.expandLayer.setVisibility(View.VISIBLE);
            // Cleared before adding; otherwise rebinding an expanded row would append a second
            // copy of its devices.
            viewHolder.deviceLayer.removeAllViews();

            // 展开状态
            AppTasksDetail appTasksDetail = appTasksDetailHashMap.get(row.getId());
            // No cached entry, or no rows, leaves the expanded area empty rather than failing.
            if(appTasksDetail!=null && appTasksDetail.getRows()!=null){
                for(int i=0; i<appTasksDetail.getRows().size(); i++){
                    DeviceInfo deviceInfo = appTasksDetail.getRows().get(i);

                    SdInstallQueryDevice sdInstallQueryDevice = new SdInstallQueryDevice(activity);
                    sdInstallQueryDevice.deviceName.setText(deviceInfo.getName());
                    // The count is shown with a unit suffix appended.
                    sdInstallQueryDevice.no.setText(deviceInfo.getNum()+"台");
                    // Picasso loads the image asynchronously, so the picture may appear after the
                    // row is drawn.
                    Picasso.with(activity).load(deviceInfo.getUrl()).into(sdInstallQueryDevice.stateImg);
                    viewHolder.deviceLayer.addView(sdInstallQueryDevice);
                }
            }

        }else{
            viewHolder.expandLayer.setVisibility(View.GONE);
        }

        // Set again on every bind so the listener always refers to the task now at this position.
        viewHolder.itemView.setOnClickListener(view -> {
            // 与当前样式相反
            row.setExpand(!row.isExpand());

            // Only expanding a task with no cached detail sends a request; collapsing, or
            // expanding a task already in the map, reuses what is there.
            if(row.isExpand() && !appTasksDetailHashMap.containsKey(row.getId())){
                mPresenter.doSdMyBusinessDetail(row.getId());
            }
            // Rebinds every visible row, which applies the new expand state to this card.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Fields are package-private so the view binder can assign them; each id must exist in the row
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detailLabel)
        LinearLayout detailLabel;
        @BindView(R.id.transactionTime)
        TextView transactionTime;
        @BindView(R.id.merName)
        TextView merName;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.stateCardView)
        CardView stateCardView;
        @BindView(R.id.nameLabel)
        TextView nameLabel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.peopleLabel)
        TextView peopleLabel;
        @BindView(R.id.people)
        TextView people;
        @BindView(R.id.phoneLabel)
        TextView phoneLabel;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.hide7)
        TextView hide7;
        @BindView(R.id.deviceLayer)
        LinearLayout deviceLayer;
        @BindView(R.id.adBtn)
        Button adBtn;
        @BindView(R.id.layer5)
        RelativeLayout layer5;
        @BindView(R.id.expandLayer)
        LinearLayout expandLayer;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills every field before the first onBindViewHolder uses
            // them.
            ButterKnife.bind(this, view);


        }

    }
}
