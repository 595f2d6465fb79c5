/*
 * Turns Android permission strings into localized display names taken from string resources, then
 * joins them into one line of text. getPermissionNames runs the list through permissionsToNames.
 * That method maps each permission to a label, lets related permissions share one label, skips
 * some labels below a given API level, and keeps each label once in first-seen order. listToString
 * then joins the names with the '、' separator. No state is kept between calls; each call reads the
 * Context resources and Build.VERSION.SDK_INT afresh.
 */
package com.hjq.permissions.notiface;

import android.content.Context;
import android.os.Build;

import com.hjq.permissions.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限和文字说明转换
 *
 */
public final class PermissionNameConvert {

    /**
     * 获取权限结果名称
     */
    public static String getPermissionNames(Context context,List<String> startPermissions){
        // Example: [CAMERA, READ_CONTACTS, WRITE_CONTACTS] maps to two names, camera and contacts,
        // because both contacts permissions share one label; these join as camera、contacts.
        List<String> permissionNames = permissionsToNames(context,startPermissions);
        String rationaleMessage = listToString(context,permissionNames);
        return rationaleMessage;
    }

    /**
     * list 转换 String
     */
    public static String listToString(Context context, List<String> permissionNames) {
        // A null or empty list returns the unknown-permission label instead of an empty string, so
        // a request whose permissions all map to nothing still shows some text.
        if (permissionNames == null || permissionNames.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String permissionName : permissionNames) {
            // An empty builder marks the first name, so '、' goes only between names: [A, B, C]
            // builds A, then A、B, then A、B、C, with no leading or trailing separator.
            if (builder.length() == 0) {
                builder.append(permissionName);
            } else {
                builder.append("、").append(permissionName);
            }
        }
        return builder.toString();
    }

