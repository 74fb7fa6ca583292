/*
 * Shows the user's bound bank cards in a vertical list under a header whose add button opens the
 * bind screen only while the list is empty. The fragment registers with the host activity's
 * presenter under its TAG and asks it for cards on every resume. The presenter then calls back
 * onQueryBankCard or onUnBindBankCard. The list field is the same object the adapter displays, so
 * each callback edits it in place and then notifies the adapter.
 */
package com.ralmemex.sd.presentation.bindbank;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCard;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bindbank.adapter.BankCardAdapter;
import com.ralmemex.sd.presentation.bindbank.view.MyBankHeader;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.ArrayList;
import java.util.List;

public class MyBankFragment extends BindBankBaseFragment {

    public static final String TAG = "MyBankFragment";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    public static MyBankFragment newInstance() {
        return new MyBankFragment();
    }


    private MyBankHeader myBankHeader;
    private BankCardAdapter adapter;
    /**
     * Shared with BankCardAdapter; it must not be reassigned, or the adapter would keep showing
     * the old list.
     */
    private List<BankCard.CardRows> array = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);

        // The host must be a BindBankActivity; registering here means results sent for the key TAG
        // reach this fragment.
        mPresenter = ((BindBankActivity) getActivity()).getPresenter();
        mPresenter.addView(this);

        toolbar.setTitle("提现账户");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(v -> {
            ((BindBankActivity) getActivity()).onSupportNavigateUp();
        });
        init();
        return root;
    }

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        myBankHeader = new MyBankHeader(getActivity());
        myBankHeader.addBank.setOnClickListener(v-> {
            // With any row loaded, a toast is shown instead of opening the bind screen.
            if (array.size() > 0) {
                AndroidKit.toast("您已经有提现账户");
            } else {
                ActivityUtils.replaceFragmentToActivity(getActivity().getSupportFragmentManager(), BindBankFragment.newInstance(), R.id.container, "BindBankFragment", true);
            }
        });
        recyclerview.addHeaderView(myBankHeader);
        adapter = new BankCardAdapter(array, mPresenter);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh and load-more are off, so the list only changes through the presenter
        // callbacks.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume reloads the list, for example after coming back from the bind
        // screen.
        mPresenter.doQueryBankCard(getKey());
    }

    @Override
    public String getKey() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onQueryBankCard() {
        BankCard bankCard = Source.userRepository.getBankCard();
        // If the repository has no card or no rows, the current list is left as it is.
        if (bankCard != null) {
            if (bankCard.getRows() != null) {
                // The list is cleared and refilled rather than replaced, so the adapter's
                // reference stays valid.
                array.clear();
                array.addAll(bankCard.getRows());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onUnBindBankCard(String id) {
        super.onUnBindBankCard(id);
        int pos = -1;
        // Finds the first row whose id matches; for ids [A, B] and id B, pos becomes 1 and that
        // row is removed.
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getId().equals(id)) {
                pos = i;
                break;
            }
        }

        if (-1 < pos) {
            array.remove(pos);
        }
        // The adapter is notified even when no row matched, which just redraws the unchanged list.
        adapter.notifyDataSetChanged();
    }
}
