/*
 * Gathers text and file parts into one multipart body and posts it to the URL given at
 * construction. Call the add methods first and then send. send creates a fresh DefaultHttpClient
 * with a 30-second connection timeout, posts the body, and shuts the connection manager down in
 * finally. It returns the response body as UTF-8 text on status 200 and null on any other status.
 */
package com.pririfen.util;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;

import java.io.File;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpPostUtil {

	HttpPost httppost;
	HttpGet httpget;
	DefaultHttpClient httpclient;
	String url;
	MultipartEntity mpEntity;

	public HttpPostUtil(String url) throws Exception {
		mpEntity = new MultipartEntity();
		this.url = url;
	}

	public void addTextParameter(String key, String value) throws UnsupportedEncodingException {
		StringBody body = new StringBody(value);
		mpEntity.addPart(key, body);
	}

	public void addFileParameter(String key, File value) throws UnsupportedEncodingException {
		FileBody fileBody = new FileBody(value);
		mpEntity.addPart(key, fileBody);
	}

	public String send() throws Exception{
		String result = null;
		initConnection();// 初始化http请求
		httppost = new HttpPost(url);
		httppost.setEntity(mpEntity);
		try {
			HttpResponse response = httpclient.execute(httppost);
			// 若状态码为200 ok
			if (response.getStatusLine().getStatusCode() == 200) {
				// 取出响应字符串
				HttpEntity entity = response.getEntity();
				// Any status other than 200 leaves result null and the body unread.
				result = EntityUtils.toString(entity, "utf-8");
			}
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

		return result;
	}

	private void initConnection() throws Exception {
		httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter("http.connection.timeout", 30000);
	}

}
