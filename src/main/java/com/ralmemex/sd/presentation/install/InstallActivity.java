/*
 * Hosts the install screens. One Activity owns one InstallPresenter, which its fragments fetch
 * with getPresenter, and the int "type" extra chooses the first fragment. getInstance starts it
 * with that extra. onActivityResult passes results from the image picker, the area picker and the
 * scanner into that shared presenter.
 */
package com.ralmemex.sd.presentation.install;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.area.AreaActivity;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class InstallActivity extends AppCompatActivity {

    private InstallPresenter presenter;

    /**
     * Values for the "type" extra read in onCreate; any other value matches no case and leaves the
     * container without a fragment.
     */
    public static final int TYPE_TERMINAL = 1;
    public static final int TYPE_NEWINSTALL = 2;
    public static final int TYPE_REINSTALL = 4;
    public static final int TYPE_SDINSTALL = 8;
    public static final int TYPE_SDTERMINAL = 9;
    public static final int TYPE_SDREINSTALL = 16;

    /** 从图库选取图片 */
    public static final int REQUEST_IMAGE = 10086;
    /** 扫描二维码 */
    public static final int REQUEST_ZXING = 10087;

    /**
     * Replaced on each OK image-picker result by the picker's list; only its first path is used.
     */
    List<String> mSelectPath = new ArrayList<>();

    /**
     * Returns nothing: it launches this Activity from host with type stored in the "type" extra.
     */
    public static void getInstance(Activity host, int type){
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(host, InstallActivity.class);
        host.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);

        // Created before any fragment is placed, so a fragment calling getPresenter from
        // onCreateView finds it set.
        presenter = new InstallPresenter();

        // A missing extra defaults to TYPE_NEWINSTALL.
        int type = getIntent().getIntExtra("type", TYPE_NEWINSTALL);
        switch (type){
            case TYPE_TERMINAL:
                presenter.setNewMerchant();
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), InstallTermFragment.newInstance(), R.id.container, "InstallTermFragment", false);
                break;
            // There is no break here, so TYPE_REINSTALL calls setNewMerchant and then falls into
            // the TYPE_NEWINSTALL case. Both types show InstallOneFragment; only reinstall calls
            // setNewMerchant first.
            case TYPE_REINSTALL:
                presenter.setNewMerchant();
            case TYPE_NEWINSTALL:
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), InstallOneFragment.newInstance(), R.id.container, InstallOneFragment.TAG, false);
                break;
            // Unlike the other SD types, this case places its fragment without a presenter setup
            // call.
            case TYPE_SDINSTALL:
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), SdInstallFragment.newInstance(), R.id.container, "SdInstallFragment", false);
                break;
            case TYPE_SDTERMINAL:
                presenter.setSdNewMerchant();
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), SdInstallTermFragment.newInstance(), R.id.container, "SdInstallTermFragment", false);
                break;
            case TYPE_SDREINSTALL:
                presenter.setSdNewMerchant();
                ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(), SdReInstallFragment.newInstance(), R.id.container, "SdReInstallFragment", false);
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public InstallPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On an OK result the picker's list replaces mSelectPath. An empty list changes nothing in
        // the presenter; otherwise the first path goes to setImage.
        if(requestCode==REQUEST_IMAGE && resultCode == RESULT_OK){
            mSelectPath = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            if(mSelectPath.size() > 0){
                presenter.setImage(mSelectPath.get(0));
            }
        }

        // 地区选择结果
        if(requestCode == AreaActivity.REQUEST_AREA){

            // The four area values are read from extras named city, areaProv, areaCity and
            // areaCode. They are stored on the presenter before setCitySelect is called with the
            // city.
            if(resultCode == Activity.RESULT_OK){
                String city = data.getStringExtra("city");
                String areaProv = data.getStringExtra("areaProv");
                String areaCity = data.getStringExtra("areaCity");
                String areaCode = data.getStringExtra("areaCode");


                presenter.setCity(city);
                presenter.setAreaCity(areaCity);
                presenter.setAreaProv(areaProv);
                presenter.setAreaCode(areaCode);

                presenter.setCitySelect(city);

            }

        }else {

            // Request codes other than REQUEST_AREA end here. An OK result is read for a "result"
            // string, and only a non-null one is passed to setZXing.
            if(resultCode == Activity.RESULT_OK){
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                if(scanResult != null){
                    presenter.setZXing(scanResult);
                }
            }
        }
    }
}
