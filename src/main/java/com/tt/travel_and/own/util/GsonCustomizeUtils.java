package com.tt.travel_and.own.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义Gson工具类
 */
public class GsonCustomizeUtils {
    public static Gson gson;

    static {
        // Null fields are written out and long values are emitted as JSON strings, for example 12
        // becomes "12", so readers of this output must accept quoted numbers.
        gson = new GsonBuilder()
                .serializeNulls()
                //设置long类型转换String
                .setLongSerializationPolicy(LongSerializationPolicy.STRING)
                //防止HTML标签转义
                .disableHtmlEscaping()
                .create();
    }

    /**
     * 将实体类生成json的String
     */
    public static String GsonToString(Object o) {
        return gson.toJson(o);
    }

    /**
     * 将json的String生成实体类
     *
     * @param GsonString
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(String GsonString, Class<T> cls) {
        T t = null;
        try {
            // Malformed JSON gives null here instead of an exception; the other GsonToBean
            // overloads let the exception through.
            t = gson.fromJson(GsonString, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 将json的String生成实体类
     *
     * @param GsonString
     * @param token
     * @param <T>
     * @return
     */
    public static <T> T GsonToBean(String GsonString, TypeToken<T> token) {
        return gson.fromJson(GsonString, token.getType());
    }

    /**
     * 将json的JSONObject或者String生成实体类
     *
     * @param GsonString
     * @param cls
     * @return
     */
    public static <T> T GsonToBean(JsonElement GsonString, Class<T> cls) {
        return gson.fromJson(GsonString, cls);
    }


    /**
     * 将json的JSONObject生成实体类
     *
     * @param GsonString
     * @param token
     * @return
     */
    public static <T> T GsonToBean(JsonElement GsonString, TypeToken<T> token) {
        return gson.fromJson(GsonString, token.getType());
    }

    /**
     * 将json的JSONObject生成实体列表
     *
     * @param element
     * @param cls the class of the elements, which T alone cannot tell Gson at runtime
     * @return
     */
    public static <T> List<T> GsonToListBean(JsonElement element, Class<T> cls) {
        List<T> t = gson.fromJson(element, TypeToken.getParameterized(List.class, cls).getType());
        return t;
    }

    /**
     * 以json形式打印对象日志
     *
     * @param o
     */
    public static void loguton(Object o) {
        LogUtils.e(GsonToString(o));
    }

    /**
     * 判断String是JSON
     *
     * @param content
     * @return
     */
    public static boolean isJson(String content) {
        // Empty input counts as not JSON; otherwise the text must parse as either an object or an
        // array, so a bare value such as "1" is rejected.
        if (TextUtils.isEmpty(content)) return false;

        try {
            new JSONObject(content);
        } catch (JSONException e) {
            try {
                new JSONArray(content);
            } catch (JSONException e1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 通用列表bean
     */
    public static class BaseListBean<T> {
        public List<T> list;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }
    }

    /**
     * 将json的JSONObject生成实体类
     *
     * @param element
     * @return
     */
    public static <T> BaseListBean<T> GsonToBaseListBean(JsonElement element, Class<T> cls) {
        // As in GsonToListBean, cls types the entries of list.
        BaseListBean<T> t = gson.fromJson(element, TypeToken.getParameterized(BaseListBean.class, cls).getType());
        return t;
    }

    /**
     * 将json的JSONObject生成实体类
     *
     * @param element
     * @return new ArrayList<T>();如果为空回一个空数组
     */
    public static <T> List<T> GsonToBaseListBeanData(JsonElement element, Class<T> cls) {
        BaseListBean<T> t = GsonToBaseListBean(element, cls);

        // A non-null bean whose list field is missing still returns null; only a null bean gives
        // an empty list.
        if (t != null) {
            return t.getList();
        }
        return new ArrayList<T>();
    }
}
