/*
 * Shows the screen that follows a completed install, with a toolbar and an info button.
 * onCreateView inflates the finish layout, binds views, registers with the InstallActivity
 * presenter and sets up a back button that navigates up in the host. The info button opens the
 * work-order query screen.
 */
package com.ralmemex.sd.presentation.install;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity;

/**
 * 进件完成
 */
public class SdInstallFinshFragment extends InstallBaseFragment
{
    public static final String TAG = "SdInstallFinshFragment";

    public static SdInstallFinshFragment newInstance()
    {
        SdInstallFinshFragment fragment = new SdInstallFinshFragment();

        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar         toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.frg_sd_install_finish, container, false);
        ButterKnife.bind(this, root);

        mPresenter = ((InstallActivity)getActivity()).getPresenter();
        mPresenter.addView(this);

        // An empty title keeps any text off the toolbar. The white colour set below applies to
        // whatever title it receives later.
        toolbar.setTitle("");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.default_white));
        toolbar.setNavigationIcon(R.mipmap.btn_back);
        // Back delegates to the host's onSupportNavigateUp, which again assumes an InstallActivity
        // host.
        toolbar.setNavigationOnClickListener(view -> ((InstallActivity)getActivity()).onSupportNavigateUp());

        return root;
    }

    @OnClick(R.id.infoBtn)
    public void doInfo() {
        // The button is wired to this method by the view binder, so renaming it breaks the click.
        WorkOrderQueryActivity.getInstance(getActivity(), true);
    }
}