    /**
     * 权限列表转为权限名
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // The result acts as an ordered set: each case adds its label only when the same text is
        // not already present, so the order follows the first permission that produced each label.
        List<String> permissionNames = new ArrayList<>();
        // A null context or a null permissions list returns the empty list instead of throwing.
        if (context == null) {
            return permissionNames;
        }
        if (permissions == null) {
            return permissionNames;
        }

        // Strings are matched exactly; a permission with no case here, including any custom or
        // misspelled name, adds nothing.
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                // Both calendar permissions resolve to the same text, so requesting read and write
                // together yields one calendar entry.
                case "android.permission.WRITE_CALENDAR":
                    String CALENDAR = context.getString(R.string.common_permission_calendar);
                    if (!permissionNames.contains(CALENDAR)) {
                        permissionNames.add(CALENDAR);
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // Below API 33 (TIRAMISU) this permission adds no label, so a list holding
                    // only it yields an empty result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        String POST_NOTIFICATIONS = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionNames.contains(POST_NOTIFICATIONS)) {
                            permissionNames.add(POST_NOTIFICATIONS);
                        }
                    }
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // The label depends on API level. From API 29 (Q) call-log permissions get
                    // their own label; below it they reuse the phone label, so on API 28
                    // READ_CALL_LOG plus CALL_PHONE merge into one phone entry through the
                    // contains check.
                    String CALL_LOG = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!permissionNames.contains(CALL_LOG)) {
                        permissionNames.add(CALL_LOG);
                    }
                    break;
                case "android.permission.CAMERA":
                    String CAMERA = context.getString(R.string.common_permission_camera);
                    if (!permissionNames.contains(CAMERA)) {
                        permissionNames.add(CAMERA);
                    }
                    break;
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    String CONTACTS = context.getString(R.string.common_permission_contacts);
                    if (!permissionNames.contains(CONTACTS)) {
                        permissionNames.add(CONTACTS);
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    String RECORD_AUDIO = context.getString(R.string.common_permission_microphone);
                    if (!permissionNames.contains(RECORD_AUDIO)) {
                        permissionNames.add(RECORD_AUDIO);
                    }
                    break;
                case "android.permission.READ_MEDIA_AUDIO":
                    // Audio media access adds a label only on API 33 and later; on older releases
                    // the case is silently skipped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        String MEDIA_AUDIO = context.getString(R.string.common_permission_music_and_audio);
                        if (!permissionNames.contains(MEDIA_AUDIO)) {
                            permissionNames.add(MEDIA_AUDIO);
                        }
                    }
                    break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                    // These five telephony permissions, and ADD_VOICEMAIL further down, all
                    // resolve to this one phone label.
                    String PHONE = context.getString(R.string.common_permission_phone);
                    if (!permissionNames.contains(PHONE)) {
                        permissionNames.add(PHONE);
                    }
                    break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    String BODY = null;
                    // On API 33 and later the choice looks at the whole request, not just the
                    // current item. BODY_SENSORS_BACKGROUND alone gives the background label, but
                    // once BODY_SENSORS is also listed both items give the plain label, so
                    // [BODY_SENSORS, BODY_SENSORS_BACKGROUND] yields one body-sensors entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        if (!permissions.contains("android.permission.BODY_SENSORS")){
                            BODY = context.getString(R.string.common_permission_body_sensors_background);
                        }else {
                            BODY = context.getString(R.string.common_permission_body_sensors);
                        }
                    }else {
                        BODY = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!permissionNames.contains(BODY)) {
                        permissionNames.add(BODY);
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // Images, video and user-selected visual media share one label, which is added
                    // only on API 33 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        String MEDIA_IMAGES = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionNames.contains(MEDIA_IMAGES)) {
                            permissionNames.add(MEDIA_IMAGES);
                        }
                    }
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                    // All five SMS and MMS related permissions collapse into a single SMS label.
                    String SMS = context.getString(R.string.common_permission_sms);
                    if (!permissionNames.contains(SMS)) {
                        permissionNames.add(SMS);
                    }
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String REQUEST_INSTALL_PACKAGES = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionNames.contains(REQUEST_INSTALL_PACKAGES)) {
                        permissionNames.add(REQUEST_INSTALL_PACKAGES);
                    }
                    break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    String REQUEST_IGNORE_BATTERY = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionNames.contains(REQUEST_IGNORE_BATTERY)) {
                        permissionNames.add(REQUEST_IGNORE_BATTERY);
                    }
                    break;
                // This string is matched as written and maps to the allow-notifications label.
                // That label is distinct from the POST_NOTIFICATIONS label above, so both can
                // appear in one result.
                case "android.permission.NOTIFICATION_SERVICE":
                    String NOTIFICATION_SERVICE = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionNames.contains(NOTIFICATION_SERVICE)) {
                        permissionNames.add(NOTIFICATION_SERVICE);
                    }
                    break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    String ACCESS_NOTIFICATION_POLICY = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionNames.contains(ACCESS_NOTIFICATION_POLICY)) {
                        permissionNames.add(ACCESS_NOTIFICATION_POLICY);
                    }
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    String SYSTEM_ALERT_WINDOW = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionNames.contains(SYSTEM_ALERT_WINDOW)) {
                        permissionNames.add(SYSTEM_ALERT_WINDOW);
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    String NOTIFICATION_LISTENER_SERVICE = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionNames.contains(NOTIFICATION_LISTENER_SERVICE)) {
                        permissionNames.add(NOTIFICATION_LISTENER_SERVICE);
                    }
                    break;
                case "android.permission.BIND_VPN_SERVICE":
                    String BIND_VPN_SERVICE = context.getString(R.string.common_permission_vpn);
                    if (!permissionNames.contains(BIND_VPN_SERVICE)) {
                        permissionNames.add(BIND_VPN_SERVICE);
                    }
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    String PACKAGE_USAGE_STATS = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionNames.contains(PACKAGE_USAGE_STATS)) {
                        permissionNames.add(PACKAGE_USAGE_STATS);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    String PICTURE_IN_PICTURE = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionNames.contains(PICTURE_IN_PICTURE)) {
                        permissionNames.add(PICTURE_IN_PICTURE);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String LOCATION = null;
                    // From API 29 the label depends on the whole request. If FINE or COARSE is
                    // present, every location item, background included, gets the plain location
                    // label; only ACCESS_BACKGROUND_LOCATION without either gets the background
                    // label. Below API 29 all three use the plain label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") ||
                                permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                            LOCATION = context.getString(R.string.common_permission_location);
                        } else {
                            LOCATION = context.getString(R.string.common_permission_location_background);
                        }

                    } else {
                        LOCATION = context.getString(R.string.common_permission_location);
                    }
                    if (!permissionNames.contains(LOCATION)) {
                        permissionNames.add(LOCATION);
                    }

                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    // Read and write storage share one label and are added on every API level,
                    // unlike the all-files case below.
                    String STORAGE = context.getString(R.string.common_permission_storage);
                    if (!permissionNames.contains(STORAGE)) {
                        permissionNames.add(STORAGE);
                    }
                    break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // The all-files label is added only on API 30 (R) and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String MANAGE_EXTERNAL_STORAGE = context.getString(R.string.common_permission_all_file_access);
                        if (!permissionNames.contains(MANAGE_EXTERNAL_STORAGE)) {
                            permissionNames.add(MANAGE_EXTERNAL_STORAGE);
                        }
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Both branches add a label; only the resource chosen changes at API 30, so
                    // this permission is never dropped.
                    String ACTIVITY_RECOGNITION = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29);
                    if (!permissionNames.contains(ACTIVITY_RECOGNITION)) {
                        permissionNames.add(ACTIVITY_RECOGNITION);
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    String SCHEDULE_EXACT_ALARM = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionNames.contains(SCHEDULE_EXACT_ALARM)) {
                        permissionNames.add(SCHEDULE_EXACT_ALARM);
                    }
                    break;
                case "android.permission.WRITE_SETTINGS":
                    String WRITE_SETTINGS = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionNames.contains(WRITE_SETTINGS)) {
                        permissionNames.add(WRITE_SETTINGS);
                    }
                    break;
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_SCAN":
                    // Bluetooth permissions add the nearby-devices label only from API 31 (S).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String BLUETOOTH = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(BLUETOOTH)) {
                            permissionNames.add(BLUETOOTH);
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // This reuses the nearby-devices label, so on API 33 and later Bluetooth
                        // and Wi-Fi requests together show a single nearby-devices entry.
                        String NEARBY = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(NEARBY)) {
                            permissionNames.add(NEARBY);
                        }
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Media location access is labelled only on API 29 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String ACCESS_MEDIA_LOCATION = context.getString(R.string.common_permission_access_media_location);
                        if (!permissionNames.contains(ACCESS_MEDIA_LOCATION)) {
                            permissionNames.add(ACCESS_MEDIA_LOCATION);
                        }
                    }
                    break;
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    // Voicemail shares the phone label, so it merges with any telephony permission
                    // already in the list.
                    String ADD_VOICEMAIL = context.getString(R.string.common_permission_phone);
                    if (!permissionNames.contains(ADD_VOICEMAIL)) {
                        permissionNames.add(ADD_VOICEMAIL);
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS":
                    String INSTALLED_APPS = context.getString(R.string.common_permission_get_installed_apps);
                    if (!permissionNames.contains(INSTALLED_APPS)) {
                        permissionNames.add(INSTALLED_APPS);
                    }
                    break;
            }
        }
        // The list may be empty even for a non-empty input, for example when every permission is
        // version-gated above the running API level.
        return permissionNames;
    }

}
