/*
 * Keeps contacts in memory keyed by hxid: the save methods fill the map, getContact and isExists
 * read it, and deleteContact and remove empty it. Empty names and "admin" count as the system
 * account both in getContact and in isSystemMessage.
 */
package com.pririfen.hx;

import com.pririfen.util.AppUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDao {
    /**
     * Static, so every UserDao instance reads and writes the same contacts.
     */
    private static Map<String, HXUser> contactList = new HashMap<String, HXUser>();

    /**
     * 删除一个联系人
     *
     * @param hxid
     */
    public void deleteContact(String hxid) {
        contactList.remove(hxid);
    }

    /**
     * 保存单个联系人
     *
     * @param user
     */
    public void saveContact(HXUser user) {
        if (user != null) {
            // A null user is ignored, and a user whose hxid is already stored replaces the earlier
            // entry.
            contactList.put(user.getHxid(), user);
        }
    }


    /**
     * 保存好友list
     *
     * @param list
     */
    public void saveList(List<HXUser> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Only the list itself is checked for null; a null element fails on getHxid.
            HXUser user = list.get(i);
            String hxid = user.getHxid();
            contactList.put(hxid, user);
        }
    }

    public HXUser getContact(String username) {
        if (AppUtil.isEmpty(username) || "admin".equals(username)) {
            // For example, both "" and "admin" look up the contact stored under "system_id".
            username = "system_id";
        }
        return contactList.get(username);
    }

    public static boolean isSystemMessage(String username) {
        if (AppUtil.isEmpty(username) || "admin".equals(username)) {
            return true;
        }
        return false;
    }

    public void remove() {
        contactList.clear();
    }

    public boolean isExists(String hxid) {
        return contactList.containsKey(hxid);
    }
}
