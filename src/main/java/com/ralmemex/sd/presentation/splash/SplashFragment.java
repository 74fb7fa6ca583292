/*
 * Shows a splash image over a three-page guide pager and, three seconds after the first resume,
 * asks the presenter to sync configuration. A null sync result opens a retry-or-exit dialog. A
 * version result is stored if it has rows and is compared with the installed version code: a newer
 * one prompts an update, otherwise the stored account logs in or the login screen opens. The login
 * result opens the home screen or the login screen. setPresenter must have been called before the
 * delayed sync fires, or the sync waits for a later resume.
 */
package com.ralmemex.sd.presentation.splash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.Account;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.presentation.splash.adapter.AdapterFragment;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.ArrayList;
import java.util.List;

public class SplashFragment extends Fragment implements SplashContract.View {

    /**
     * Set through setPresenter from the presenter's constructor or updateView; the sync, login and
     * retry paths all call through it.
     */
    private SplashContract.Presenter mPresenter;

    @BindView(R.id.splashImage) ImageView splashImage;
    @BindView(R.id.viewPager) ViewPager viewPager;

    private AdapterFragment adapterFragment;
    private long startTime;
    /**
     * Keeps later resumes, such as returning from another screen, from scheduling another delayed
     * sync; it is cleared only when no presenter was set.
     */
    private boolean syncStarted;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(R.layout.frg_splash, container, false);
        // Must run right after inflation so viewPager is non-null when the adapter is set below.
        ButterKnife.bind(this, root);

        // 引导页放在自己的 viewPager 里：NavFragment 的最后一页一点即同步
        List<Fragment> list = new ArrayList<>();
        // Builds guide pages with indexes 0, 1 and 2.
        for (int i = 0; i < 3; i++) list.add(NavFragment.newInstance(i));
        // The child fragment manager keeps the guide pages nested in this fragment's lifecycle.
        adapterFragment = new AdapterFragment(getChildFragmentManager(), list);
        viewPager.setAdapter(adapterFragment);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (syncStarted) return;
        syncStarted = true;

        //延迟3秒
        new Thread(() -> {
            // The wait runs on a background thread so the UI is not blocked; an interrupt only
            // ends the wait early.
            try {Thread.sleep(3000);} catch (InterruptedException e) {e.printStackTrace();}

            // If the fragment was detached during the wait, nothing is posted and syncStarted
            // stays true.
            if (getActivity() != null) {
                // Presenter calls and the dialogs they lead to must start on the UI thread.
                getActivity().runOnUiThread(() -> {
                    // Only one delayed sync starts; with no presenter set, none runs and a later resume tries again.
                    if (mPresenter != null) {
                        doSync();
                    } else {
                        syncStarted = false;
                    }
                });
            }

        }).start();
    }

    public void doSync() {
        mPresenter.doSync();
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        return "SplashFragment";
    }

    @Override
    public void onSync(Version version) {
        // The presenter passes null when the sync task reports an error.
        if (version == null) {
            showAlertDialog();
        } else {
            doUpdate(version);
        }
    }

    private void doUpdate(Version version) {

        // An empty or missing row list skips setVersion entirely.
        if (version.getRows() != null && 0 < version.getRows().size()) {
            Source.userRepository.setVersion(version);
        }

        // For example, upVer 5 against an installed version code of 4 shows the update dialog,
        // while 4 against 4 goes straight to login.
        if (version.getUpVer() > AndroidKit.getVersionCode()) {
            showUpdateDialog(version);
        } else {
            doLogin();
        }
    }

    @Override
    public void onLogin(User user) {
        // A null user means the login task failed, so the user is sent to the login screen.
        if (user == null) {
            AccountActivity.getInstance(getActivity(), AccountActivity.TYPE_LOGIN, "", true);
        } else {
            HomeActivity.getInstance(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showAlertDialog() {
        // Not cancelable, so the user must pick one button; Retry re-runs the sync, which returns
        // here through onSync.
        new AlertDialog.Builder(getContext())
                .setTitle("错误")
                .setCancelable(false)
                .setMessage("无法获取配置信息，请检查网络")
                .setPositiveButton("重试", ((dialogInterface, which) -> mPresenter.doSync()))
                .setNegativeButton("退出", (dialogInterface, which) -> getActivity().finish())
                .show();
    }

    private void showUpdateDialog(Version version) {
        new AlertDialog.Builder(getContext())
                .setTitle("版本更新")
                .setCancelable(false)
                .setMessage(version.getUpMsg())
                .setPositiveButton("立即更新", ((dialogInterface, which) -> {
                    // Opens the update URL, then closes the activity.
                    ActivityUtils.jump2Url(getActivity(), version.getUpUrl());
                    getActivity().finish();
                }))
                .setNegativeButton(1 == version.getUpType() ? "继续" : "退出", ((dialogInterface, which) -> {
                    if (1 == version.getUpType()) {
                        doLogin();
                    } else if (2 == version.getUpType()) {
                        getActivity().finish();
                    }
                }))
                .show();
    }

    private void doLogin() {
        // With a stored account, its credentials log in automatically; with none, the login screen
        // opens.
        Account account = Source.userRepository.getAccount();
        if (account == null) {
            AccountActivity.getInstance(getActivity(), AccountActivity.TYPE_LOGIN, "", true);
        } else {
            mPresenter.doLogin(account.getAccount(), account.getPassword());
        }
    }

    private void sleep() {
        long endTime = System.currentTimeMillis();
        // Remaining time of a three-second minimum since startTime: a start 1000 ms ago gives 3000
        // - 1000 = 2000 ms to sleep.
        long waitTime = 3 * 1000 - (endTime - startTime);
        if (0 < waitTime) {
            try {
                Thread.sleep(waitTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
