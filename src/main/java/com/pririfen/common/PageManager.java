package com.pririfen.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Paging of FastDataLoader requests: puts pageIndex (from 1) and pageSize into each request, and after
 * each answer moves to the next page, or marks the last page when the answer's list (under "data",
 * "list" or "rows") is shorter than a page.
 */
public class PageManager {

    private static final int PAGE_SIZE = 10;
    private static final String[] LIST_KEYS = {"data", "list", "rows"};

    private int pageIndex = 1;
    private boolean lastPage;

    public void doInBackground(JSONObject param) {
        param.put("pageIndex", pageIndex);
        param.put("pageSize", PAGE_SIZE);
    }

    public void onPostExecute(JSONObject result) {
        JSONArray items = null;
        if (result != null) {
            for (String key : LIST_KEYS) {
                Object value = result.get(key);
                if (value instanceof JSONArray) {
                    items = (JSONArray) value;
                    break;
                }
            }
        }
        if (items == null || items.size() < PAGE_SIZE) {
            lastPage = true;
        } else {
            pageIndex++;
        }
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
