/*
 * A date-range row that shows a start and an end date as "yyyy-M-d" text, each with its weekday
 * name, plus the number of days between them. Tapping either date opens a DatePickerDialog seeded
 * from the current text. A pick that would put the start after the end is refused with a toast;
 * otherwise the date, weekday and count are updated and the optional OnTimeSelect listener is
 * told. reset fills a default range covering the last 90 days, and getBeginTimeStr and
 * getEndTimeStr read the dates back as compact yyyyMMdd strings. The shown text is where every
 * method reads the dates from.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

public class TimeLight extends RelativeLayout{

    @BindView(R.id.startTime)
    public TextView startTime;
    @BindView(R.id.startDay)
    public TextView startDay;
    @BindView(R.id.days)
    public TextView days;
    @BindView(R.id.endTime)
    public TextView endTime;
    @BindView(R.id.endDay)
    public TextView endDay;

    DatePickerDialog datePickerDialog;

    long startDate;
    long endDate;

    public TimeLight(Context context) {
        super(context);
        init();
    }

    public TimeLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimeLight(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public String getBeginTimeStr(){
        return getTimeStr(startTime.getText().toString());
    }

    public String getEndTimeStr(){
        return getTimeStr(endTime.getText().toString());
    }

    /**
     * Splits on "-" and zero-pads the month and day parts to two digits, so text "Y-3-7" yields Y
     * followed by "0307". The input must have at least three dash-separated parts, or the indexing
     * throws.
     */
    public String getTimeStr(String str){
        String[] array = str.split("-");
        if (1 == array[1].length())
            array[1] = "0" + array[1];
        if(1 == array[2].length())
            array[2] = "0" + array[2];
        return array[0] + array[1] + array[2];
    }

    /**
     * Inflation and binding must come before the listeners are set, because the bound TextView
     * fields are null until ButterKnife.bind runs.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.widget_time_light, this, true);
        ButterKnife.bind(this, this);
        startTime.setOnClickListener(v -> {
            // The shown text is normalized through DateUtils to "yyyy-MM-dd" so its parts can seed
            // the dialog; mMonth is one-based here, so one is subtracted when it is passed to
            // DatePickerDialog.
            String str = DateUtils.formatDate(startTime.getText().toString(), "yyyy-MM-dd");
            int mYear = DateUtils.getYear(str);
            int mMonth = DateUtils.getMonth(str);
            int mDay = DateUtils.getDay(str);
            new DatePickerDialog(getContext(), (DatePicker view, int year, int monthOfYear, int dayOfMonth)->{
                String str1 = DateUtils.formatDate(endTime.getText().toString(), "yyyy-MM-dd");
                int mYear1 = DateUtils.getYear(str1);
                int mMonth1 = DateUtils.getMonth(str1);
                int mDay1 = DateUtils.getDay(str1);
                // Compares the picked date with the current end date field by field. A later year,
                // a later month in the same year, or a later day in the same month is refused,
                // while an equal date is accepted. monthOfYear is zero-based, so one is added
                // before each comparison.
                if(year > mYear1){
                    AndroidKit.toast("开始时间不能大于结束时间");
                }else if( (monthOfYear+1) > mMonth1 && year == mYear1){
                    AndroidKit.toast("开始时间不能大于结束时间");
                }else if( (mDay1 < dayOfMonth) && year == mYear1 && (monthOfYear+1) == mMonth1){
                    AndroidKit.toast("开始时间不能大于结束时间");
                }else{
                    String sst = DateUtils.formatDate(year + "-"
                            + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    // The count pairs the normalized pick with the normalized end string, while
                    // the start text itself is stored unpadded, for example "Y-3-7".
                    days.setText(getDays(sst, str1) + "天");
                    startTime.setText(year
                            + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    // If getWeek throws, the date and count texts are already updated but doOnItem
                    // is skipped.
                    try {
                        startDay.setText(getWeek(year
                                + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                        doOnItem();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            },mYear,mMonth-1,mDay).show();
        });
        endTime.setOnClickListener(v -> {
            String str = DateUtils.formatDate(endTime.getText().toString(), "yyyy-MM-dd");
            int mYear = DateUtils.getYear(str);
            int mMonth = DateUtils.getMonth(str);
            int mDay = DateUtils.getDay(str);
            new DatePickerDialog(getContext(), (DatePicker view, int year, int monthOfYear, int dayOfMonth)->{
                // Mirrors the start dialog: a picked end date must not fall before the current
                // start date, and an equal date is accepted.
                String str1 = DateUtils.formatDate(startTime.getText().toString(), "yyyy-MM-dd");
                int mYear1 = DateUtils.getYear(str1);
                int mMonth1 = DateUtils.getMonth(str1);
                int mDay1 = DateUtils.getDay(str1);
                if(mYear1 > year){
                    AndroidKit.toast("结束时间不能小于开始时间");
                }else if( mMonth1 > (monthOfYear+1) && mYear1 == year){
                    AndroidKit.toast("结束时间不能小于开始时间");
                }else if( (mDay1 > dayOfMonth) && mYear1 == year && mMonth1 == (monthOfYear+1)){
                    AndroidKit.toast("结束时间不能小于开始时间");
                }else {

                    String ets = DateUtils.formatDate(year+"-"
                            +(monthOfYear+1) + "-" + dayOfMonth, "yyyy-MM-dd");
                    days.setText(getDays(str1, ets) + "天");
                    endTime.setText(year
                            + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    try {
                        endDay.setText(getWeek(year
                                + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                        doOnItem();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            },mYear,mMonth-1,mDay).show();
        });
    }

    /**
     * Parses in the default time zone; getWeekOfDate then picks the weekday name.
     */
    public String getWeek(String time) throws ParseException {
        // 再转换为时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(time);
        return getWeekOfDate(date);

    }

    public String getWeekOfDate(Date dt) {
        String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五",
                "星期六" };
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays, which begins with Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    /**
     * Parses both strings as UTC midnight, so the millisecond difference is a whole number of days
     * with no daylight-saving shift; a week apart gives 7. A zero difference is reported as 1, and
     * a parse failure also returns the initial 1.
     */
    private long getDays(String startTime,String endTime){
        long betweenDate = 1;
        try {
            SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
            myFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            java.util.Date date = myFormatter.parse(endTime);
            long nowDate = date.getTime();
            java.util.Date mydate = myFormatter.parse(startTime);
            long specialDate = mydate.getTime();
            betweenDate = (nowDate - specialDate) / (24 * 60 * 60 * 1000);
            if(0 == betweenDate){
                betweenDate = 1l;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return betweenDate;
    }

    /**
     * Sets the range to the 90 days ending now. The calendar moves back 90 days, begin is cut to
     * midnight by formatting and reparsing it, and the count is written as fixed text that matches
     * that span.
     */
    public void reset(){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
            Date end = new Date();
            ca.setTime(end);//设置时间为当前时间
            ca.set(Calendar.DATE,ca.get(Calendar.DATE)-90);
            Date begin = sdf.parse(sdf.format(ca.getTime()));//把Calendar对象转换为Date对象
            startTime.setText(sdf.format(begin));
            startDay.setText(getWeekOfDate(begin));
            endTime.setText(sdf.format(end));
            endDay.setText(getWeekOfDate(end));
            days.setText("90天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is optional; with none set, a pick only updates the texts.
     */
    private void doOnItem(){
        if(null != onTimeSelect)
            onTimeSelect.onTime();
    }

    public interface OnTimeSelect{
        void onTime();
    }

    public OnTimeSelect onTimeSelect;

    public void setOnTimeSelect(OnTimeSelect onTimeSelect) {
        this.onTimeSelect = onTimeSelect;
    }
}
