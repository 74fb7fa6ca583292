package com.ralmemex.sd.presentation.salecard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 售卡支持
 *
 * </pre>
 * Nothing in the app opens this screen; Android starts it from the manifest.
 */
public class SaleCardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        SaleCardFragment fragment = (SaleCardFragment) getSupportFragmentManager()
                .findFragmentById(R.id.container);
        if (fragment == null) {
            fragment = SaleCardFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container);
        }
        // onCreateView already calls the presenter (selectSaleType), so it is set here, before.
        new SaleCardPresenter(fragment);
    }
}
