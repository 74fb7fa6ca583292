/*
 * Shows the user's "mine" page: a toolbar plus a list whose header widget holds the account
 * actions and balance figures. The level passed to newInstance decides in onCreate whether
 * onCreateView adds a back arrow. onCreateView binds the views and then wires the header's buttons
 * to other activities in init. Each onResume asks the presenter for account info and updates the
 * logout row, and onAccountInfo fills the header from the repository's cached account info;
 * setPresenter must therefore be called before the fragment resumes.
 */
package com.ralmemex.sd.presentation.guide.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.bindbank.BindBankActivity;
import com.ralmemex.sd.presentation.comm.adapter.StringAdapter;
import com.ralmemex.sd.presentation.guide.BaseView;
import com.ralmemex.sd.presentation.guide.GuideActivity;
import com.ralmemex.sd.presentation.guide.GuideContract;
import com.ralmemex.sd.presentation.guide.view.widget.MineEconomicMan;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.presentation.myinfo.MyInfoActivity;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailActivity;
import com.ralmemex.sd.presentation.share.ShareActivity;
import com.ralmemex.sd.presentation.util.NumUtils;
import com.ralmemex.sd.presentation.withdrawals.WithDrawalsActivity;
import com.ralmemex.sd.presentation.withdrawalsquery.WithDrawalsQueryActivity;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseView {
    public static final String TAG = "MineFragment";
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.navTitle)
    TextView navTitle;

    private GuideContract.Presenter mPresenter;
    int level;

    private List<String> array = new ArrayList<>();
    private StringAdapter adapter;
    private MineEconomicMan header;

    /**
     * Create the fragment through this factory, because onCreate reads "level" from the arguments
     * bundle and would fail without one.
     */
    public static MineFragment newInstance(int level) {
        Bundle args = new Bundle();
        args.putInt("level", level);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so the value is ready before onCreateView decides on the back arrow.
        level = getArguments().getInt("level");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frg_my_business, container, false);;
        // The toolbar, recyclerview and navTitle fields stay null until this bind runs, so it must
        // come before any use of them.
        ButterKnife.bind(this,root);
        toolbar.setTitle("");
        navTitle.setText("我的");
        // A level above zero adds a back arrow, e.g. newInstance(1) shows it and newInstance(0)
        // does not; the click only navigates up when the host is a GuideActivity.
        if(level > 0){
            toolbar.setNavigationIcon(R.mipmap.btn_back);
            toolbar.setNavigationOnClickListener((View v) -> {
                    if(getActivity() instanceof GuideActivity){
                        ((GuideActivity) getActivity()).onSupportNavigateUp();
                    }
            });
        }
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        // Runs after binding because it configures the bound recyclerview and creates the header
        // whose buttons it wires.
        init();
        return root;
    }

    private void init(){
        //设置数据名称列表
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        //设置垂直排布
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(22);
        recyclerview.setLoadingMoreProgressStyle(7);
        recyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // The header carries all the action buttons wired below, and it is also the object
        // onAccountInfo writes the balance into.
        header = new MineEconomicMan(getActivity());
        recyclerview.addHeaderView(header);
        adapter = new StringAdapter(array);
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh is off, so account data is refreshed only through onResume.
        recyclerview.setPullRefreshEnabled(false);

        header.share.setOnClickListener((View v) -> {
            ShareActivity.getInstance(getActivity());
        });

        header.withdrawals.setOnClickListener((View v) -> {
            WithDrawalsActivity.getInstance(getActivity());
        });

        header.profitQuery.setOnClickListener((View v) -> {
            ProfitDetailActivity.getInstance(getActivity());
        });

        header.modifyPassword.setOnClickListener((View v) -> {
            // Passes an empty login id when no user is stored, otherwise the stored user's id; the
            // pay-password button below does the same.
            AccountActivity.getInstance(getActivity(),AccountActivity.TYPE_MODIFY,Source.userRepository.emptyUser()?"":Source.userRepository.getUser().getLoginId(),false);
        });

        header.modifyPayPassword.setOnClickListener((View v) -> {
            AccountActivity.getInstance(getActivity(),AccountActivity.TYPE_MODIFY_PAY,Source.userRepository.emptyUser()?"":Source.userRepository.getUser().getLoginId(),false);
        });

        header.cashAccount.setOnClickListener((View v) -> {
            BindBankActivity.getInstance(getActivity());
        });

        header.cashQuery.setOnClickListener((View v) -> {
            WithDrawalsQueryActivity.getInstance(getActivity());
        });

        header.loginOutLayer.setOnClickListener((View v) -> {
            //退出登录，清空用户数据
            Source.userRepository.clear();
            HomeActivity.getInstance(getActivity(), 1);
        });

        header.phone.setOnClickListener(v -> {
            // Tapping the phone entry does nothing while no user is stored.
            if(!Source.userRepository.emptyUser()){
                MyInfoActivity.getInstance(getActivity());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses mPresenter, so setPresenter must have run before this first resume.
        mPresenter.doAccountInfo();
        // Checked again on every resume so the logout row reflects a login or logout that happened
        // in another screen.
        if(Source.userRepository.emptyUser()){
            header.loginOutLayer.setVisibility(View.GONE);
        }else{
            header.loginOutLayer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(GuideContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public String getKey() {
        return TAG;
    }

    @Override
    public void onAccountInfo() {
        // Leaves the header unchanged when no account info is cached.
        if(Source.userRepository.getAccountInfo()!=null){
            AccountInfo info=Source.userRepository.getAccountInfo();
            header.money.setText(String.valueOf(info.getCurrAmt()));
            // Yesterday's figure is the sum of the two yesterday profit values, formatted by
            // NumUtils before the label is prepended.
            header.yesterday.setText("昨日收益(元): "+NumUtils.getGoundHelfUpWithout100(info.getProfitIntrYestoday() + info.getProfitMerYestoday()));
        }
    }

}
