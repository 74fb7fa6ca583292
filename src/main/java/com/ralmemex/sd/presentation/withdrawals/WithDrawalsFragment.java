/*
 * Withdrawal screen that shows the account balance and bound bank card in a header above a list,
 * and sends a cash withdrawal request through the presenter. Data lives in Source.userRepository,
 * which the presenter's tasks refresh. The presenter then calls onAccountInfo or onQueryBankCard,
 * which read the repository again to fill the header. onResume triggers both refreshes, so
 * setPresenter must be called before the fragment resumes. The submit button checks the input and
 * compares the amount with the cached balance, then converts it to cents before calling
 * doApplyCash.
 */
package com.ralmemex.sd.presentation.withdrawals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCard;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bindbank.BindBankActivity;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailActivity;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.NumUtils;
import com.ralmemex.sd.presentation.withdrawals.view.WithDrawalsHeader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WithDrawalsFragment extends Fragment implements WithDrawalsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Backing list for the adapter; nothing here adds to it, so the list shows only the header.
     */
    private List<String> array = new ArrayList<>();
    private StringAdapter adapter;

    private WithDrawalsHeader header;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static WithDrawalsFragment newInstance() {
        return new WithDrawalsFragment();
    }

    private WithDrawalsContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain the toolbar and recyclerview ids that are bound on the
        // next line.
        View root = inflater.inflate(R.layout.frg_my_business, container, false);
        ButterKnife.bind(this, root);

        toolbar.setTitle("提现");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        toolbar.setNavigationOnClickListener(view -> getActivity().finish());
        // init uses the bound recyclerview, so it must run after ButterKnife.bind.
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

        // The header must exist before addHeaderView, so initIncomeHeader runs first.
        initIncomeHeader();

        recyclerview.addHeaderView(header);

        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);
        // Pull refresh and load more are both off, so data is refreshed only from onResume.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

    }

    private void initIncomeHeader() {

        header = new WithDrawalsHeader(getActivity());

        // Both inputCard and detail open the same profit detail screen.
        header.inputCard.setOnClickListener(view -> ProfitDetailActivity.getInstance(getActivity()));

        header.detail.setOnClickListener(view -> ProfitDetailActivity.getInstance(getActivity()));

        header.doSubmit.setOnClickListener(view -> {

            // Reads the cached card list that doQueryBankCard refreshes; when the cache is null, a
            // click does nothing at all.
            BankCard bankCard = Source.userRepository.getBankCard();

            if (bankCard != null) {

                if (bankCard.getRows() != null && bankCard.getRows().size() > 0) {
                    // Only the first bound card is used as the withdrawal target.
                    BankCard.CardRows cardRows = bankCard.getRows().get(0);

                    String bkId = cardRows.getId();
                    String amt = header.aId.getText().toString();
                    String payPasswd = header.payPassword.getText().toString();

                    if (TextUtils.isEmpty(amt)) {
                        AndroidKit.toast("请正确输入提现金额");
                    } else if (TextUtils.isEmpty(payPasswd)) {
                        AndroidKit.toast("请正确输入支付密码");
                    } else {
                        // If no account info is cached, the click does nothing, since there is no
                        // balance to check against.
                        if (Source.userRepository.getAccountInfo() != null) {
                            AccountInfo accountInfo = Source.userRepository.getAccountInfo();

                            // Refreshes the shown balance from the cache before comparing.
                            header.money.setText(String.valueOf(accountInfo.getCurrAmt()));

                            double amount;
                            try {
                                // Non-numeric text makes Double.parseDouble throw, and that case
                                // gets the same bad-amount toast as empty input.
                                amount = NumUtils.getDefaultGoundHelfUp(Double.parseDouble(amt));
                            } catch (NumberFormatException e) {
                                AndroidKit.toast("请正确输入提现金额");
                                return;
                            }
                            // An amount equal to the cached currAmt passes; only a strictly larger
                            // one is refused.
                            if (amount > accountInfo.getCurrAmt()) {
                                AndroidKit.toast("提现金额大于账户账户余额");
                            } else {
                                // amount is sent in cents, converted exactly: 12.5 is sent as
                                // "1250" and 0.29 as "29".
                                amt = new BigDecimal(String.valueOf(amount)).movePointRight(2).toPlainString();
                                // bkId is the first card's id; the screen closes in onApplyCash
                                // only after the request succeeds.
                                mPresenter.doApplyCash(bkId, amt, payPasswd);
                            }
                        }

                    }

                } else {
                    // With no card bound, this opens the bind screen but leaves this fragment
                    // open, unlike onQueryBankCard.
                    AndroidKit.toast("请先绑定银行卡");
                    BindBankActivity.getInstance(getActivity());
                }

            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both refreshes run on every resume, so coming back from the bind-card screen reloads the
        // card.
        mPresenter.doAccountInfo();
        mPresenter.doQueryBankCard();
    }

    @Override
    public void setPresenter(WithDrawalsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAccountInfo() {
        // Reads the repository rather than a response, so the same method serves both the cached
        // and the refreshed calls from the presenter.
        if (Source.userRepository.getAccountInfo() != null) {

            AccountInfo accountInfo = Source.userRepository.getAccountInfo();

            header.moneyLabel.setText("账户余额");
            header.money.setText(String.valueOf(accountInfo.getCurrAmt()));
            // Settled income is getProfitMerAll plus getProfitIntrAll, formatted through
            // NumUtils.getGoundHelfUpWithout100.
            header.yesterday.setText("结算收入(元): " + NumUtils.getGoundHelfUpWithout100(accountInfo.getProfitMerAll() + accountInfo.getProfitIntrAll()));
        }
    }

    @Override
    public void onQueryBankCard() {

        BankCard bankCard = Source.userRepository.getBankCard();

        if (bankCard != null) {

            if (bankCard.getRows() != null && bankCard.getRows().size() > 0) {
                BankCard.CardRows cardRows = bankCard.getRows().get(0);
                // Shows the first card's masked number followed by its bank name.
                header.bankInfo.setText(cardRows.getMaskPan() + " " + cardRows.getBankName());
            } else {
                AndroidKit.toast("请先绑定银行卡");
                BindBankActivity.getInstance(getActivity());
                // With no card bound, the withdrawal screen closes after opening the bind screen;
                // a null BankCard skips both branches.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onApplyCash() {
        // getActivity can be null if the fragment is detached when the response arrives, hence the
        // check.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
