/*
 * Converts objects to JSON strings and JSON arrays to typed lists, using one shared Gson instance.
 */
package com.pelterio.ksgj.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * json 与对象互转
 */
public class GsonBinder {
    private static final Gson gson = new Gson();

    public static String toJsonStr(Object object) {
        return gson.toJson(object);
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // Each element is mapped to clazz separately, which sidesteps generic type erasure; a root
        // that is not an array throws.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
