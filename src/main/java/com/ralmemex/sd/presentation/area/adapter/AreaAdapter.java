/*
 * Lists area rows by name and turns a tap into a choice on the host AreaActivity, depending on the
 * level the adapter was built for. Levels 1 and 2 record a province or city name and code, then
 * ask the activity to add the next level for the tapped code. Level 3 records the final name and
 * code and calls exit.
 */
package com.ralmemex.sd.presentation.area.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.presentation.area.AreaActivity;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    int level;
    AreaActivity parent;
    /**
     * The list is used as given, not copied, so changes the owner makes show up after a notify
     * call.
     */
    public List<Area.AreaRows> datas = null;

    public AreaAdapter(final List<Area.AreaRows> datas, final AreaActivity parent, final int level) {
        this.level = level;
        this.datas = datas;
        this.parent = parent;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        android.view.View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_bankquery_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final Area.AreaRows area = datas.get(i);
        viewHolder.name.setText(area.getName());
        viewHolder.name.setOnClickListener(v -> {
            // Example: at level 2 a tap sets the city name and code, then calls addLevel(3, code).
            // A level outside 1 to 3 records nothing but still calls addLevel(level + 1).
            if (3 == level) {
                parent.setCodeName(area.getName());
                parent.setAreaCode(area.getCode());
                parent.exit();
            } else {
                if (1 == level) {
                    parent.setProvName(area.getName());
                    parent.setAreaProv(area.getCode());
                } else if (2 == level) {
                    parent.setCityName(area.getName());
                    parent.setAreaCity(area.getCode());
                }

                // The next level goes to a new screen; this list stays at its own level, so a
                // second tap before the screen changes is still handled as this level.
                parent.addLevel(level + 1, area.getCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(final android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.name)
        TextView name;
    }
}
