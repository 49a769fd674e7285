/*
 * Parses JSON array text into a typed List through one shared Gson instance. Blank, null or
 * literal "null" input returns a new empty list and is never parsed.
 */
package com.alrato.bdhr.afeita.tools.fastjson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * fastjson 风格的入口，内部用 Gson 解析
 */
public class JSON {

    private static final Gson GSON = new Gson();

    /** JSON 数组文本 → List；text 为空或 "null" 时返回空列表 */
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (text == null || text.trim().length() == 0 || "null".equals(text.trim())) {
            return new ArrayList<>();
        }
        // TypeToken.getParameterized builds the runtime type List<clazz>, so Gson creates clazz
        // elements rather than generic maps; for example, DictType.class yields List<DictType>.
        List<T> list = GSON.fromJson(text, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }
}
