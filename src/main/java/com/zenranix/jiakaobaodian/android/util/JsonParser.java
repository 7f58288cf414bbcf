/*
 * Parses JSON with Gson into the given class, such as a named list type.
 */
package com.zenranix.jiakaobaodian.android.util;

import com.google.gson.Gson;

public class JsonParser {

    public static <T> T parseList(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
