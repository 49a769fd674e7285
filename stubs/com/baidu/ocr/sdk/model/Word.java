// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.model.Word), written from the app's callers.
package com.baidu.ocr.sdk.model;

/**
 * 识别出的一个字段的文字；callers 只用 toString()。
 */
public class Word {
    private final String mWords;

    public Word(String words) {
        mWords = words;
    }

    @Override
    public String toString() {
        return mWords;
    }
}
