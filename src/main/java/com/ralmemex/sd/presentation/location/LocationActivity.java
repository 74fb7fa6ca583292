/*
 * Hosts LocationFragment, paired with a new LocationPresenter each time the activity is created.
 * It offers the fragment a slot for the chosen city through getCurr and setCurr, and a city lookup
 * from the device position. verifyPermissions either asks for coarse location, at most once per
 * activity instance, or reads the last network position, geocodes it and passes the locality to
 * LocationFragment.onLocation. When a grant comes back in onRequestPermissionsResult,
 * verifyPermissions runs again and goes straight to the lookup.
 */
package com.ralmemex.sd.presentation.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.presentation.util.ActivityUtils;

import java.io.IOException;
import java.util.List;

/**
 * <pre>
 * desc   : 选择服务商（按城市）
 *
 * </pre>
 * The chosen company goes back through Source.paramsRepository (ServiceAdapter); the city chosen
 * on RecommendFragment is held here in curr until LocationFragment resumes.
 */
public class LocationActivity extends AppCompatActivity {

    /**
     * Tags this activity's permission request, so onRequestPermissionsResult acts only on its own
     * answer.
     */
    private static final int REQUEST_LOCATION = 10001;

    private Area.AreaRows curr;
    /** 定位权限只申请一次 */
    private boolean asked;

    public static void getInstance(Activity parent) {
        Intent intent = new Intent();
        intent.setClass(parent, LocationActivity.class);
        parent.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Looked up by tag, the same tag verifyPermissions uses to reach the fragment, so a
        // restored fragment is reused here and found there.
        LocationFragment fragment = (LocationFragment) getSupportFragmentManager()
                .findFragmentByTag(LocationFragment.TAG);
        if (fragment == null) {
            fragment = LocationFragment.newInstance();
            ActivityUtils.replaceFragmentToActivity(getSupportFragmentManager(),
                    fragment, R.id.container, LocationFragment.TAG, false);
        }
        new LocationPresenter(fragment);
    }

    public Area.AreaRows getCurr() {
        return curr;
    }

    public void setCurr(Area.AreaRows curr) {
        this.curr = curr;
    }

    /**
     * 定位当前城市: with the permission, the last known position is turned into a city name and
     * handed to LocationFragment.onLocation; without it, the permission is asked for once.
     */
    public void verifyPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // asked is not saved with the instance state, so a recreated activity may ask once
            // more. After a denial, later calls on this instance return without a prompt.
            if (!asked) {
                asked = true;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            }
            // Without permission nothing is looked up now; a grant calls this method again from
            // onRequestPermissionsResult.
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only a cached network fix is read and no update is requested, so when there is no fix
        // yet the method ends without calling the fragment.
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            return;
        }
        try {
            // Geocoder runs on the calling thread and may do network I/O; the last argument asks
            // for at most one address.
            List<Address> addresses = new Geocoder(this)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            LocationFragment fragment = (LocationFragment) getSupportFragmentManager()
                    .findFragmentByTag(LocationFragment.TAG);
            // The list can be empty when nothing matches, and the fragment may be gone; in either
            // case onLocation is skipped. getLocality itself may be null and is passed on as is.
            if (addresses != null && !addresses.isEmpty() && fragment != null) {
                fragment.onLocation(addresses.get(0).getLocality());
            }
        } catch (IOException e) {
            // A geocoding I/O failure is only printed, and the fragment is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled, so the length check guards the read
        // of index 0. A denial does nothing further.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            verifyPermissions();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
