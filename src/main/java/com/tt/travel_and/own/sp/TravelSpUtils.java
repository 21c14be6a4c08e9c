/*
 * Stores app data in shared preferences, turning objects into JSON strings and reading them back.
 * Login data and most generic keys go to the named "travel_sp" store through SPUtils. Location and
 * enterprise values go to the default store through SPStaticUtils, so they are not in the named
 * store. A key must be read through the same store and the same encoding it was written with.
 */
package com.tt.travel_and.own.sp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and.member.login.bean.MemberBean;
import com.tt.travel_and.own.util.GsonCustomizeUtils;

public class TravelSpUtils {
    public static final String SP_NAME = "travel_sp";
    public static final String MEMBER_KEY = "travel_member";
    public static final String TOKEN_KEY = "travel_token";
    public static final String ADDRESS_HISTORY_KEY = "travel_address_his";
    public static final String ADDRESS_HOME_KEY = "travel_address_home";
    public static final String ADDRESS_COMPANY_KEY = "travel_address_company";
    public static final String ENTERPRISE_NAME_KEY = "travel_enterprise_name";
    public static final String ENTERPRISE_PEOPLE_NAME_KEY = "travel_enterprise_people_name";
    public static final String ENTERPRISE_ID_KEY = "travel_enterprise_id";
    public static final String LOCATION_KEY="sp_location";

    /**
     * The location is written as JSON with the project's own Gson helper, not GsonUtils, and
     * getLocation reads it back with the same helper.
     */
    public static void setLocation(AMapLocation mAMapLocation) {
        SPStaticUtils.put(LOCATION_KEY, GsonCustomizeUtils.GsonToString(mAMapLocation));
    }
    /**
     * Returns null when nothing has been stored under the location key.
     */
    public static AMapLocation getLocation() {
        if(ObjectUtils.isNotEmpty(SPStaticUtils.getString(LOCATION_KEY))){
            return GsonCustomizeUtils.GsonToBean(SPStaticUtils.getString(LOCATION_KEY),AMapLocation.class);
        }
        return null;
    }

    public static void put(String key, Object bean) {
        SPUtils.getInstance(SP_NAME).put(key, GsonUtils.toJson(bean));
    }

    /**
     * Reads the raw string from the named store and deserializes it into the given type; pair it
     * with the Object overload of put.
     */
    public static <T> T getObj(String key, @NonNull Class<T> type) {
        return GsonUtils.fromJson(SPUtils.getInstance(SP_NAME).getString(key), type);
    }

    public static void putMemberMsg(MemberBean member) {
        put(MEMBER_KEY, member);
    }

    /**
     * The stored value is deserialized twice, and a new empty MemberBean is returned in place of
     * null, so callers never get null here.
     */
    public static MemberBean getMemberMsg() {
        return getObj(MEMBER_KEY, MemberBean.class) == null ? new MemberBean() : getObj(MEMBER_KEY, MemberBean.class);
    }

    public static String getToken() {
        return SPUtils.getInstance(SP_NAME).getString(TOKEN_KEY);
    }

    public static void setToken(String token) {
        SPUtils.getInstance(SP_NAME).put(TOKEN_KEY, token);
    }
    /**
     * The empty token is what makes isLogin report false; the member entry is overwritten with the
     * JSON form of null.
     */
    public static void clearLoginMsg() {
        setToken("");
        putMemberMsg(null);
    }

    public static void setEnterpriseName(String name) {
        SPStaticUtils.put(ENTERPRISE_NAME_KEY, name);
    }

    public static void setEnterprisePeopleName(String name) {
        SPStaticUtils.put(ENTERPRISE_PEOPLE_NAME_KEY, name);
    }

    public static void setEnterpriseId(String id) {
        SPStaticUtils.put(ENTERPRISE_ID_KEY, id);
    }

    /**
     * Missing or empty values come back as an empty string, never null; the same holds for the two
     * getters below.
     */
    public static String getEnterpriseName() {
        return TextUtils.isEmpty(SPStaticUtils.getString(ENTERPRISE_NAME_KEY)) ? "" : SPStaticUtils.getString(ENTERPRISE_NAME_KEY);
    }

    public static String getEnterprisePeopleName() {
        return TextUtils.isEmpty(SPStaticUtils.getString(ENTERPRISE_PEOPLE_NAME_KEY)) ? "" : SPStaticUtils.getString(ENTERPRISE_PEOPLE_NAME_KEY);
    }

    public static String getEnterpriseId() {
        return TextUtils.isEmpty(SPStaticUtils.getString(ENTERPRISE_ID_KEY)) ? "" : SPStaticUtils.getString(ENTERPRISE_ID_KEY);
    }

    /**
     * A String argument picks this overload over the Object one, so text is stored raw, not
     * JSON-quoted.
     */
    public static void put(String key, String content) {
        SPUtils.getInstance(SP_NAME).put(key, content);
    }

    public static void put(String key, int content) {
        SPUtils.getInstance(SP_NAME).put(key, content);
    }

    /**
     * Returns an empty string when the key is absent from the named store.
     */
    public static String getString(String key) {
        return SPUtils.getInstance(SP_NAME).getString(key, "");
    }

    /**
     * Reads from the named store, so it matches values written by put(String, int).
     */
    public static int getInt(String key) {
        return SPUtils.getInstance(SP_NAME).getInt(key);
    }

    /**
     * Login state depends only on whether a token is stored, not on the saved member data.
     */
    public static boolean isLogin() {
        return TextUtils.isEmpty(getToken()) ? false : true;
    }
}
