/*
 * Static helpers that format, parse and compare dates held as Date objects, epoch milliseconds or
 * text in patterns such as yyyy-MM-dd and yyyy-MM-dd HH:mm:ss. They turn differences into day or
 * week counts and into short Chinese labels for relative time, expiry and birth decade. Methods
 * keep no state between calls beyond the public static fields, and each text method builds its own
 * SimpleDateFormat and reads the clock itself. getDaysDiff and getWeekDiff build on
 * getTimeStampByDateDiff, which builds on compare. resizePicker uses two private helpers to resize
 * the NumberPicker views found inside a FrameLayout.
 */
package com.alrato.bdhr.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    /**
     * Milliseconds in one day, 86,400,000; the int product fits, and so does the week value of
     * 604,800,000 below.
     */
    public static long DAY_TIMESTAMP = 1000 * 60 * 60 * 24;
    public static long WEEK_TIMESTAMP = 1000 * 60 * 60 * 24 * 7;
    /**
     * Read by getCurrentYMDTime and convertString; these fields are public and not final, so
     * reassigning one changes those outputs for every caller.
     */
    public static String YMD_PATTERN = "yyyy-MM-dd";
    public static String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";


    /**
     * Whole days between the dates in either order, truncated: dates 36 hours apart give 1.
     */
    public static long getDaysDiff(Date firstDate, Date secondDate){
        return getTimeStampByDateDiff(firstDate,secondDate) / DAY_TIMESTAMP;
    }

    /**
     * Whole weeks, truncated: 13 days apart gives 1 and 6 days gives 0.
     */
    public static long getWeekDiff(Date firstDate, Date secondDate){
        return getTimeStampByDateDiff(firstDate,secondDate) / WEEK_TIMESTAMP;
    }

    /**
     * Never negative, because the earlier instant is subtracted from the later one, so argument
     * order does not matter; equal dates take the else branch and give 0.
     */
    public static long getTimeStampByDateDiff(Date firstDate, Date secondDate){
        long result = 0;
        if(compare(firstDate,secondDate)){
            result = firstDate.getTime() - secondDate.getTime();
        }else{
            result = secondDate.getTime() - firstDate.getTime();
        }
        return result;
    }

    /**
     * True only when firstDate is strictly later; equal instants give false.
     */
    public static boolean compare(Date firstDate, Date secondDate){
        return firstDate.getTime() > (secondDate.getTime());
    }

    public static String getCurrentTime() {
        return convertString(new Date());
    }

    public static String getCurrentYMDTime() {
        return convertStringByPattern(new Date(), YMD_PATTERN);

    }


    public static String convertString(Date date) {
        return convertStringByPattern(date, DEFAULT_PATTERN);
    }

    public static String convertStringByPattern(Date date,String pattern) {
        // A new formatter per call, using the default locale and time zone, so no formatter
        // instance is shared between callers.
        return new SimpleDateFormat(pattern).format(date);
    }


    /**
     * An empty cctime counts as over. Future times return false. True only when more than
     * {@code hours} hours have passed: 90 minutes elapsed gives 1.5, which is over {@code hours} = 1.
     */
    public static boolean isOverDate(String cctime,Integer hours) throws Exception{


        if("".equals(cctime)){
            return true;
        }
        // Now is formatted with DEFAULT_PATTERN and then reparsed below, which drops milliseconds
        // so both sides are compared at second precision.
        String nowText=getCurrentTime();

        // Single-letter M and d also accept two-digit month and day when parsing, so both padded
        // and unpadded cctime text is read.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss");

        Date d1 = simpleDateFormat.parse(cctime);
        Date d2 = simpleDateFormat.parse(nowText);



        //毫秒ms
        long diff = d2.getTime() - d1.getTime();

        System.out.println("cha-->"+diff);

        if(diff<0){
            return false;
        }

        double result = diff * 1.0 / (1000 * 60 * 60);

        System.out.println("result-->"+result);
        if(result<=hours){
            return false;
        }else{
            return true;
        }

    }


    /********* 时间戳 转换为 字符串 yyyy-MM-dd HH:mm:ss ******/

    public static String formatTime(long millis){
        // Timestamp is a Date subclass, so the formatter accepts it; if formatting throws, the
        // millis come back as plain digits instead.
        final SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String time = null;
        try {
            final Timestamp t = new Timestamp(millis);
            time = sdf.format(t);
        } catch (Exception e) {
            e.printStackTrace();
            return String.valueOf(millis);
        }
        return time;
    }

    /************* 2017-01-16 10:26:22 转换为10后 ***********/
    public static String getYearToJiLingHou(String birthday){

        if(birthday.equals("")){
            return birthday;
        }

        // Keeps the text before the first '-' or, failing that, the first '.'. A four-character
        // prefix becomes its last two digits divided by ten, followed by 0后, so 1995 gives 95 / 10
        // = 9 and 90后, and 2017 gives 10后. A prefix of another length is returned as it is, and a
        // non-numeric four-character prefix is caught and also returned as it is. Text with
        // neither separator is returned whole.
        if(birthday.contains("-")){
            try {
                birthday = birthday.substring(0,birthday.indexOf("-"));
                if(birthday.length() == 4){
                    birthday = Integer.parseInt(birthday.substring(2)) / 10 + "0" + "后";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(birthday.contains(".")){
            try {
                birthday = birthday.substring(0,birthday.indexOf("."));
                if(birthday.length() == 4){
                    birthday = Integer.parseInt(birthday.substring(2)) / 10 + "0" + "后";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        return birthday;
    }


    /**
     * Labels the gap from today to endDate. Both are parsed as yyyy-MM-dd, so the time of day is
     * ignored: 0 gives 今天, 1 to 30 gives N天后, and 31 to 90 gives day / 30 months, so 45 gives 1个月后
     * and 90 gives 3个月后. A past date, or one more than 90 days ahead, returns endDate unchanged,
     * and unparsable text returns null.
     */
    public static String dateDiff( String endDate) {

        //按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

        // Today is formatted and then reparsed, which puts it at midnight to match endDate's
        // precision.
        String beginDate = sd.format(new Date(System.currentTimeMillis()));

        long nd = 1000 * 60 * 60 * 24;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day;
        long hour;
        long min;
        long sec;

        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endDate).getTime()- sd.parse(beginDate).getTime();
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns;// 计算差多少秒
            if(day==0){
                endDate = "今天";
            }else if (day<=30&&day>0){
                endDate = day + "天后";
            } else if (day>30&&day<=90){
                endDate = day/30 + "个月后";
            }

            return endDate;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     *
     * @param endDate 目标时间
     * @return  是否过期：如果小于 0 就是过期 return true;
     */
    public static boolean isOutOfDate( String endDate) {

        boolean out = false;

        // Null or empty text counts as not expired.
        if(endDate == null || "".equals(endDate)){
            return false;
        }
        //按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

        String beginDate = sd.format(new Date(System.currentTimeMillis()));

        long nd = 1000 * 60 * 60 * 24;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day;
        long hour;
        long min;
        long sec;

        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endDate).getTime()- sd.parse(beginDate).getTime();
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns;// 计算差多少秒

            // Only a date before today counts: today gives day 0 and false, yesterday gives -1 and
            // true; a parse failure leaves out false.
            if(day<0){
                out = true;
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * An instance method, unlike the others. At least a day ahead gives days and hours, so 26
     * hours gives 1天2时; at least an hour adds minutes, and less than an hour adds seconds. A zero
     * or past gap makes every part zero or negative and gives 显示即将到期, and unparsable text returns
     * null.
     */
    public String timeDiff( String endDate) {

        //按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");

        String beginDate = sd.format(new Date(System.currentTimeMillis()));

        long nd = 1000 * 60 * 60 * 24;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day;
        long hour;
        long min;
        long sec;

        try {
            // 获得两个时间的毫秒时间差异
            diff = sd.parse(endDate).getTime()- sd.parse(beginDate).getTime();
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns;// 计算差多少秒
            if(day>=1){
                endDate = day + "天" + hour +"时";
            }
            else if(hour>=1){
                endDate = day + "天" + hour +"时" +min +"分";
            } else if(min>=1||sec>=1){
                endDate = day + "天" + hour +"时" +min +"分" + sec +"秒";
            }else{
                endDate = "显示即将到期";
            }

            return endDate;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static Date addDate(Date date,long day) throws ParseException {
        long time = date.getTime(); // 得到指定日期的毫秒数
        // The multiplication is done in long arithmetic; a negative day moves back in time, and 2
        // adds 172,800,000 ms.
        day = day*24*60*60*1000; // 要加上的天数转换成毫秒数
        time+=day; // 相加得到新的毫秒数
        return new Date(time); // 将毫秒数转换成日期
    }

    /**
     * 设置 控件 宽高 间距
     */
    public static void resizePicker(FrameLayout tp) {
        // Each picker that is found gets a width of 150 pixels and side margins of 15 pixels.
        List<NumberPicker> npList = findNumberPicker(tp);

        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }
    }

    /**
     * 得到viewGroup里面的numberpicker组件
     */
    private static List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<NumberPicker>();
        View child = null;
        // A null group yields an empty list.
        if (null != viewGroup) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker) {
                    npList.add((NumberPicker) child);
                } else if (child instanceof LinearLayout) {
                    List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                    if (result.size() > 0) {
                        return result;
                    }
                }
            }
        }
        return npList;
    }

    private static void resizeNumberPicker(NumberPicker np) {
        // The params are LinearLayout.LayoutParams, matching a picker whose parent is a
        // LinearLayout; the height wraps its content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(15, 0, 15, 0);
        np.setLayoutParams(params);
    }

    /**
     *
     * @param timeStr  添加时间
     * @return    上传 时间 距离今天 间隔 天数
     */
    public static long getTodayNum(String timeStr) {

        long result = 0;
        // Null or empty text gives 0, and so does unparsable text, because the catch leaves result
        // untouched.
        if(timeStr==null||"".equals(timeStr)){

        }else{
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date date = format.parse(timeStr);

                // Now is reformatted and reparsed to drop milliseconds before the subtraction.
                String nowText =format.format(new Date());
                Date now = format.parse(nowText);

                long dur = now.getTime() - date.getTime();
                // Truncates toward zero: 47 hours ago gives 1, and a time 10 hours ahead gives 0.
                result = dur/(24*3600*1000);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        return result;
    }


    /**
     *
     * @param time1  开始日期
     * @param time2    结束日期
     * @return   结束日期是否大于开始日期:true：大于;false：小于
     */
    public static boolean checkDateBefore(String time1,String time2) {


        // An empty start date passes whatever the end date is; after that, only an empty end date
        // reaches the false branch below.
        if("".equals(time1)){
            return true;
        }

        if("".equals(time1)||"".equals(time2)){
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date c1 = sdf.parse(time1);
            Date c2 = sdf.parse(time2);

            // Strictly earlier: the same day gives false, as does any parse failure.
            if (c1.before(c2)) {
                return true;
            }else{
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }


    public static String StringToDate(String dateStr){
        /**
         * 将时间字符串转换为相对时间描述
         */
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date d=null;
        try {
            // If parsing fails, d stays null, time stays at now, and minute comes out as 0.
            d = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        if (d!=null)
            time.setTime(d);
        long current = c.getTimeInMillis();
        long timeMillis = time.getTimeInMillis();
        // Whole minutes elapsed since dateStr; a future time gives a negative count and falls
        // through to the calendar branches.
        long minute = (current - timeMillis)/1000/60;
        long hour = minute/60;
        // Text ending in 00:00:00 stands for a date with no time and skips the relative labels.
        // Otherwise 1 to 5 minutes gives 刚刚, 6 to 59 gives N分钟前, and 1 to 23 hours gives N小时前.
        // Exactly 0 minutes also goes to the calendar branches.
        if (0<minute&&minute<6&&!dateStr.endsWith("00:00:00")) {
            return "刚刚";
        } else if (6<=minute&&minute<60&&!dateStr.endsWith("00:00:00")) {
            return minute+"分钟前";
        } else if (0<hour&&hour<1&&!dateStr.endsWith("00:00:00")) {
            return minute+"分钟前";
        } else if (1<=hour&&hour<24&&!dateStr.endsWith("00:00:00")) {
            return hour+"小时前";
        } else {
            if (dateStr.endsWith("00:00:00")){
                dateStr=dateStr.substring(0,10);//时间为00:00:00表示不记录时间，只取yyyy-MM-dd
            }
            String minuteStr="";
            // For a full timestamp, minuteStr keeps the leading space and HH:mm, and dateStr is
            // cut to yyyy-MM-dd HH:mm, which the date-only parser below still reads from the
            // start.
            if (dateStr.length()>16){
                minuteStr=dateStr.substring(10,16);
                dateStr=dateStr.substring(0,16);
            }
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                d=df2.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar c1 = Calendar.getInstance();
            if (d!=null)
                time.setTime(d);
            // On the same calendar day, the time part is returned, or 今天 when there is none.
            if (time.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                    && time.get(Calendar.MONTH) == c1.get(Calendar.MONTH)
                    && time.get(Calendar.DATE) == c1.get(Calendar.DATE)) {
                return minuteStr==""?"今天":minuteStr;
            } else {
                // c1 steps back one day here and one more below, testing first for 昨天 and then for
                // 前天.
                c1.add(Calendar.DATE, -1);
                if (time.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                        && time.get(Calendar.MONTH) == c1.get(Calendar.MONTH)
                        && time.get(Calendar.DATE) == c1.get(Calendar.DATE)) {
                    return "昨天";
                } else {
                    c1.add(Calendar.DATE, -1);
                    if (time.get(Calendar.YEAR) == c1.get(Calendar.YEAR)
                            && time.get(Calendar.MONTH) == c1.get(Calendar.MONTH)
                            && time.get(Calendar.DATE) == c1.get(Calendar.DATE)) {
                        return "前天";
                    } else {
                        String yearPrefix = time.get(Calendar.YEAR)+"-";
                        String year = c1.get(Calendar.YEAR)+"-";
                        // c1 now sits two days back. A date in that year loses its yyyy- prefix
                        // and reads MM-dd HH:mm, and a date in any other year returns dateStr
                        // whole.
                        if((time.get(Calendar.YEAR) == c1.get(Calendar.YEAR))&&yearPrefix!="昨天"&&yearPrefix!="前天"){
                            return dateStr.replace(time.get(Calendar.YEAR)+"-", "");
                        }else if(time.get(Calendar.YEAR) != c1.get(Calendar.YEAR)) {
                            return dateStr;
                        }else{
                            return "";
                        }
                    }
                }
            }


        }
    }

    /**
     * endDate is epoch milliseconds written as decimal text. The result is the number of whole
     * days from now, truncated toward zero, so 36 hours ahead gives 1 and a past instant gives
     * zero or less; -1 is the result of a ParseException.
     */
    public static long timeDiff2( String endDate) {
        //按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        String beginDate = sd.format(new Date(System.currentTimeMillis()));

        long nd = 1000 * 60 * 60 * 24;// 一天的毫秒数
        long nh = 1000 * 60 * 60;// 一小时的毫秒数
        long nm = 1000 * 60;// 一分钟的毫秒数
        long ns = 1000;// 一秒钟的毫秒数
        long diff;
        long day;
        long hour;
        long min;
        long sec;

        try {
            // 获得两个时间的毫秒时间差异
            diff = Long.parseLong(endDate) - sd.parse(beginDate).getTime();
            day = diff / nd;// 计算差多少天
            hour = diff % nd / nh;// 计算差多少小时
            min = diff % nd % nh / nm;// 计算差多少分钟
            sec = diff % nd % nh % nm / ns;// 计算差多少秒

            return day;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }

}
