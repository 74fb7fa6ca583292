package com.ralmemex.sd.presentation.location.adapter;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.presentation.location.LocationActivity;

import java.util.List;

/**
 * The rows of area.adapter.AreaAdapter; a tapped city is held on the LocationActivity and the
 * screen goes back to the company list.
 */
public class AreaAdapter extends com.ralmemex.sd.presentation.area.adapter.AreaAdapter {

    LocationActivity activity;

    public AreaAdapter(List<Area.AreaRows> datas, LocationActivity activity) {
        super(datas, null, 0);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        super.onBindViewHolder(viewHolder, i);
        final Area.AreaRows row = datas.get(i);
        // Replaces the area picker's click, which writes into an AreaActivity this screen doesn't have.
        viewHolder.itemView.findViewById(R.id.name).setOnClickListener(v -> {
            activity.setCurr(row);
            activity.onSupportNavigateUp();
        });
    }
}
