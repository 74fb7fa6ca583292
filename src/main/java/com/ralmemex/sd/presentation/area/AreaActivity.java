package com.ralmemex.sd.presentation.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * <pre>
 * desc   : 地区选择（省 → 市 → 区县）
 *
 * </pre>
 * One AreaFragment per level, each put on the back stack. The pick goes back to the caller's
 * onActivityResult under REQUEST_AREA with the extras city, areaProv, areaCity and areaCode.
 */
public class AreaActivity extends AppCompatActivity {

    /** 地区选择的请求码, InstallActivity 里按此值取结果 */
    public static final int REQUEST_AREA = 10000;
    /** 顶层地区的 parentId */
    public static final String ROOT = "1";

    private AreaPresenter presenter = new AreaPresenter();

    private String provName = "";
    private String areaProv;
    private String cityName = "";
    private String areaCity;
    private String codeName = "";
    private String areaCode;

    /**
     * Starts the picker for a result; the caller gets it under REQUEST_AREA.
     */
    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, AreaActivity.class);
        parent.startActivityForResult(intent, REQUEST_AREA);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                    AreaFragment.newInstance(1, ROOT), R.id.container, AreaFragment.TAG, false);
        }
    }

    public AreaPresenter getPresenter() {
        return presenter;
    }

    /**
     * Shows the next level; back returns to the level before.
     */
    public void addLevel(int level, String code) {
        ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                AreaFragment.newInstance(level, code), R.id.container, AreaFragment.TAG + level, true);
    }

    /**
     * 返回选中的地区, 显示文字为 "省 市 区县"
     */
    public void exit() {
        Intent data = new Intent();
        data.putExtra("city", provName + " " + cityName + " " + codeName);
        data.putExtra("areaProv", areaProv);
        data.putExtra("areaCity", areaCity);
        data.putExtra("areaCode", areaCode);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setAreaProv(String areaProv) {
        this.areaProv = areaProv;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
