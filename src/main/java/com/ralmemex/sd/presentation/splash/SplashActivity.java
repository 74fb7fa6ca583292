/*
 * The launcher screen, which hosts a SplashFragment in the container and hands it a new
 * SplashPresenter each time it is created.
 */
package com.ralmemex.sd.presentation.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * 启动页（launcher）：引导页、同步配置、自动登录
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // The fragment is looked up first because after recreation the fragment manager restores
        // it; a new one is added only when none is there.
        SplashFragment fragment = (SplashFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = SplashFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // The presenter registers itself on the fragment through setPresenter.
        new SplashPresenter(fragment);
    }
}
