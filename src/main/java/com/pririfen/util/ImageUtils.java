/*
 * Maps a remote image URL to a local path under the PathUtil image directory by keeping the text
 * after the last slash; the thumbnail path puts "th" before that name.
 */
package com.pririfen.util;

import com.easemob.util.EMLog;
import com.easemob.util.PathUtil;

public class ImageUtils {
	/**
	 * 根据消息体里的图片远程地址获取本地路径，有可能图片还没下载，那只返回此图片存放到本地的路径
	 * @param remoteUrl 远程图片地址
	 * @return 文件存放在本地的路径
	 */
	public static String getImagePath(String remoteUrl){
	    // A URL ending in /a.jpg gives dir/a.jpg. With no slash, lastIndexOf returns -1, so the
	    // whole URL becomes the name.
	    String imageName = remoteUrl.substring(remoteUrl.lastIndexOf("/")+1, remoteUrl.length());
	    String path = PathUtil.getInstance().getImagePath()+"/"+imageName;
	    EMLog.d("msg", "image path:"+ path);
	    return path;
	    
	}
	/**
	 * 根据消息体里的图片远程地址获取本地略缩图路径全地，有可能图片还没下载，那只返回此图片存放到本地的路
	 * @param remoteUrl
	 * @return
	 */
	public static String getThumbnailImagePath(String remoteUrl){
	    String thumbRemoteUrl = remoteUrl;
	    String imageName = thumbRemoteUrl.substring(thumbRemoteUrl.lastIndexOf("/")+1, thumbRemoteUrl.length());
	    String path = PathUtil.getInstance().getImagePath() + "/"+"th"+imageName;
	    EMLog.d("msg", "thum image path:"+ path);
	    return path;
	    
	}
}
