/*
 * Shared constants giving the preference keys for search history and capping stored entries at
 * ten.
 */
package com.tt.travel_and.search.config;

public interface SearchHistoryConfig {
    String SEARCH_HISTORY_KEY = "searchAdreeeHistoryKey";
    String INTER_CITY_SEARCH_HISTORY_KEY = "interCitySearchAdreeeHistoryKey";
    int HISTORY_MAX_SIZE = 10;
}
