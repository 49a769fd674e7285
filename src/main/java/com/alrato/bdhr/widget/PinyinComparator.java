/*
 * Sorts cities by the uppercased first character of getFirstSpell. Empty, null or non-A-Z values
 * fall into a "#" bucket placed after Z. Cities in the same bucket are ordered by a Chinese-locale
 * Collator on their names, with a null name treated as empty.
 */
package com.alrato.bdhr.widget;

import com.alrato.bdhr.bean.GetCityModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * 城市按拼音首字母排序，"#"（非字母开头）排最后；首字母相同再按中文名排序。
 */
public class PinyinComparator implements Comparator<GetCityModel.CitysBean> {

    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    @Override
    public int compare(GetCityModel.CitysBean o1, GetCityModel.CitysBean o2) {
        String s1 = letter(o1.getFirstSpell());
        String s2 = letter(o2.getFirstSpell());
        if (!s1.equals(s2)) {
            if ("#".equals(s1)) {
                return 1;
            }
            if ("#".equals(s2)) {
                return -1;
            }
            // Both strings are single letters A to Z here, so compareTo gives alphabetical order.
            return s1.compareTo(s2);
        }
        String n1 = o1.getName() == null ? "" : o1.getName();
        String n2 = o2.getName() == null ? "" : o2.getName();
        return mCollator.compare(n1, n2);
    }

    private static String letter(String spell) {
        if (spell == null || spell.length() == 0) {
            return "#";
        }
        char c = Character.toUpperCase(spell.charAt(0));
        // Only ASCII letters count, so digits, symbols and accented letters all land in "#".
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
