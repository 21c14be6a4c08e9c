/*
 * Keeps a most-recent-first list of searched addresses, stored as JSON under one preference key.
 * The constructor loads the stored list into the public field. add and remove change that
 * in-memory list and then write the whole list back. getHistory rereads storage instead of
 * returning the field. Entries are matched by their address string, so adding an address that is
 * already stored moves it to the front instead of adding a second copy.
 */
package com.tt.travel_and.search.utils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.own.sp.TravelSpUtils;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.config.SearchHistoryConfig;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;

public class SearchHistoryUtil {

    public List<AddressBean> history;

    public SearchHistoryUtil() {
        history = loadHistory();
    }

    public final List<AddressBean> loadHistory() {
        String historyStr = TravelSpUtils.getString(SearchHistoryConfig.SEARCH_HISTORY_KEY);
        if (!StringUtils.isEmpty(historyStr)) {
            Gson gson = new Gson();
            Type historyType = new TypeToken<List<AddressBean>>() {
            }.getType();
            return gson.fromJson(historyStr, historyType);
        }
        // When nothing is stored this returns null, not an empty list, so history can be null
        // until the first add.
        return null;
    }

    public void add(AddressBean item) {
        if (CollectionUtils.isNotEmpty(history)) {
            int delPos = -1;
            for (int i = 0; i < history.size(); i++) {
                AddressBean bean = history.get(i);
                // Only the first match is removed, and each stored entry's getAddress must be
                // non-null for this comparison.
                if (bean.getAddress().equals(item.getAddress())) {
                    delPos = i;
                    break;
                }
            }
            if (-1 != delPos) {
                history.remove(delPos);
            }
        } else {
            history = new LinkedList<>();
        }

        // The new item goes to the front. If that pushes the list past the cap, the single oldest
        // (last) entry is dropped, so with ten stored an eleventh add still leaves ten. The list
        // is then saved.
        history.add(0, item);
        //同时保存之前先判断
        if (history.size() > SearchHistoryConfig.HISTORY_MAX_SIZE)
            history.remove(history.size() - 1);
        //保存
        saveHistory();
    }

    /**
     * 保存搜索历史
     */
    public final void saveHistory() {
        TravelSpUtils.put(SearchHistoryConfig.SEARCH_HISTORY_KEY, new Gson().toJson(history));
    }

    public List<AddressBean> getHistory() {
        return loadHistory();
    }

    public void remove(AddressBean item) {
        // Storage is rewritten after every call, even when history is empty or no address matched.
        if (CollectionUtils.isNotEmpty(history)) {
            int delPos = -1;
            for (int i = 0; i < history.size(); i++) {
                AddressBean bean = history.get(i);
                if (bean.getAddress().equals(item.getAddress())) {
                    delPos = i;
                    break;
                }
            }
            if (-1 != delPos) {
                history.remove(delPos);
            }
        }
        //移除后记得保存
        saveHistory();
    }

}
