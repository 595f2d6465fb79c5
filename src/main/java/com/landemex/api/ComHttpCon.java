/*
 * Both methods build the same three-field map (userId, id, type) and hand it to
 * OkHttpManager.postAsyncJson. The reply goes to the caller's DataCallBack.
 */
package com.landemex.api;

import com.landemex.common.OkHttpManager;

import java.util.HashMap;
import java.util.Map;

public class ComHttpCon {

    public static void store_cancle(String userId,String id,String type, OkHttpManager.DataCallBack callBack) {
        Map<String, Object> parmes = new HashMap<>();
        parmes.put("userId", userId);
        parmes.put("id", id);
        parmes.put("type", type);
        // Values are put in as given, nulls included.
        OkHttpManager.postAsyncJson(Api.StoreCancelUrl, parmes, callBack);
    }



    public static void isStore(String userId,String id,String type, OkHttpManager.DataCallBack callBack) {
        Map<String, Object> parmes = new HashMap<>();
        parmes.put("userId", userId);
        parmes.put("id", id);
        parmes.put("type", type);
        // Identical to store_cancle apart from the target Api URL.
        OkHttpManager.postAsyncJson(Api.IsStoreUrl, parmes, callBack);
    }

}
