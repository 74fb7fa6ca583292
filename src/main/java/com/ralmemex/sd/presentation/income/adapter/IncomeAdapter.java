/*
 * Shows a list of profit rows in a RecyclerView, each with settle date, name, amount and profit,
 * and lets a click open a row into a per-pay-mode breakdown. onCreateViewHolder inflates one
 * layout per row, and the ViewHolder binds its views. onBindViewHolder fills those views from
 * datas and reads the breakdown from categoryListHashMap under the key mId + "/" + settle date. A
 * click flips the row's expand flag, asks the presenter for the breakdown when the row opens and
 * its key is absent, then redraws every row. The adapter only reads the map, so the figures appear
 * after other code stores them and the list is bound again.
 */
package com.ralmemex.sd.presentation.income.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.ProfitList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.ProfitCategory;
import com.ralmemex.sd.data.cache.pojo.sdqfb.ProfitCategoryList;
import com.ralmemex.sd.presentation.income.IncomeContract;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for profit rows. Each row can expand to show a per-pay-mode breakdown, which is fetched
 * on demand and kept in categoryListHashMap under the row's mId and settle date.
 */
public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and sized in getItemCount, so it must not be null; the
     * adapter keeps this reference, and changes to the list show only after a notify call.
     */
    public List<ProfitList.ProfitRows> datas = null;

    /**
     * The click handler checks this map before asking the presenter, so any key present here stops
     * a repeat request for that mId and settle date.
     */
    public HashMap<String, ProfitCategoryList> categoryListHashMap = new HashMap<String, ProfitCategoryList>();

    /**
     * Must be assigned before a row is opened without a cached breakdown, because the click
     * handler calls it with no null check.
     */
    public IncomeContract.Presenter presenter;

    public IncomeAdapter(List<ProfitList.ProfitRows> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.widget_income_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Final so the click listener can capture it. The expand state lives on the row object,
        // not on the holder, so it stays correct when views are recycled.
        final ProfitList.ProfitRows data = datas.get(position);
        // 设置数据
        holder.transactionTime.setText(data.getSettleDate());
        holder.name.setText(data.getMerName());
        holder.total.setText(String.valueOf(data.getAmount()));
        holder.money.setText(String.valueOf(data.getProfit()));

        // Both branches set the visibility of layerChild and triangle, because a recycled holder
        // keeps whatever the previous row left.
        if (data.isExpand()) {
            holder.layerChild.setVisibility(View.VISIBLE);
            holder.triangle.setVisibility(View.VISIBLE);

            // This is null until the breakdown for this mId and day arrives; until then every
            // breakdown field shows "--".
            final ProfitCategoryList profitCategoryList = categoryListHashMap.get(data.getmId() + "/" + data.getSettleDate());
            if (profitCategoryList != null && profitCategoryList.getRows() != null) {
                // A pay mode missing from this breakdown shows "--", not a recycled row's text.
                for (TextView t : new TextView[]{holder.wxMoney, holder.wxTotal, holder.zfbMoney, holder.zfbTotal, holder.jdMoney, holder.jdTotal, holder.qqMoney, holder.qqTotal, holder.baiduMoney, holder.baiduTotal})
                    t.setText("--");
                // Entries are applied in list order, so if two entries share a pay mode id, the
                // later one's numbers are the ones shown.
                for (int i = 0; i < profitCategoryList.getRows().size(); i++) {
                    ProfitCategory profitCategory = profitCategoryList.getRows().get(i);
                    // Example: a breakdown with ids "01" and "02" fills the wx pair and then the
                    // zfb pair, while the jd, qq and baidu pairs keep the "--" set just above.
                    if (profitCategory.getPayModeId().equals("01")) {
                        holder.wxMoney.setText(String.valueOf(profitCategory.getProfit()));
                        holder.wxTotal.setText(String.valueOf(profitCategory.getAmount()));
                    } else if (profitCategory.getPayModeId().equals("02")) {
                        holder.zfbMoney.setText(String.valueOf(profitCategory.getProfit()));
                        holder.zfbTotal.setText(String.valueOf(profitCategory.getAmount()));
                    } else {
                        holder.jdMoney.setText("--");
                        holder.jdTotal.setText("--");
                        holder.qqMoney.setText("--");
                        holder.qqTotal.setText("--");
                        holder.baiduMoney.setText("--");
                        holder.baiduTotal.setText("--");
                    }
                }
            } else {
                // This branch also covers a cached entry whose getRows() is null, which shows the
                // same placeholders as having no entry at all.
                holder.wxMoney.setText("--");
                holder.wxTotal.setText("--");
                holder.zfbMoney.setText("--");
                holder.zfbTotal.setText("--");
                holder.jdMoney.setText("--");
                holder.jdTotal.setText("--");
                holder.qqMoney.setText("--");
                holder.qqTotal.setText("--");
                holder.baiduMoney.setText("--");
                holder.baiduTotal.setText("--");
            }

        } else {
            // A collapsed row only hides the breakdown; its texts stay as they were and are
            // rewritten on the next expanded bind.
            holder.layerChild.setVisibility(View.GONE);
            holder.triangle.setVisibility(View.GONE);
        }
        // Each bind sets a new listener, replacing the one left from the holder's previous row, so
        // a click always acts on the row now shown.
        holder.itemView.setOnClickListener(v -> {
            //通知它，改变状态
            data.setExpand(!data.isExpand());
            if (data.isExpand()) {
                // Only the switch to expanded can send a request, and collapsing never does.
                // Example: opening the row with mId "A" and settle date "B" asks the presenter
                // only while "A/B" is missing from the map.
                if (!categoryListHashMap.containsKey(data.getmId() + "/" + data.getSettleDate())) {
                    presenter.doSdProfitCategoryTask(data.getmId(),data.getSettleDate());
                }
            }
            //刷新界面
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return datas.size();
    }


    /**
     * Holds one row's views. ButterKnife fills its package-private fields through the matching
     * ViewBinder class, which requires every id to exist in the inflated widget_income_detail
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.transactionTime)
        TextView transactionTime;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.layer1)
        LinearLayout layer1;
        @BindView(R.id.zfbTotal)
        TextView zfbTotal;
        @BindView(R.id.zfbMoney)
        TextView zfbMoney;
        @BindView(R.id.zfbLayer)
        LinearLayout zfbLayer;
        @BindView(R.id.wxTotal)
        TextView wxTotal;
        @BindView(R.id.wxMoney)
        TextView wxMoney;
        @BindView(R.id.wxLayer)
        LinearLayout wxLayer;
        @BindView(R.id.jdTotal)
        TextView jdTotal;
        @BindView(R.id.jdMoney)
        TextView jdMoney;
        @BindView(R.id.jdLayer)
        LinearLayout jdLayer;
        @BindView(R.id.qqTotal)
        TextView qqTotal;
        @BindView(R.id.qqMoney)
        TextView qqMoney;
        @BindView(R.id.qqLayer)
        LinearLayout qqLayer;
        @BindView(R.id.baiduTotal)
        TextView baiduTotal;
        @BindView(R.id.baiduMoney)
        TextView baiduMoney;
        @BindView(R.id.baiduLayer)
        LinearLayout baiduLayer;
        @BindView(R.id.layerChild)
        LinearLayout layerChild;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.triangle)
        ImageView triangle;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor sets each field once per inflated row; the holder then
            // reuses those views for every position it is bound to.
            ButterKnife.bind(this, view);
        }
    }
}
