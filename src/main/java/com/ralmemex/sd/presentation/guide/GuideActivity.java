/*
 * Hosts the guide screen. A bottom RadioGroup swaps the content area between a pos fragment and a
 * mine fragment through GuideViewsProxy, while the into button launches the install screen instead
 * of switching. onCreate binds the views, builds the proxy and presenter, records whether state
 * was restored, and then init installs the tab listener and checks the starting tab from the
 * action extra. checkedTabId remembers the last tab shown, and back and up navigation use it to
 * return from mine to pos.
 */
package com.ralmemex.sd.presentation.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.install.InstallActivity;
import com.ralmemex.sd.presentation.installquery.InstallQueryActivity;

public class GuideActivity extends AppCompatActivity {

    @BindView(R.id.rg_bottom)
    public RadioGroup mBottom;
    @BindView(R.id.pos)
    public RadioButton pos;
    @BindView(R.id.into)
    public RadioButton into;
    @BindView(R.id.mine)
    public RadioButton mine;
    @SuppressWarnings("ResourceType")
    int checkedTabId;

    GuideViewsProxy proxy;
    GuidePresenter mPresenter;
    private boolean mRestored;

    /**
     * Adds no action extra, so init reads the default 0 and opens on the pos tab.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, GuideActivity.class);
        parent.startActivity(intent);
    }

    //    action 2 also opens the install query page, action 3 selects the mine tab
    public static void getInstance(Activity parent, int action) {
        Intent intent = new Intent();
        intent.putExtra("action", action);
        intent.setClass(parent, GuideActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_mian);
        ButterKnife.bind(this);

        // Must run before init, because the tab listener uses proxy, and checking a tab in init
        // calls that listener at once. Creating the presenter also hands it to the proxy.
        getPresenter();
        // The intent still carries its action after recreation, so this flag keeps action 2 from
        // opening the install query page a second time.
        mRestored = savedInstanceState != null;
        init();
    }


    private void init() {

        mBottom.setOnCheckedChangeListener((group, checkedId) -> {        //"into" opens the install page and restores the previous tab
            switch (checkedId) {
                case R.id.mine:
                    checkedTabId = R.id.mine;
                    proxy.setMine(getSupportFragmentManager(), R.id.content);
                    break;
                case R.id.pos:
                    checkedTabId = R.id.pos;
                    proxy.setPos(getSupportFragmentManager(), R.id.content);
                    break;
                case R.id.into:
                    // Re-checking the earlier tab calls this listener again with that tab's id,
                    // which puts the same fragment in the container once more before the install
                    // page starts.
                    recheckCurrentTab();
                    InstallActivity.getInstance(this ,InstallActivity.TYPE_NEWINSTALL);
                    break;
                default:
                    break;
            }
        });

        // Action 2 checks pos and, on a fresh start only, opens the install query page above it.
        // Action 3 checks mine. Any other value, including the default 0, checks pos.
        int action = getIntent().getIntExtra("action", 0);
        if (2 == action) {
            pos.setChecked(true);
            if (!mRestored) {
                InstallQueryActivity.getInstance(this);
            }
        } else if (3 == action) {
            mine.setChecked(true);
        }else {
            pos.setChecked(true);
        }

    }

    /**
     * Does nothing while checkedTabId is 0, which is the case before any tab was checked.
     */
    private void recheckCurrentTab() {
        switch (checkedTabId) {
            case R.id.mine:
                mine.setChecked(true);
                break;
            case R.id.pos:
                pos.setChecked(true);
                break;
            case R.id.into:
                into.setChecked(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Lazily creates the proxy, then the presenter around it, so repeated calls reuse both.
     */
    public GuidePresenter getPresenter() {
        if (proxy == null) {
            proxy = new GuideViewsProxy();
        }
        if (mPresenter == null) {
            mPresenter = new GuidePresenter(proxy);
        }
        return mPresenter;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Example: with mine shown, back checks pos and returns true, so the activity stays open;
        // with pos shown, the default handling runs and may close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && (checkedTabId == R.id.merchant|| checkedTabId == R.id.mine)) {
            pos.setChecked(true);
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * Always reports the navigation as handled, including when checkedTabId matches no case.
     */
    @Override
    public boolean onSupportNavigateUp() {
        switch (checkedTabId) {
            case R.id.mine:
                pos.setChecked(true);
                break;
            case R.id.pos:
                 // On the pos tab, up behaves like the back button.
                 onBackPressed();
                break;
            case R.id.merchant:
                pos.setChecked(true);
                break;
            default:
                break;
        }
        return true;
    }
}
