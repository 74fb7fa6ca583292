/*
 * Builds the company list's header by inflating widget_location_header into this RelativeLayout
 * and exposing its city label, all-city entry and search box as public fields, so the owning
 * screen sets their text and listeners itself.
 */
package com.ralmemex.sd.presentation.location.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * Header of the company list: the current city, "全部城市" to pick another, and the name search.
 */
public class LocationHeader extends RelativeLayout {

    public View allCity;
    public SearchView searchView;
    public TextView locationCity;

    public LocationHeader(Context context) {
        super(context);
        init();
    }

    public LocationHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this, so the three fields are set whether the header is made in code
     * or inflated from XML.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_location_header, this, true);
        allCity = findViewById(R.id.allCity);
        searchView = (SearchView) findViewById(R.id.searchView);
        locationCity = (TextView) findViewById(R.id.locationCity);
        // Stops the search box from taking focus on its own when the header is shown.
        searchView.setFocusable(false);
    }
}
