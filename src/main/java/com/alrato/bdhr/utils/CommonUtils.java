/*
 * Length checks for form fields. Both overloads read the field's current text and pass it to
 * check, which shows a short toast naming the field and the limit when the text is too long.
 */
package com.alrato.bdhr.utils;

import android.widget.TextView;

import com.alrato.bdhr.widget.ModifiableLineLayout;

/**
 * 表单输入长度检查
 */
public class CommonUtils {

    /** 内容不超过 max 个字返回 true；超过时提示 "<label>不能超过<max>个字" 并返回 false */
    public static boolean checkTextLength(ModifiableLineLayout layout, int max, String label) {
        // A missing field counts as passing, so a caller can chain several checks without null
        // tests.
        if (layout == null) {
            return true;
        }
        return check(layout.getContext(), layout.getContent(), max, label);
    }

    public static boolean checkTextLength(TextView textView, int max, String label) {
        if (textView == null) {
            return true;
        }
        return check(textView.getContext(), textView.getText().toString(), max, label);
    }

    private static boolean check(android.content.Context context, String text, int max, String label) {
        // Length counts UTF-16 chars: with max 10, an 11-char entry fails, while exactly 10
        // passes.
        if (text != null && text.length() > max) {
            PubUtils.popTipOrWarn(context, label + "不能超过" + max + "个字");
            return false;
        }
        return true;
    }
}
