// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.IDCardResult), written from the app's callers.
package com.baidu.ocr.sdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 身份证识别结果。字段来自图片旁的 "图片路径.txt"（每行 key=value），
 * 人像面用 name / idNumber / address；文件里没有的字段返回 null。
 */
public class IDCardResult {
    private final String mIdCardSide;
    private final Map<String, String> mFields = new LinkedHashMap<>();

    public IDCardResult(String idCardSide, Map<String, String> fields) {
        mIdCardSide = idCardSide;
        mFields.putAll(fields);
    }

    private Word word(String key) {
        String value = mFields.get(key);
        return value == null ? null : new Word(value);
    }

    public Word getName() {
        return word("name");
    }

    public Word getIdNumber() {
        return word("idNumber");
    }

    public Word getAddress() {
        return word("address");
    }

    @Override
    public String toString() {
        return "IDCardResult{idCardSide=" + mIdCardSide + ", " + mFields + "}";
    }
}
