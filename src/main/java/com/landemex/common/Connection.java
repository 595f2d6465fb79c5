/*
 * Holds the server root URL, the session id and the two URLs built from the root. It also builds
 * the param string that each service request carries. All fields are static and shared across the
 * process. Change the root only through setAddressUrl so the built URLs follow it. Call
 * setSessionId before requests whose param should carry that session.
 */
package com.landemex.common;

/**
 * 此类用于连接网络
 */
public class Connection {
	/**
	 * 服务地址（根域名）
	 */
	public static String SERVER_URL = "http://203.0.113.10:8090/jkglpt/";

	/**
	 * getParam reads this on every call, so a new value from setSessionId applies to the next
	 * request.
	 */
	public static String SESSIONID = "YOUR_SESSION_ID";
	/**
	 * 服务地址(实例化入口地址)
	 */
	private static String MS_SERVER_URL =SERVER_URL + "pages/springMvcEntry/service.do";
	/**
	 * 图片地址
	 */
	public static String IMG_SERVER_URL = SERVER_URL + "img/";

	/**
	 * 请求参数
	 */
	public static final String ARGS_PARAM = "param";
	/**
	 * 请求数据
	 */
	public static final String ARGS_DATA = "data";
	/**
	 * 建立连接超时时间
	 */
	protected static final int CONNECTTIMEOUT = 30000;
	/**
	 * 应用响应超时时间
	 */
	protected static final int READTIMEOUT = 30000;

	/**
	 * getParam joins these as begin + session + serviceId fragment + service name + dataFormat
	 * fragment + ARGS_PARAM_JSON.
	 */
	protected static final String ARGS_PARAM_SERVICEID = "/;/serviceId/=/";
	protected static final String ARGS_PARAM_DATAFORMAT = "/;/dataFormat/=/";
	protected static final String ARGS_PARAM_BEGIN = "sessionId/=/";
	protected static final int ARGS_PARAM_JSON = 2;

	/**
	 * 请求GET类型
	 */
	protected static final String REQUEST_GET = "GET";
	/**
	 * 请求POST类型
	 */
	protected static final String REQUEST_POST = "POST";

	/**
	 * ARGS_PARAM_JSON is appended as decimal text, so every param string ends in
	 * "/;/dataFormat/=/2".
	 */
	public static String getParam(String mapNo) {
		StringBuilder requestParamBuilder = new StringBuilder();
		requestParamBuilder.append(ARGS_PARAM_BEGIN).append(
				SESSIONID);
		requestParamBuilder.append(ARGS_PARAM_SERVICEID).append(mapNo);
		requestParamBuilder.append(ARGS_PARAM_DATAFORMAT).append(
                ARGS_PARAM_JSON);

		return requestParamBuilder.toString();
	}

    public static String getApiUrl(){
        return MS_SERVER_URL;
    }
	/**
	 * 设置服务器连接
	 * @param addressUrl
	 */
	public static void setAddressUrl(String addressUrl){
		// The built URLs are computed once when the class loads, so assigning SERVER_URL directly
		// would leave them on the old root. Paths are appended straight onto addressUrl, so it
		// needs a trailing "/".
		SERVER_URL = addressUrl;
		// 派生地址随根地址一起更新
		MS_SERVER_URL = SERVER_URL + "pages/springMvcEntry/service.do";
		IMG_SERVER_URL = SERVER_URL + "img/";
	}

	/**
	 * 设置会话ID
	 * @param sessionId
	 */
	public static void setSessionId(String sessionId){
		SESSIONID = sessionId;
	}
}
