/*
 * Shows a list of merchant rows as expandable cards in a RecyclerView. onCreateViewHolder inflates
 * the item layout, and ViewHolder fills its fields through ButterKnife. onBindViewHolder copies
 * the row's texts and picks the status label, button text, layer5 visibility and card colour from
 * the numeric status. It also shows layerChild and triangle when the row is expanded. The expand
 * flag lives on each MerchantRows object, so it survives view recycling: tapping a card flips the
 * flag and redraws the whole list.
 */
package com.ralmemex.sd.presentation.business.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo.MerchantRows;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.install.InstallActivity;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder>{

    /**
     * The adapter stores the caller's list reference. It must be non-null before the RecyclerView
     * asks for the item count.
     */
    public List<MerchantRows> datas=null;
    /**
     * Passed as the context when a button tap opens InstallActivity.
     */
    public Activity activity;

    public BusinessAdapter(Activity activity, List<MerchantRows> datas){
        this.activity=activity;
        this.datas=datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the item's layout params resolve, with attachToRoot false
        // because the RecyclerView attaches the view itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_business_detail,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BusinessAdapter.ViewHolder viewHolder, int position) {
        // Declared final so both click listeners below capture this exact row.
        final MerchantRows row=datas.get(position);
        viewHolder.transactionTime.setText(row.getInsertDate());
        viewHolder.name.setText(row.getMerName());
        viewHolder.bName.setText(row.getMerName());
        viewHolder.pName.setText(row.getMerContact());
        viewHolder.phone.setText(row.getMerPhone());

        // The status must be a decimal integer string, because Integer.parseInt throws on anything
        // else. It is final so the button listener can switch on it later.
        final int state=Integer.parseInt(row.getStatus());

        // Each case sets the status text, the button text, layer5's visibility and a card colour:
        // install_state2 for 0, install_state1 for 1, install_state3 for 2.
        switch (state){
            case 0:
                viewHolder.state.setText("审核中");
                viewHolder.adBtn.setText("重新提交");
                viewHolder.layer5.setVisibility(View.GONE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.install_state2));
                break;
            case 1:
                viewHolder.state.setText("通过");
                viewHolder.adBtn.setText("新增收款码及设备");
                viewHolder.layer5.setVisibility(View.VISIBLE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.install_state1));
                break;
            case 2:
                viewHolder.state.setText("未通过");
                viewHolder.adBtn.setText("重新提交");
                // For a failed row, layer5 shows only when the org code is null or empty. For
                // example, "" gives VISIBLE, while any non-empty code gives GONE.
                if(TextUtils.isEmpty(row.getOrgCode()))
                    viewHolder.layer5.setVisibility(View.VISIBLE);
                else viewHolder.layer5.setVisibility(View.GONE);
                viewHolder.stateCardView.setCardBackgroundColor(viewHolder.stateCardView.getResources().getColor(R.color.install_state3));
                break;

        }

        // The listener is replaced on every bind and captures this row and its status. Status 0
        // only stores the row. Statuses 1 and 2 store it and then open InstallActivity with
        // TYPE_SDTERMINAL or TYPE_SDREINSTALL.
        viewHolder.adBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is stored on every click, for status 0 as well, and before any activity
                // is opened.
                Source.paramsRepository.setMerchantRows(row);
                switch(state){
                    case 1:
                        InstallActivity.getInstance(activity,InstallActivity.TYPE_SDTERMINAL);
                        break;
                    case 2:
                        InstallActivity.getInstance(activity,InstallActivity.TYPE_SDREINSTALL);
                        break;
                }
            }
        });


        // Both branches set visibility explicitly because holders are recycled. Otherwise a
        // collapsed row could keep the expanded look of the row previously bound to this holder.
        if(row.isExpand()){
            viewHolder.layerChild.setVisibility(View.VISIBLE);
            viewHolder.triangle.setVisibility(View.VISIBLE);
        }else{
            viewHolder.layerChild.setVisibility(View.GONE);
            viewHolder.triangle.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is written to the row, not the holder, so it follows the data when
                // the view is reused.
                row.setExpand(!row.isExpand());
                // Rebinding every row reruns the expand check above. For example, a collapsed row
                // that is tapped gets expand true, and its layerChild and triangle become VISIBLE.
                BusinessAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count tracks the shared list as it is at each call.
        return datas.size();
    }

    /**
     * The fields are package-private so the binder class in this package can assign and clear
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.transactionTime)
        TextView transactionTime;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.stateCardView)
        CardView stateCardView;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.layer1)
        LinearLayout layer1;
        @BindView(R.id.nameLabel)
        TextView nameLabel;
        @BindView(R.id.bName)
        TextView bName;
        @BindView(R.id.layer2)
        RelativeLayout layer2;
        @BindView(R.id.peopleLabel)
        TextView peopleLabel;
        @BindView(R.id.pName)
        TextView pName;
        @BindView(R.id.layer3)
        RelativeLayout layer3;
        @BindView(R.id.phoneLabel)
        TextView phoneLabel;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.layer4)
        RelativeLayout layer4;
        @BindView(R.id.adBtn)
        Button adBtn;
        @BindView(R.id.layer5)
        RelativeLayout layer5;
        @BindView(R.id.layerChild)
        LinearLayout layerChild;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.triangle)
        ImageView triangle;

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run in the constructor, because onBindViewHolder reads these fields on the
            // first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
