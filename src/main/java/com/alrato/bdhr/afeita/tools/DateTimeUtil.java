/*
 * Converts between Date objects, epoch milliseconds and date/time strings using SimpleDateFormat
 * patterns held in four static fields. Formatting methods build a fresh formatter on each call,
 * and several delegate to getDateTimeString(Date, String). Parsing of full date-time strings
 * funnels through parseDateTime(String, String), which returns null when the text does not match.
 * The string-to-string converters parse with one pattern and reformat with another. Empty or
 * unparsable input gives an empty string, or the input back, depending on the method.
 */
package com.alrato.bdhr.afeita.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期 时间
 *
 * 默认格式 DEFALUT_DATEFORMAT DEFALUT_DATETIMEFORMAT DEFALUT_SHIFEN DEFALUT_SHIFENMIAO
 * 字符串转时间
 * 时间转字符串
 * 
 */
public class DateTimeUtil {
	/**
	 * Patterns used throughout the class; they are only read here, never reassigned.
	 */
	private static String DEFALUT_DATEFORMAT = "yyyy-MM-dd";//年 月 日
	private static String DEFALUT_DATETIMEFORMAT = "yyyy-MM-dd HH:mm:ss";//年 月 日 时 分 秒
	private static String DEFALUT_SHIFEN = "HH:mm";//时 分
	private static String DEFALUT_SHIFENMIAO = "HH:mm:ss";//时 分 秒


    /**
     * A new formatter is created per call with the default locale and time zone, so no formatter
     * instance is shared between callers.
     */
    public static String getDateTimeString(Date value, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(value);
    }

    public static String getDateTimeStringShifenMiao(Date date) {
        return getDateTimeString(date, DEFALUT_SHIFENMIAO);

    }

    public static String getDateTimeString2(Date date) {
        return getDateTimeString(date, DEFALUT_DATEFORMAT);
    }

    public static String getDateTimeStringShifen(Date date) {
        return getDateTimeString(date, DEFALUT_SHIFEN);
    }

    public static String getDateTimeString(Date value) {
        return getDateTimeString(value, DEFALUT_DATETIMEFORMAT);
    }


    /**
     * 字符串转化成日期对象
     */
    public static Date parseDateTime(String str, String format) {
        SimpleDateFormat sdf;

        // Text containing a GMT marker, in any letter case, is parsed with the US locale so
        // English month, weekday and zone words in the pattern can match whatever the device
        // locale is; other text uses the default locale.
        if (str.toUpperCase().contains("GMT")){
            sdf = new SimpleDateFormat(format, Locale.US);
        }else {
            sdf = new SimpleDateFormat(format);
        }

        Date d = null;
        try {
            d = sdf.parse(str);
        } catch (ParseException e) {
            // A mismatch becomes null rather than an exception, so callers such as getDefaultDate
            // and getChinaDatetimeStr check for null before formatting.
            return null;
        }
        return d;

    }

    /**
     * 字符串转化成日期对象,格式为默认
     */
    public static Date parseDateTime(String str) {

        return parseDateTime(str, DEFALUT_DATETIMEFORMAT);

    }

    /**
     * 将字符串转化为日期时间类型
     * 指定读入操作的参数，从str到date的转化
     */
    public static Date stringToDateTime(String strDate) {

        return parseDateTime(strDate);
    }


