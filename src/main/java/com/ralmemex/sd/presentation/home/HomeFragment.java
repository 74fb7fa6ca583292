/*
 * Shows the home screen. It inflates the layout, binds its views through ButterKnife, sets the
 * toolbar as the activity's action bar and fills an image banner from the advertisement entries in
 * the cached version data. Each time the fragment resumes, it decides from the cached user whether
 * tab6 is visible and asks the presenter to load account info and notices. The presenter answers
 * through onAccountInfo and onNotice, which fill the balance, yesterday's earnings and up to three
 * notice titles. setPresenter must run before the fragment first resumes, as onResume calls
 * mPresenter directly.
 */
package com.ralmemex.sd.presentation.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;
import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.business.BusinessActivity;
import com.ralmemex.sd.presentation.economicman.EconomicManActivity;
import com.ralmemex.sd.presentation.income.IncomeActivity;
import com.ralmemex.sd.presentation.install.InstallActivity;
import com.ralmemex.sd.presentation.installquery.InstallQueryActivity;
import com.ralmemex.sd.presentation.notice.NoticeActivity;
import com.ralmemex.sd.presentation.util.IOUtils;
import com.ralmemex.sd.presentation.util.NumUtils;
import com.ralmemex.sd.presentation.web.WebActivity;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity;

import java.util.List;

/**
 * 首页-首页
 */

public class HomeFragment extends Fragment implements HomeContract.View {

    /**
     * Also returned by getKey as this view's key.
     */
    public static final String TAG = "HomeFragment";

    @BindView(R.id.tab1)
    TextView tab1;

    @BindView(R.id.tab2)
    TextView tab2;

    @BindView(R.id.tab3)
    TextView tab3;

    @BindView(R.id.tab4)
    TextView tab4;

    @BindView(R.id.tab5)
    TextView tab5;

