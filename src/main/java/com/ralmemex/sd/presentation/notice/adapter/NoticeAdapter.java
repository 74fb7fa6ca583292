/*
 * Shows notice rows in a RecyclerView, each inflated from widget_notice_detail, with its title and
 * effective time coloured by read state. Tapping a row marks it read locally, submits a
 * SignNoticeTask request with the notice id and opens WebActivity with the notice text. The list
 * is kept by reference, not copied, so callers that change it must notify the adapter themselves.
 */
package com.ralmemex.sd.presentation.notice.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.SignNoticeTask;
import com.ralmemex.sd.presentation.web.WebActivity;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Read on every bind and every item count, so it must be non-null before the RecyclerView lays
     * out.
     */
    public List<Notice.NoticeRows> datas = null;
    public NoticeAdapter(Activity activity, List<Notice.NoticeRows> datas) {
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.widget_notice_detail, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Notice.NoticeRows notice = datas.get(i);
        //未读
        if(notice.getSignFlag().equals("0")){
            viewHolder.time.setTextColor(activity.getResources().getColor(R.color.message));//未读
            viewHolder.title.setTextColor(activity.getResources().getColor(R.color.message));
        }else{
            viewHolder.time.setTextColor(activity.getResources().getColor(R.color.message_read));//已读
            viewHolder.title.setTextColor(activity.getResources().getColor(R.color.message_read));
        }
        viewHolder.time.setText(notice.getEffectiveTm());
        viewHolder.title.setText(notice.getTitle());
        viewHolder.itemView.setOnClickListener(v -> {
            // No notify call follows this change, so the row keeps its colours until it is bound
            // again.
            notice.setSignFlag("1");
            // Both callbacks are empty, so the request's outcome has no effect on the row, whose
            // flag is already set.
            UseCaseHandler.getInstance().execute(new SignNoticeTask(), new SignNoticeTask.Request(notice.getId()),
                    new UseCase.UseCaseCallback<SignNoticeTask.Response>() {
                        @Override
                        public void onSuccess(SignNoticeTask.Response response) {
                        }

                        @Override
                        public void onError(String message) {
                        }
                    });
            WebActivity.getInstance(activity, notice.getText());
        });
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView title;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.imageView2) ImageView imageView2;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind( this, view);
        }
    }
}