    /**
     * 日期对象转化成默认格式的字符串
     */
    public static String dateTimeToString(Object dateTime) {
        String dateString = null;
        // Any object the formatter accepts can be passed, a Date or a Number taken as epoch
        // milliseconds; null gives null, not an empty string.
        if (dateTime != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DEFALUT_DATETIMEFORMAT);
            dateString = dateFormat.format(dateTime);
        }
        return dateString;
    }

    /**
     * 将1970-01-01转为19700101
     */
    public static String dateTimeToYMD(Object dateTime) {
        String dateString = null;
        if (dateTime != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DEFALUT_DATETIMEFORMAT);
            // The first 10 characters of the full pattern are its yyyy-MM-dd part; removing the
            // two dashes leaves an 8-digit yyyyMMdd string.
            dateString = dateFormat.format(dateTime).substring(0, 10).replace("-", "");
        }
        return dateString;
    }

    /**
     * 将日期时间字符串转换为日期字符串（yyyy-MM-dd）
     */
    public static String getDatetimeStr(String strDate) {
        if (!TextUtils.isEmpty(strDate)) {
            // The input must match the full date-time pattern; a date-only string fails to parse,
            // and getDefaultDate turns the resulting null into an empty string.
            return getDefaultDate(stringToDateTime(strDate));
        }
        return "";
    }

    /**
     * 获取格式化的日期，化为默认形式进行显示
     */
    public static String getDefaultDate(Date date) {
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DEFALUT_DATEFORMAT);
            return dateFormat.format(date);
        }
        return "";
    }

    /**
     * 格式（yyyy-MM-dd转换成yyyy-MM-dd HH:mm:ss）
     */
    public static String formatYYYYMMDD2YYYYMMDDHHMMSS(String strDate) {
        Date date = null;
        if (!TextUtils.isEmpty(strDate)) {
            // Parsing at day precision leaves the time at midnight, so the reformatted result ends
            // in 00:00:00.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sdf.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
                // Unlike the null-returning parsers, a bad date here prints the stack trace and
                // yields an empty string.
                return "";
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(DEFALUT_DATETIMEFORMAT);
            return dateFormat.format(date);
        }
        return "";
    }

    /**
     * 将日期（yyyy-MM-dd）进行格式转化，不要年份（MMdd）
     */
    public static String getDateNoYear(String strDate) {
        if (!TextUtils.isEmpty(strDate)) {
            SimpleDateFormat format = new SimpleDateFormat("MMdd");
            try {
                strDate = format.format(new SimpleDateFormat("yyyy-MM-dd").parse(strDate));
            } catch (ParseException e) {
                // Unparsable input is returned unchanged, as is empty or null input.
                return strDate;
            }
        }
        return strDate;
    }




    /**
     * 将日期时间字符串转化为中文格式的日期
     *
     * @param strDate 传入的日期
     * @return 格式化的日期
     */
    public static String getChinaDatetimeStr(String strDate)  {
        if (!TextUtils.isEmpty(strDate)) {
            // Only full date-time text parses here; anything else yields an empty string.
            Date date = stringToDateTime(strDate);
            return date == null ? "" : new SimpleDateFormat("yyyy年MM月dd日").format(date);
        }
        return "";
    }




	/** 获取格式正确的月日
	 */
	public static String getMonthDayFormat(String date) {
		if (TextUtils.isEmpty(date))
			return date;
		// Anything after the first space, such as a time part, is dropped so that a full date-time
		// string can be read with the date-only pattern; if parsing still fails, this trimmed
		// string is returned.
		String result=date.split(" ")[0];
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
		try {
			result= monthDayFormat.format(dateFormat.parse(result));
		}catch (ParseException e){

		}

		return result;
	}

    public static String getTimeStrFormSMins(Double mins) {
        String str = "";
        String min = "";
        String house = "";
        // Casts truncate fractions, and the remainder reads 分钟 when it stands alone but 分 after an
        // hour part. For example, 135.0 gives 2小时15分 and 45.5 gives 45分钟.
        min = (int) (mins % 60) + "分钟";
        if (mins >= 60) {
            min = (int) (mins % 60) + "分";
            house = (int) (mins / 60) + "小时";
            str = house + min;
        } else str = min;
        return str;
    }

   public static String getCurrentTimeWithoutYear() {
       SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss");
       return formatter.format(new Date());
   }

   public static String formatDateTime(long millionseconds) {
		SimpleDateFormat formatter = new SimpleDateFormat(DEFALUT_DATETIMEFORMAT);
		Calendar calendar = Calendar.getInstance();
		// The value is taken as epoch milliseconds and rendered in the default time zone through a
		// Calendar.
		calendar.setTimeInMillis(millionseconds);
		return formatter.format(calendar.getTime());
	}
	public static String formatDateTimeWithoutYear(long millionseconds){
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss");
		// The same steps as formatDateTime, with the year left out of the pattern.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millionseconds);
		return formatter.format(calendar.getTime());
		}

	

}