    @BindView(R.id.tab6)
    TextView tab6;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.inputHead)
    ImageView inputHead;

    @BindView(R.id.moneyLabel)
    TextView moneyLabel;

    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.yesterday)
    TextView yesterday;

    @BindView(R.id.inputLayer)
    LinearLayout inputLayer;

    @BindView(R.id.detailLayer)
    CardView detailLayer;

    @BindView(R.id.banner)
    ConvenientBanner banner;

    @BindView(R.id.space)
    ImageView space;

    @BindView(R.id.options1)
    LinearLayout options1;

    @BindView(R.id.options2)
    LinearLayout options2;

    @BindView(R.id.line)
    ImageView line;

    @BindView(R.id.flag)
    ImageView flag;

    @BindView(R.id.labelInfo)
    TextView labelInfo;

    @BindView(R.id.more)
    TextView more;

    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.info2)
    TextView info2;

    @BindView(R.id.info3)
    TextView info3;

    @BindView(R.id.rightNavBtn)
    ImageView rightNavBtn;

    @BindView(R.id.messageIcon)
    ImageView messageIcon;

    @BindView(R.id.navTitle)
    TextView navTitle;

    /**
     * Banner entries from the version data's "advertisement" parameters. LocalImageHolderView uses
     * each entry's key as the image path and its value as the page opened on tap.
     */
    List<Version.ParamData> imgs;
    /**
     * Set through setPresenter, which HomePresenter's constructor calls.
     */
    protected HomeContract.Presenter mPresenter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.frg_guide_home, container, false);
        // Binding must come before navTitle and toolbar are used below, since those fields are
        // null until it runs.
        ButterKnife.bind(this, root);
        navTitle.setText("首页");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Runs on every view creation, so a recreated view reloads imgs from the repository.
        initBanner();
        return root;
    }

    private void initBanner() {
        // The banner shows one page per entry of this list.
        imgs = Source.userRepository.getVersion().getParamTypeWithKey("advertisement");
        this.banner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, imgs)
                .setPageIndicator(new int[]{
                        R.drawable.ic_page_indicator,
                        R.drawable.ic_page_indicator_focused
                })
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = Source.userRepository.getUser();
        // INVISIBLE, not GONE, keeps tab6's space in the layout so the other tabs do not shift; a
        // null user is treated like a user who is not service personnel.
        if (null != user && user.isServicePersonal()) tab6.setVisibility(View.VISIBLE);
        else tab6.setVisibility(View.INVISIBLE);
        // Both requests rerun on every resume, so the balance and notices refresh after returning
        // from any screen opened here.
        mPresenter.doAccountInfo();
        mPresenter.doNotice();
    }

    /**
     * Switches the host to its profit detail page by checking that control; the host must be a
     * HomeActivity.
     */
    @OnClick(R.id.detailLayer)
    public void onInputCard() {
        ((HomeActivity) getActivity()).profitDetail.setChecked(true);
    }

    @Override
    public void setPresenter(HomeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick(R.id.tab1)
    public void onTab1() {
        // Opens the install screen in its TYPE_SDINSTALL mode.
        InstallActivity.getInstance(getActivity(), InstallActivity.TYPE_SDINSTALL);
    }

    @OnClick(R.id.tab2)
    public void onTab2() {
        BusinessActivity.getInstance(getActivity());
    }

    @OnClick(R.id.tab3)
    public void onTab3() {
        EconomicManActivity.getInstance(getActivity());
    }

    @OnClick(R.id.tab4)
    public void onTab4() {
        IncomeActivity.getInstance(getActivity());
    }

    @OnClick(R.id.tab5)
    public void onTab5() {
        InstallQueryActivity.getInstance(getActivity());
    }

    @OnClick(R.id.tab6)
    public void onTab6() {
        WorkOrderQueryActivity.getInstance(getActivity());
    }

    @Override
    public String getKey() {
        return TAG;
    }

    /**
     * Reads the account info from the repository rather than from a parameter, so it shows
     * whatever is cached at the time of the call. With nothing cached, the labels keep their
     * previous text.
     */
    @Override
    public void onAccountInfo() {
        if (Source.userRepository.getAccountInfo() != null) {
            AccountInfo accountInfo = Source.userRepository.getAccountInfo();
            money.setText(String.valueOf(accountInfo.getCurrAmt()));
            // getProfitIntrYestoday and getProfitMerYestoday are summed before formatting; values
            // of 120 and 30, for example, reach NumUtils.getGoundHelfUpWithout100 as 150.
            yesterday.setText("昨日收益(元): " + NumUtils.getGoundHelfUpWithout100(accountInfo.getProfitIntrYestoday() + accountInfo.getProfitMerYestoday()));
        }
    }

    @Override
    public void onNotice(Notice notice) {
        // All three rows are hidden first, so rows left from a longer earlier list do not stay
        // visible.
        info.setVisibility(View.GONE);
        info2.setVisibility(View.GONE);
        info3.setVisibility(View.GONE);
        // Kept in a field because the row click listeners read it when tapped.
        this.notice = notice;
        if (this.notice != null) {
            messageIcon.setVisibility(this.notice.hasNew() ? View.VISIBLE : View.INVISIBLE);
            // 最新的公告（最多三条）显示在下面三行，点开看详情
            TextView[] rows = {info, info2, info3};
            // Stops at whichever is shorter, the notice rows or the three labels. With five rows
            // only the first three titles show. With one row only info shows, and info2 and info3
            // stay hidden. A null row list shows none.
            for (int i = 0; notice.getRows() != null && i < notice.getRows().size() && i < rows.length; i++) {
                go2InfoWithWebview(rows[i], notice.getRows().get(i).getTitle(), i);
            }
        } else {
            messageIcon.setVisibility(View.INVISIBLE);
        }
    }

    Notice notice;

    /**
     * index is final so the click listener can capture it.
     */
    private void go2InfoWithWebview(TextView textView, String title, final int index) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at tap time from the notice field, so a tap uses row index of the most
                // recently received notice; that row's text is passed to WebActivity as the
                // address.
                String url = notice.getRows().get(index).getText();
                WebActivity.getInstance(getActivity(), url);
            }
        });
    }

    /**
     * more, rightNavBtn and the action_message menu item all open the same notice screen.
     */
    @OnClick(R.id.more)
    public void doMore() {
        NoticeActivity.getInstance(getActivity());
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the message menu, whose action_message item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.message, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @OnClick(R.id.rightNavBtn)
    public void onRightNavBtn() {
        NoticeActivity.getInstance(getActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_message:
                NoticeActivity.getInstance(getActivity());
                return true;
            default:
                // Any other item goes to the default Fragment handling, which returns false.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A non-static inner class, so it can call the fragment's getContext and getActivity. Each
     * holder owns one ImageView, made in createView and reused by UpdateUI for whichever page it
     * currently shows.
     */
    class LocalImageHolderView implements Holder<Version.ParamData> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final Version.ParamData data) {
            // A key that IOUtils.hasHost rejects is treated as a path and prefixed with the fixed
            // banner base address; a key with a host is used as is.
            String s = IOUtils.hasHost(data.getKey()) ? data.getKey() : "http://banner.example" + data.getKey();
            // The placeholder image shows until Picasso finishes loading the picture into the
            // holder's view.
            Picasso.with(getContext()).load(s).placeholder(R.mipmap.banner).into(imageView);
            // The listener is replaced on every UpdateUI, so a reused holder opens the page for
            // its current entry.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The value gets the same host check and prefix as the image key before
                    // WebActivity opens it.
                    String s = IOUtils.hasHost(data.getValue()) ? data.getValue() : "http://banner.example" + data.getValue();
                    WebActivity.getInstance(getActivity(), s);
                }
            });
        }
    }

}
