/*
 * A collection of unrelated helpers: window and keyboard setup, random index picking, URL joining,
 * salary and time text, string cleanup, area code lookups and input validation. Area lookups read
 * the province, city and county tables through DBService. joinAreaNames serves both getAddr and
 * getThreeAddrToOne, choosing a single name or a full province-city-county name per code.
 * Validators use the precompiled patterns declared below, and most text helpers return "" for
 * null.
 */
package com.alrato.bdhr.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 杂项工具：状态栏、文本处理、地区名称、校验。
 */
public class Util {

    /**
     * One shared Random serves every call to randomGroup.
     */
    private static final Random RANDOM = new Random();
    /**
     * Mainland mobile numbers: 11 digits starting with 1 and then 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 手机号，或带区号/分机号的座机号 */
    private static final Pattern DIAL = Pattern.compile("^(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}(-\\d{1,6})?|\\d{7,8}|400-?\\d{3}-?\\d{4})$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Only the shape is checked here: 15 digits, or 17 digits followed by a digit or X.
     * isIdCardNumber checks the final check char separately.
     */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    // ---------------- 状态栏 ----------------

    /** 透明状态栏，内容延伸到状态栏下，图标为白色 */
    public static void initStatusBar(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Sets the flags outright instead of OR-ing them, so other system UI flags set earlier on
        // this window are dropped. Icons stay white because LIGHT_STATUS_BAR is not set.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** 透明状态栏，图标为深色（6.0 以下系统不支持深色图标，改用半透明黑底） */
    public static void initBlackStatusBar(Window window, Activity activity) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LIGHT_STATUS_BAR, which gives dark icons, needs API 23. Below that the icons stay white,
        // and 0x33000000 (alpha 0x33, about 20% black) keeps them readable on light content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(0x33000000);
        }
    }

    /** 隐藏软键盘 */
    public static void hidejianpan(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Hiding needs a window token, so the decor view supplies one when no view has focus.
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** 隐藏底部虚拟按键（导航栏），手势滑出后自动再隐藏 */
    public static void hideXunijianapan(Activity activity) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // IMMERSIVE_STICKY lets a swipe show the navigation bar only briefly.
        // LAYOUT_HIDE_NAVIGATION lets content take the freed space.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static String getVersionName(Context context) {
        try {
            // versionName comes from the manifest; "" is returned if the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------- 随机、URL ----------------

    /** n 个互不相同的随机下标，取值在 [0, Constant.heads.length) 内 */
    public static int[] randomGroup(int n) {
        int size = Constant.heads.length;
        // n is clamped to 0..size: asking for more than the array length returns every index in
        // random order, and a negative n returns an empty array.
        n = Math.max(0, Math.min(n, size));
        List<Integer> pool = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            pool.add(i);
        }
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            // Removing the chosen entry from the pool rules out repeats. remove(int) takes a
            // position and returns the stored value: with pool [0,1,2], picking position 1 yields
            // 1 and leaves [0,2].
            result[i] = pool.remove(RANDOM.nextInt(pool.size()));
        }
        return result;
    }

    /** 为后面直接拼 "key=v&..." 做准备：没有查询串补 "?"，已有则补 "&" */
    public static String pingjieurl(String url) {
        if (url == null) {
            url = "";
        }
        // Existing trailing separators are kept: "a?" and "a?x=1&" come back unchanged, "a?x=1"
        // becomes "a?x=1&", and "a" becomes "a?".
        if (url.endsWith("?") || url.endsWith("&")) {
            return url;
        }
        return url.contains("?") ? url + "&" : url + "?";
    }

    // ---------------- 金额、时间 ----------------

