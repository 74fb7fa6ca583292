/*
 * Adapts the list of bank-card rows to a RecyclerView, with one widget_bank_detail row per card,
 * and turns each row's delete button into an unbind request. The list is held by reference, so
 * whoever owns it must change it in place and then notify this adapter. Delete clicks go to the
 * presenter under MyBankFragment's key, and the fragment's callback later removes the row.
 */
package com.ralmemex.sd.presentation.bindbank.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCard;
import com.ralmemex.sd.presentation.bindbank.BindBankContract;
import com.ralmemex.sd.presentation.bindbank.MyBankFragment;

import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter <BankCardAdapter.ViewHolder>{

    public List<BankCard.CardRows> datas = null;
    BindBankContract.Presenter mPresenter;

    public BankCardAdapter (List<BankCard.CardRows> datas, BindBankContract.Presenter presenter) {
        this.datas = datas;
        this.mPresenter = presenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_bank_detail, viewGroup, false);
        return new BankCardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        BankCard.CardRows cardRows = datas.get(pos);
        viewHolder.bankName.setText(cardRows.getBankName());
        viewHolder.account.setText(cardRows.getMaskPan());
        viewHolder.name.setText(cardRows.getCardName());
        // Position 0 hides aDefault and every later row shows it; INVISIBLE keeps the label's
        // space in the layout.
        viewHolder.aDefault.setVisibility( pos == 0 ? View.INVISIBLE : View.VISIBLE);
        // The listener captures the row bound at this time, so a click unbinds that card's id.
        viewHolder.delBank.setOnClickListener(v -> {
            mPresenter.doUnBindBankCard(MyBankFragment.TAG, cardRows.getId());
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bankName)
        TextView bankName;
        @BindView(R.id.aDefault)
        TextView aDefault;
        @BindView(R.id.accountLabel)
        TextView accountLabel;
        @BindView(R.id.account)
        TextView account;
        @BindView(R.id.nameLabel)
        TextView nameLabel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.delBank)
        TextView delBank;

        public ViewHolder(View v) {
            super(v);
            // Fills the annotated fields from the row view; each id must be present in
            // widget_bank_detail or binding fails.
            ButterKnife.bind(this, v);
        }
    }
}
