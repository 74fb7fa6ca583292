/*
 * Date-range picker: it inflates its layout, binds five text views, and opens a DatePickerDialog,
 * preset to the shown date, when the start or end date text is tapped. When a date is picked, it
 * is compared with the opposite end of the range. If the range would be reversed, a toast is shown
 * and nothing changes. Otherwise it updates the day count, the date text and the weekday, then
 * notifies the OnTimeSelect listener. reset fills a range from 90 days ago to today, and
 * getBeginTimeStr and getEndTimeStr turn the shown dates into yyyyMMdd strings.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.AndroidKit;
import com.ralmemex.sd.presentation.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期选择的小组件
 */
public class Time extends RelativeLayout {

    @BindView(R.id.startTime)
    TextView startTime;

    @BindView(R.id.startDay)
    TextView startDay;

    @BindView(R.id.endTime)
    TextView endTime;

    @BindView(R.id.endDay)
    TextView endDay;

    @BindView(R.id.days)
    TextView days;

    DatePickerDialog datePickerDialog;
    long startDate;
    long endDate;
    public Time(Context context) {
        super(context);
        init();
    }

    public Time(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Time(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Time(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public String getBeginTimeStr(){
        return getTimeStr(startTime.getText().toString());
    }

    public String getEndTimeStr(){
        return getTimeStr(endTime.getText().toString());
    }

    //将2016-05-06转为20160506
    public String getTimeStr(String dateStr){
        // Expects year-month-day separated by dashes and zero-pads a one-digit month or day, e.g.
        // "2016-5-6" becomes "20160506". Text with fewer than two dashes throws
        // ArrayIndexOutOfBoundsException.
        String[] array = dateStr.split("-");
        if(1==array[1].length()){
            array[1] = "0"+array[1];
        }
        if(1==array[2].length()){
            array[2] = "0"+array[2];
        }
        return  array[0]+array[1]+array[2];
    }

    private void init() {
        // Inflating with attach=true must come before binding, because the child views must exist
        // for the ids to be found.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_time, this, true);
        ButterKnife.bind(this, this);

        startTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed text is passed through DateUtils.formatDate with yyyy-MM-dd before
                // year, month and day are read to preset the dialog.
                String str = DateUtils.formatDate(startTime.getText().toString(), "yyyy-MM-dd");
                int mYear = DateUtils.getYear(str);
                int mMonth = DateUtils.getMonth(str);
                int mDay = DateUtils.getDay(str);

                // DatePickerDialog months are zero-based, so the dialog gets the parsed month
                // minus one, and monthOfYear+1 is used in the listener.
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String str = DateUtils.formatDate(endTime.getText().toString(), "yyyy-MM-dd");
                        int eYear = DateUtils.getYear(str);
                        int eMonth = DateUtils.getMonth(str);
                        int eDay = DateUtils.getDay(str);
                        // Checks year, then month, then day against the current end date; an equal
                        // date is allowed. E.g. with end 2016-05-06, picking 2016-05-07 matches
                        // year and month, then eDay 6 < 7 shows the toast and leaves the fields
                        // unchanged.
                        if(year>eYear) {
                            AndroidKit.toast("开始时间不能大于结束时间");
                            return;
                        }else if(monthOfYear+1>eMonth &&  year==eYear) {
                            AndroidKit.toast("开始时间不能大于结束时间");
                            return;
                        }else if(eDay < dayOfMonth && year==eYear && monthOfYear+1==eMonth){
                            AndroidKit.toast("开始时间不能大于结束时间");
                            return;
                        }


                        // The inner str is the formatted end date, so the count runs from the new
                        // begin to the current end.
                        String beginStr = DateUtils.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                        days.setText(getDays(beginStr,str)+"天");

                        // Written without zero padding, e.g. "2016-5-6", which is why getTimeStr
                        // pads month and day.
                        startTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        //计算星期
                        try {
                            startDay.setText(getWeek(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                            // The listener is notified only after the weekday is set; a
                            // ParseException skips the notification.
                            doOnItem();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth - 1, mDay).show();
            }
        });

        endTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = DateUtils.formatDate(endTime.getText().toString(), "yyyy-MM-dd");
                int mYear = DateUtils.getYear(str);
                int mMonth = DateUtils.getMonth(str);
                int mDay = DateUtils.getDay(str);

                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        String str = DateUtils.formatDate(startTime.getText().toString(), "yyyy-MM-dd");
                        int sYear = DateUtils.getYear(str);
                        int sMonth = DateUtils.getMonth(str);
                        int sDay = DateUtils.getDay(str);
                        // Mirrors the start-date check: the picked end may equal the start date
                        // but not fall before it.
                        if(sYear>year) {
                            AndroidKit.toast("结束时间不能小于开始时间");
                            return;
                        }else if(sMonth>monthOfYear+1 &&  sYear==year) {
                            AndroidKit.toast("结束时间不能小于开始时间");
                            return;
                        }else if(sDay > dayOfMonth && sYear==year && sMonth==monthOfYear+1){
                            AndroidKit.toast("结束时间不能小于开始时间");
                            return;
                        }


                        String endStr = DateUtils.formatDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                        days.setText(getDays(str,endStr)+"天");

                        endTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        //计算星期
                        try {
                            endDay.setText(getWeek(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                            doOnItem();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, mYear, mMonth - 1, mDay).show();
            }
        });
    }

    public String getWeek(String pTime) throws ParseException {
        // The format is lenient by default, so unpadded text such as "2016-5-6" still parses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date tmpDate = format.parse(pTime);
        return getWeekOfDate(tmpDate);
    }

    public  String getWeekOfDate(Date dt) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四",
                "星期五", "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one indexes weekDays, which starts
        // at Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    private long getDays(String startDate,String endDate){
        // Returned unchanged if either string fails to parse.
        long betweenDate = 1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Parsing in UTC keeps every day exactly 24 hours long, and the division truncates to
            // whole days. E.g. 2016-05-01 to 2016-05-06 gives 5, while the same date gives 0,
            // which is then shown as 1.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Date end = sdf.parse(endDate);
            java.util.Date start = sdf.parse(startDate);
            betweenDate = (end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24);
            if(0==betweenDate){
                betweenDate = 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return betweenDate;
    }

    public void reset(){
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            Date end = new Date();
            ca.setTime(end); //设置时间为当前时间
            // Calendar rolls a day-of-month below 1 back into earlier months, so this yields the
            // moment 90 days before now.
            ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) - 90);
            // Formatting and then parsing drops the time of day, so begin is midnight of that
            // date.
            Date begin = format.parse(format.format(ca.getTime()));
            startTime.setText(format.format(begin));
            startDay.setText(getWeekOfDate(begin));

            endTime.setText(format.format(end));
            endDay.setText(getWeekOfDate(end));
            // The fixed text matches getDays for these two dates, which are 90 calendar days
            // apart.
            days.setText("90天");

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * May stay null; doOnItem checks for null before calling it.
     */
    public OnTimeSelect onTimeSelect;

    private void doOnItem(){
        if(null != onTimeSelect){
            onTimeSelect.onTime();
        }
    }

    public void setOnTimeSelect(OnTimeSelect onTimeSelect){
        this.onTimeSelect = onTimeSelect;
    }

    /**
     * Called after each accepted start or end pick. It carries no values, so the listener reads
     * the range through getBeginTimeStr and getEndTimeStr.
     */
    public interface OnTimeSelect{
        void onTime();
    }
}