    /** 1000 及以上的金额化成 "k"（3000 → 3k，1500 → 1.5k），否则原样（去掉无意义的小数） */
    public static String getSimpleXinzi(String amount) {
        if (amount == null) {
            return "";
        }
        String text = amount.trim();
        BigDecimal value;
        // Non-numeric text, such as a range written in words, is returned trimmed.
        try {
            value = new BigDecimal(text);
        } catch (NumberFormatException e) {
            return text;
        }
        // abs lets negative amounts shorten too: -1500 becomes "-1.5k".
        if (value.abs().compareTo(new BigDecimal(1000)) >= 0) {
            // Dividing by 1000 always ends in a finite decimal, so divide needs no scale. One
            // decimal is then kept, rounding half-up: 1250 gives 1.25, then 1.3, so "1.3k"; 3000
            // gives 3.0, printed as "3k".
            BigDecimal k = value.divide(new BigDecimal(1000)).setScale(1, BigDecimal.ROUND_HALF_UP);
            return plain(k) + "k";
        }
        return plain(value);
    }

    private static String plain(BigDecimal value) {
        // stripTrailingZeros turns 3.0 into 3 and 3000 into 3E+3. A negative scale is reset to 0
        // before printing, so the text is "3000" and not an exponent.
        BigDecimal v = value.stripTrailingZeros();
        if (v.scale() < 0) {
            v = v.setScale(0);
        }
        return v.toPlainString();
    }

    /** 工作时间段代码：1 白班，2 全天，3 夜班 */
    public static String getTypeByTime(int workTime) {
        // Any other code, including 0, reads as "不限" (no restriction).
        switch (workTime) {
            case 1:
                return "白班";
            case 2:
                return "全天";
            case 3:
                return "夜班";
            default:
                return "不限";
        }
    }

