/*
 * Shows a screen with a toolbar, the account's current amount and yesterday's combined profit,
 * plus six tappable views that each open a different activity. The views are bound in
 * onCreateView. Each onResume asks the presenter for account info, and onAccountInfo reads the
 * cached AccountInfo from Source.userRepository to fill the money and yesterday fields.
 * setPresenter must be called before the fragment first resumes.
 */
package com.ralmemex.sd.presentation.guide.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.business.BusinessActivity;
import com.ralmemex.sd.presentation.guide.BaseView;
import com.ralmemex.sd.presentation.guide.GuideActivity;
import com.ralmemex.sd.presentation.guide.GuideContract;
import com.ralmemex.sd.presentation.income.IncomeActivity;
import com.ralmemex.sd.presentation.install.InstallActivity;
import com.ralmemex.sd.presentation.installquery.InstallQueryActivity;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailActivity;
import com.ralmemex.sd.presentation.util.NumUtils;
import com.ralmemex.sd.presentation.withdrawals.WithDrawalsActivity;

public class PosFragment extends BaseView {

    /**
     * Also returned by getKey as this view's key.
     */
    public static final String TAG = "PosFragment";

    @BindView(R.id.detail)
    public TextView detail;
    @BindView(R.id.inputHead)
    public ImageView inputHead;
    @BindView(R.id.moneyLabel)
    public TextView moneyLabel;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.yesterday)
    public TextView yesterday;
    @BindView(R.id.inputLayer)
    public LinearLayout inputLayer;
    @BindView(R.id.inputCard)
    public CardView inputCard;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.space)
    public ImageView space;
    @BindView(R.id.merchantInfo)
    public TextView merchantInfo;
    @BindView(R.id.tracking)
    public TextView tracking;
    @BindView(R.id.options1)
    public LinearLayout options1;
    @BindView(R.id.merchant)
    public TextView merchant;
    @BindView(R.id.incomeQuery)
    public TextView incomeQuery;
    @BindView(R.id.options2)
    public LinearLayout options2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Stays null until setPresenter runs, and onResume dereferences it without a check.
     */
    private GuideContract.Presenter mPresenter;

    /**
     * Creates the fragment with no arguments bundle, so nothing has to be restored from arguments.
     */
    public static PosFragment newInstance() {
        PosFragment posFragment = new PosFragment();

        return posFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.frg_guide_pos, container, false);
        // Must run before the toolbar is used, because every bound field stays null until
        // PosFragment$$ViewBinder assigns it.
        ButterKnife.bind(this, root);
        toolbar.setTitle("我要POS");

        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // The navigation click casts the host to GuideActivity, and the following line casts it to
        // AppCompatActivity. Hosting this fragment in any other activity throws
        // ClassCastException.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GuideActivity)getActivity()).onSupportNavigateUp();
            }
        });

        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the figures are reloaded each time the screen comes back into
        // view.
        mPresenter.doAccountInfo();
    }

    /**
     * Opens InstallActivity in its TYPE_NEWINSTALL mode; the other handlers open their activities
     * with no extra arguments.
     */
    @OnClick(R.id.merchantInfo)
    public void doMerchantInfo() {
        InstallActivity.getInstance(getActivity(), InstallActivity.TYPE_NEWINSTALL);
    }

    @OnClick(R.id.merchant)
    public void doMerchant() {
        BusinessActivity.getInstance(getActivity());
    }

    /**
     * Bound to incomeQuery, not to the money text view, despite its name.
     */
    @OnClick(R.id.incomeQuery)
    public void doMoney() {
        IncomeActivity.getInstance(getActivity());
    }

    @OnClick(R.id.detail)
    public void onDetail() {
        ProfitDetailActivity.getInstance(getActivity());
    }

    /**
     * Bound to the inputCard CardView and opens the withdrawals screen.
     */
    @OnClick(R.id.inputCard)
    public void onInputCard() {
        WithDrawalsActivity.getInstance(getActivity());
    }

    @OnClick(R.id.tracking)
    public void doTracking() {
        InstallQueryActivity.getInstance(getActivity());
    }

    /**
     * Stores the presenter that onResume calls.
     */
    @Override
    public void setPresenter(GuideContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return TAG;
    }

    /**
     * When the cached AccountInfo is null, both text views keep their previous text. The current
     * amount is shown unformatted through String.valueOf. The two yesterday values are summed and
     * passed to NumUtils.getGoundHelfUpWithout100 before the label is prepended.
     */
    @Override
    public void onAccountInfo() {
        if(Source.userRepository.getAccountInfo() != null) {
            AccountInfo aif = Source.userRepository.getAccountInfo();
            money.setText(String.valueOf(aif.getCurrAmt()));
            yesterday.setText("昨日收益(元): " + NumUtils.getGoundHelfUpWithout100(aif.getProfitIntrYestoday() + aif.getProfitMerYestoday()));
        }
    }
}
