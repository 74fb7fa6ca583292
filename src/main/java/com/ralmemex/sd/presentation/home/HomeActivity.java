/*
 * Main screen with a bottom radio group; checking a tab replaces the content frame with a new
 * fragment and attaches a new presenter to it. Callers start it through getInstance, which clears
 * the activities above it and finishes the caller. The optional action extra is handled only in
 * onNewIntent, where it opens login, opens the guide or selects the mine tab. The back key must be
 * pressed twice within two seconds to finish.
 */
package com.ralmemex.sd.presentation.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.guide.GuideActivity;
import com.ralmemex.sd.presentation.guide.GuidePresenter;
import com.ralmemex.sd.presentation.guide.view.MineFragment;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailFragment;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailPresenter;
import com.ralmemex.sd.presentation.util.ActivityUtils;

public class HomeActivity extends AppCompatActivity{

	/**
	 * With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing HomeActivity in the task are
	 * removed. The caller is finished after starting this screen.
	 */
	public static void getInstance(Activity parent) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(parent, HomeActivity.class);
		parent.startActivity(intent);
		parent.finish();
	}

	/**
	 * onCreate does not read the action extra. It has an effect only when the intent reaches
	 * onNewIntent on an existing instance.
	 */
	public static void getInstance(Activity parent, int action) {
		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(parent, HomeActivity.class);
		intent.putExtra("action", action);
		parent.startActivity(intent);
		parent.finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A missing extra gives 0, which matches no branch. Action 1 opens login, 2 opens the
		// guide with argument 2, and 3 selects the mine tab.
		int action = intent.getIntExtra("action", 0);
		if (1 == action) {
			AccountActivity.getInstance(this, AccountActivity.TYPE_LOGIN, "", true);
		} else if (2 == action) {
			GuideActivity.getInstance(this, 2);
		} else if (3 == action) {
			// Checking the button fires the group listener from init, which swaps in a new
			// MineFragment.
			mine.setChecked(true);
		}
	}

	@BindView(R.id.home)
	public RadioButton home;
	@BindView(R.id.profitDetail)
	public RadioButton profitDetail;
	@BindView(R.id.mine)
	public RadioButton mine;
	@BindView(R.id.rg_bottom)
	public RadioGroup  rgBottom;
	@BindView(R.id.content)
	public FrameLayout content;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_home);

		ButterKnife.bind(this);

		init();
	}

	private void init(){
		// Each check builds a fresh fragment and presenter and replaces whatever is in the content
		// frame. The presenter is not stored in any field here.
		rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId){

				case R.id.home:
					HomeFragment home = HomeFragment.newInstance();
					ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), home, R.id.content, "HomeFragment", false);
					new HomePresenter(home);
					break;
				case R.id.profitDetail:
					ProfitDetailFragment profitDetail = ProfitDetailFragment.newInstance(0);
					ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), profitDetail, R.id.content, "ProfitDetailFragment", false);
					new ProfitDetailPresenter(profitDetail);
					break;
				case R.id.mine:
					MineFragment mine = MineFragment.newInstance(0);
					ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), mine, R.id.content, "MineFragment", false);
					new GuidePresenter(mine);
					break;
			}
		});
		// This runs after the listener is registered, so the initial check goes through it and
		// loads HomeFragment.
		home.setChecked(true);
	}

    /**
     * Holds the time of the last back press that showed the toast, in milliseconds. It starts at
     * 0, so the first press always shows the toast.
     */
    long keyTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // For example, a press at 10000 ms stores 10000 and shows the toast. A press at 11500
            // ms is 1500 ms later and finishes the activity. A press at 12500 ms is 2500 ms later,
            // so it shows the toast again and resets keyTime.
            if (now - keyTime > 2000) {
                keyTime = now;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            } else {
                finish();
            }
        } else {
            // Only non-back keys reach default handling. Back always returns true, so the
            // platform's default back behaviour never runs.
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
