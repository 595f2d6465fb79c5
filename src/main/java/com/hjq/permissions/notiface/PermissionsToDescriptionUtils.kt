/*
 * Maps an Android permission name to a fixed, user-facing explanation of why the app requests it.
 * The lookup is a single stateless `when`, so each call is independent.
 */
package com.hjq.permissions.notiface

import com.hjq.permissions.Permission

class PermissionsToDescriptionUtils {
    companion object {
        /**
         * Matching is by exact string equality. Any name not listed, including an empty string,
         * gets the generic placeholder text.
         */
        fun permissionsToDescription(permissionName: String): String {

            return when (permissionName) {
                // Read and write calendar share one text. The two storage permissions also share
                // one.
                Permission.READ_CALENDAR -> "用于签到提醒和预约视频提醒"
                Permission.SYSTEM_ALERT_WINDOW -> "用于房间最小化，切换到后台后快速返回房间"
                Permission.READ_EXTERNAL_STORAGE -> "用于APP写入/下载/保存图片/保存分享海报到相册/读取图片、文件等信息"
                Permission.CALL_PHONE -> "用于联系电话客服业务"
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO" -> "用于选择图片、视频来修改头像、照片墙和创建房间"
                Permission.CAMERA -> "用于拍照、录制视频来修改头像/创建房间和照片墙"
                Permission.WRITE_CALENDAR -> "用于签到提醒和预约视频提醒"
                Permission.READ_MEDIA_AUDIO -> "用于选择录音上传介绍/上麦说话功能"
                Permission.WRITE_EXTERNAL_STORAGE -> "用于APP写入/下载/保存图片/保存分享海报到相册/读取图片、文件等信息"
                Permission.RECORD_AUDIO -> "用于录音上传介绍/上麦说话功能"
                else -> "用于 xxx 业务"
            }
        }
    }
}