    /** offWorkTime 为 "HH:mm" 或 "HH:mm:ss"；当前时间已到（或过了）该时刻返回 true，格式不对也返回 true */
    public static boolean compare_date(String offWorkTime) {
        if (TextUtils.isEmpty(offWorkTime)) {
            return true;
        }
        // Both sides are seconds since midnight: "18:30" gives 64800 + 1800 = 66600. Only the time
        // of day is compared, not the date.
        String[] parts = offWorkTime.trim().split(":");
        try {
            int target = Integer.parseInt(parts[0].trim()) * 3600
                    + (parts.length > 1 ? Integer.parseInt(parts[1].trim()) * 60 : 0)
                    + (parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 0);
            Calendar now = Calendar.getInstance();
            int current = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60
                    + now.get(Calendar.SECOND);
            return current >= target;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    // ---------------- 文本 ----------------

    /** 中间四位打码：13812345678 → 138****5678 */
    public static String hidePhoneCenterMumber(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        // Values under 7 chars are returned unmasked. Longer ones keep the first 3 and last 4
        // chars, so an 8-char value gets a single star.
        if (p.length() < 7) {
            return p;
        }
        int start = 3;
        int end = p.length() - 4;
        StringBuilder sb = new StringBuilder(p.substring(0, start));
        for (int i = start; i < end; i++) {
            sb.append('*');
        }
        return sb.append(p.substring(end)).toString();
    }

    /** 超过 4 个字时保留前 4 个字加 "..." */
    public static String ellpiseText(String text) {
        return ellipsis(text, 4);
    }

    /** 超过 6 个字时保留前 5 个字加 "..." */
    public static String ellpiseMiddleText(String text) {
        if (text == null) {
            return "";
        }
        // The threshold is 6 but the cut is 5: a 7-char text becomes 5 chars plus "...", while a
        // 6-char text stays whole.
        return text.length() > 6 ? text.substring(0, 5) + "..." : text;
    }

    private static String ellipsis(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    /** 去掉所有空白（空格、制表、换行、全角空格） */
    public static String replaceAllBlank(String text) {
        if (text == null) {
            return "";
        }
        // Java's \s does not match the full-width space U+3000, so it is listed explicitly.
        return text.replaceAll("[\\s\\u3000]+", "");
    }

    /** 去掉所有逗号 */
    public static String replaceAllDouhao(String text) {
        if (text == null) {
            return "";
        }
        // Both ASCII and full-width commas are removed: "1,234，5" becomes "12345".
        return text.replace(",", "").replace("，", "");
    }

    /** 去掉首尾的逗号："A,B," → "A,B"，",a1,a2" → "a1,a2" */
    public static String replaceStartAndEndDouhao(String text) {
        if (text == null) {
            return "";
        }
        // Only ASCII commas are trimmed, and whole runs of them: ",,a,b,," becomes "a,b". Inner
        // commas stay.
        return text.replaceAll("^,+", "").replaceAll(",+$", "");
    }

    /** 去掉学历名称里的点号 */
    public static String replacePoint(String text) {
        if (text == null) {
            return "";
        }
        return text.replace(".", "").replace("·", "").replace("。", "");
    }

    /** 地址里每一段去掉末尾的 省/市/区/县，逗号分隔的多段用空格连起来："江苏省,南京市" → "江苏 南京" */
    public static String replaceshengshiqu(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Splits on ASCII or full-width commas and skips segments that end up empty, so "江苏省,,南京市"
        // still gives "江苏 南京".
        for (String part : text.split("[,，]")) {
            String p = stripSuffix(part.trim());
            if (p.length() > 0) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(p);
            }
        }
        return sb.toString();
    }

    /** 只取市一级："江苏省,南京市,鼓楼区" → "南京"，只有一段时就用这一段 */
    public static String replaceshengshiquForOnlyShi(String text) {
        if (text == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        // Whitespace also separates parts here, unlike replaceshengshiqu. With two or more parts
        // the second is taken as the city: "江苏省 南京市 鼓楼区" gives "南京".
        for (String part : text.split("[,，\\s]+")) {
            if (part.trim().length() > 0) {
                parts.add(part.trim());
            }
        }
        if (parts.isEmpty()) {
            return "";
        }
        String city = parts.size() >= 2 ? parts.get(1) : parts.get(0);
        return stripSuffix(city);
    }

    private static String stripSuffix(String name) {
        // The longer suffixes are checked first, so "宁夏回族自治区" loses "自治区" rather than only "区",
        // and "香港特别行政区" loses five chars to become "香港".
        if (name.length() > 2 && (name.endsWith("自治区") || name.endsWith("特别行政区"))) {
            return name.substring(0, name.endsWith("自治区") ? name.length() - 3 : name.length() - 5);
        }
        // A one-char name such as "市" is kept as it is rather than reduced to an empty string.
        if (name.length() > 1 && (name.endsWith("省") || name.endsWith("市")
                || name.endsWith("区") || name.endsWith("县"))) {
            return name.substring(0, name.length() - 1);
        }
        return name;
    }

    /** 城市名简写：去掉 "市"，超过 4 个字截断 */
    public static String getSimpleCity(String city) {
        if (city == null) {
            return "";
        }
        String c = city.trim();
        // A lone "市" is kept. Otherwise only one trailing "市" is removed before the length check.
        if (c.length() > 1 && c.endsWith("市")) {
            c = c.substring(0, c.length() - 1);
        }
        // Names still over 4 chars are cut to 4 chars plus "..", two dots rather than three.
        return c.length() > 4 ? c.substring(0, 4) + ".." : c;
    }

    /** 首页 banner 上的城市：去掉 "市"，超过 3 个字截断 */
    public static String getBannerSimpleCity(String city) {
        if (city == null) {
            return "";
        }
        String c = city.trim();
        if (c.length() > 1 && c.endsWith("市")) {
            c = c.substring(0, c.length() - 1);
        }
        // The same as getSimpleCity, with a 3-char limit for the banner.
        return c.length() > 3 ? c.substring(0, 3) + ".." : c;
    }

    // ---------------- 地区代码 → 名称（本地库 provice/city/country） ----------------

    /** 逗号分隔的地区代码 → 逗号分隔的名称（每个代码按 市、省、区县 依次查） */
    public static String getAddr(Context context, String codes) {
        return joinAreaNames(context, codes, false);
    }

    /** 逐个代码换成名称（full 时连同上级写全），跳过空代码和查不到的，逗号连接 */
    private static String joinAreaNames(Context context, String codes, boolean full) {
        if (TextUtils.isEmpty(codes)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Only ASCII commas separate codes. Blank codes and codes without a name are dropped, so
        // the output has no empty entries or doubled commas.
        for (String code : codes.split(",")) {
            String c = code.trim();
            if (c.length() == 0) {
                continue;
            }
            String name = full ? fullName(context, c) : areaName(context, c);
            if (name.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(name);
        }
        return sb.toString();
    }

    /**
     * Lookup order is city, then province, then county: a code found in the city table is never
     * read as a province or county.
     */
    private static String areaName(Context context, String code) {
        String name = DBService.getCityByAreaId(context, code);
        if (TextUtils.isEmpty(name)) {
            name = DBService.getProviceByAreaId(context, code);
        }
        if (TextUtils.isEmpty(name)) {
            name = DBService.getCountryByAreaId(context, code);
        }
        return name == null ? "" : name;
    }

    /** 每个代码连同上级一起写全（区县 → 省市区，市 → 省市），多个用逗号分隔 */
    public static String getThreeAddrToOne(Context context, String codes) {
        return joinAreaNames(context, codes, true);
    }

    private static String fullName(Context context, String code) {
        String county = DBService.getCountryByAreaId(context, code);
        if (!TextUtils.isEmpty(county)) {
            // The county's parent city id leads to the city and its province, giving province +
            // city + county joined with no separators.
            String cityId = DBService.getCityIdByAreaId(code);
            return cityWithProvince(context, cityId) + county;
        }
        String city = DBService.getCityByAreaId(context, code);
        if (!TextUtils.isEmpty(city)) {
            // A city code is expanded from its own id to province + city.
            return cityWithProvince(context, code);
        }
        String province = DBService.getProviceByAreaId(context, code);
        return province == null ? "" : province;
    }

    private static String cityWithProvince(Context context, String cityId) {
        if (TextUtils.isEmpty(cityId)) {
            return "";
        }
        String city = DBService.getCityByAreaId(context, cityId);
        String provinceId = DBService.getProviceIdByAreaId(cityId);
        // A missing province or city name becomes "" so a partial name is returned instead of the
        // text "null".
        String province = TextUtils.isEmpty(provinceId) ? "" : DBService.getProviceByAreaId(context, provinceId);
        return (province == null ? "" : province) + (city == null ? "" : city);
    }

    /** "省id,市id[,区id]"（户籍所在地）→ "省 市 区" */
    public static String getThreeAddrFor(Context context, String ids) {
        if (TextUtils.isEmpty(ids)) {
            return "";
        }
        String[] parts = ids.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String id = parts[i].trim();
            if (id.length() == 0) {
                continue;
            }
            String name;
            // Position decides the table: the first id is a province, the second a city and any
            // later ones counties. If that table has no match, the generic lookup in areaName is
            // tried.
            if (i == 0) {
                name = DBService.getProviceByAreaId(context, id);
            } else if (i == 1) {
                name = DBService.getCityByAreaId(context, id);
            } else {
                name = DBService.getCountryByAreaId(context, id);
            }
            if (TextUtils.isEmpty(name)) {
                name = areaName(context, id);
            }
            if (!TextUtils.isEmpty(name)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(name);
            }
        }
        return sb.toString();
    }

    // ---------------- 校验 ----------------

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isDialNumber(String phone) {
        return phone != null && DIAL.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** 15 位或 18 位身份证号；18 位时校验最后一位校验码 */
    public static boolean isIdCardNumber(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        if (!ID_CARD.matcher(id).matches()) {
            return false;
        }
        if (id.length() == 15) {
            return true;
        }
        // Weight i equals 2^(17 - i) mod 11 for positions 0..16. The remainder of the weighted sum
        // modulo 11 picks the expected check char.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        // Indexed by sum % 11: remainder 0 expects '1', 2 expects 'X' and 10 expects '2'.
        char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern has already guaranteed that the first 17 chars are digits, so char - '0'
            // is their numeric value.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // A lowercase x is accepted because the last char is upper-cased before comparing.
        return Character.toUpperCase(id.charAt(17)) == checks[sum % 11];
    }

    /** 去掉首尾空白后为空 */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isEmpty(EditText editText) {
        // Whitespace-only input counts as empty, the same as for the String overload.
        return editText == null || isEmpty(editText.getText().toString());
    }
}
