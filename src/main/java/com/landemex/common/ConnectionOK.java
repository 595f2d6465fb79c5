/*
 * Holds the app's server endpoint addresses as static strings, grouped by feature, with no
 * methods. Three roots feed them: two are read from JVM system properties with literal fallbacks,
 * and one is a fixed literal. Most endpoints are a root plus a relative path, so every root must
 * end in a slash. A few endpoints are full absolute literals that no root or property affects. The
 * static fields are set up in source order when the class first loads, so any property override
 * has to be set before the first use of this class.
 */
package com.landemex.common;

/**
 * 接口地址常量
 *
 */
public class ConnectionOK
{
	/**
	 * The value is read once, when the class is initialized; a later change to old.base.url has no
	 * effect on this field or on any URL built from it. Every suffix joined to it starts without a
	 * slash, so an override must end in one. If the property is set to a value X ending in a
	 * slash, LOGIN_URL becomes X followed by shanshiyd/app/userManage/Login. Without that slash,
	 * the last segment of X and "shanshiyd" run together. Because the value comes from a method
	 * call, fields built from it are computed at load time and are not inlined into other classes.
	 */
	public static final String BASEURL = System.getProperty("old.base.url", "http://203.0.113.10/");
	/**
	 * This root is a compile-time constant, and so is each final field built from it plus a
	 * literal. The compiler copies those values into every class that reads them. Changing this
	 * literal therefore needs the callers to be recompiled too, and no system property can
	 * override it. It must also end in a slash, like the other roots.
	 */
	public static final String BASE_SHOP_URL ="http://203.0.113.10:8080/StudentRecord/";
	//医院与预约服务的根地址
	public static String BASE_SANRONG = System.getProperty("hospital.base.url", "http://203.0.113.20:8042/");
	/**
	 * Read from hospital.media.url at class load, with a literal fallback. It is public and not
	 * final, so code can reassign it at runtime and later reads will see the new value. No
	 * constant in this class is built from it.
	 */
	public static String BASE_SANRONG_IMG = System.getProperty("hospital.media.url", "http://203.0.113.20:8043/media/");

	/**
	 *温馨提醒
	 */
	//体质列表 URL
	public static final String TZLIST = BASEURL+"shanshiyd/app/phymanager/getAllPhysitical";
	//体质养护 删除
	public static final String SCYHSC_URL = BASEURL+"shanshiyd/app/collection/delCollectionById";
	//体质养护 查询 URL
	public static final String CKYHSC_URL = BASEURL+"shanshiyd/app/collection/getCollectionClassify";
	//体质养护 收藏 URL
	public static final String TJSCJL_URL = BASEURL+"shanshiyd/app/collection/saveCollection";


	/**
	 *体质养护
	 */
	//热点关键字 URL
	public static final String RESOU_URL = BASEURL+"shanshiyd/app/keyword/getKeyWordByUser";
	//疾病大类 URL
	public static final String JBLX_URL = BASEURL+"shanshiyd/app/disease/getDiseaseClassify";
	//疾病筛选 URL
	public static final String JBLX_BZ_URL = BASEURL+"shanshiyd/app/disease/getDiseaseByClassify";
	//疾病筛选 删除 URL
	public static final String SCJB_URL = BASEURL+"shanshiyd/app/disease/delUserDisease";
	//疾病筛选 添加保存 URL
	public static final String JBBC_URL = BASEURL+"shanshiyd/app/disease/saveUserDisease";
	//食材宜忌 URL
	public static final String SHICAI_YJ_URL = BASEURL+"shanshiyd/app/food/getFoodAbleOrDisable";
	//适量食用 URL
	public static final String SHIERYOU_URL = BASEURL+"shanshiyd/app/food/getFoodPhyByType";
	//食材 URL
	public static final String SHICAI_URL = BASEURL+"shanshiyd/app/food/getFoodByName";
	//清除添加的体质食材 URL
	public static final String QXSC_URL = BASEURL+"shanshiyd/app/collection/delCollectionById";
	//体质八纲辨析 URL
	public static final String TZBCDA_URL = BASEURL+"shanshiyd/app/question/saveQuestionAnswer";
	//真诚感谢您的答案 URL
	public static final String FAMILY_TZJC = BASEURL+"shanshiyd/app/question/saveQuestionAnswer";
	//根据食材推荐食谱 URL
	public static final String SCTJSP_URL = BASEURL+"shanshiyd/app/menu/introduceMenuByFood";
	//体质食谱 URL
	public static final String TIZHISHIPU_URL = BASEURL+"shanshiyd/app/menu/getMenuByPhyId";
	//食谱详情 URL
	public static final String SHIPUXIANGQIN_URL = BASEURL+"shanshiyd/app/menu/getMenuDetail";
	//体质详情 URL
	public static final String TZYHXQ_URL = BASEURL+"shanshiyd/app/phymanager/getPhyDetailById";

	/**
	 *健康服务
	 */
	// 动态配图
	public static final String TUPIAN_PJ_URL = "";

	/**
	 * 我的医疗
	 */
	//查询用户疾病 URL
	public static final String CXJB_URL = BASEURL+"shanshiyd/app/disease/getDiseaseByUserId";
	//删除用药计划 URL
	public static final String SCJHYY_URL = BASEURL+"shanshiyd/app/useMedicineTask/DelMedicineTask";
	//查询用药计划 URL
	public static final String CXJHYY_URL = BASEURL+"shanshiyd/app/useMedicineTask/getMedicineTask";
	//疾病详情 URL
	public static final String CKJBXQ_URL = BASEURL+"shanshiyd/app/disease/getDiseaseDetail";
	//添加用药计划 URL
	public static final String TJYYJH_URL = BASEURL+"shanshiyd/app/useMedicineTask/addMedicineTask";
	//更新服药和停药时间 URL
	public static final String UPDATEYYJH_URL = BASEURL+"shanshiyd/app/useMedicineTask/updateMedicineTask";

	/**
	 * 个人信息
	 */
	//获取年龄段 URL
	public static final String TSRQ_URL = BASEURL+"shanshiyd/app/userManage/getAgeLevel";
	//更换年龄 URL
	public static final String GGTSRQ_URL = BASEURL+"shanshiyd/app/userManage/updateUserAgeLevel";
	//更新用户数据 URL
	public static final String XGYHXX_URL = BASEURL+"shanshiyd/app/userManage/modifyUserDetail";
	//用户详情 URL
	public static final String YHXQ_URL = BASEURL+"shanshiyd/app/userManage/getUserDetail";
	//意见反馈 URL
	public static final String YJFK_URL = BASEURL+"shanshiyd/app/otherModule/saveComment";


	/**
	 * 饮食指导
	 */
	//饮食搭配 URL
	public static final String YYDZD_URL = BASEURL+"shanshiyd/app/food/getFoodByType";
	//饮食详情 URL
	public static final String SPXQ_URL = BASEURL+"shanshiyd/app/food/getFoodDetail";

	//药食 分类 URL
	public static final String SPFL_URL = BASEURL+"shanshiyd/app/food/getFoodCategory";
	//食物分类 URL
	public static final String YSPFL_URL = BASEURL+"shanshiyd/app/food/getFoodType";
	//食谱查询 URL
	public static final String SHIPU_URL = BASEURL+"shanshiyd/app/menu/getFoodMenuByName";
	//节气食谱 URL
	public static final String JIEQISHIPU_URL = BASEURL+"shanshiyd/app/menu/getMenuBySolartermId";
	//节气养生 URL
	public static final String JIEQIXIXIN_URL = BASEURL+"shanshiyd/app/solarterms/getSolarterms";
	//三餐饮食建议 URL
	public static final String FOOD_ADVICE = BASEURL+"shanshiyd/app/menu/getThreeMeals";
	//饮食建议分类 URL
	public static final String FOOD_ADVICE_CLASSIFY = BASEURL+"shanshiyd/app/menu/getClassify";

	/**
	 * 药品
	 */
	//药品列表 URL
	public static final String YPLB_URL = BASEURL+"shanshiyd/app/medicine/getMedicineByType";
	//药品名称查询 URL
	public static final String YAOPING_URL = BASEURL+"shanshiyd/app/medicine/getMedicineByName";
	//药品分类 URL
	public static final String YPZCY_URL = BASEURL+"shanshiyd/app/medicine/getMedicineType?pid=15163621647290003";
	//药品详情 URL
	public static final String YPXQ_URL = BASEURL+"shanshiyd/app/medicine/getMedicineDetail";
	//药品分类 URL
	public static final String YPXY_URL = BASEURL+"shanshiyd/app/medicine/getMedicineType?pid=15163621647290004";
	//药品分类 URL
	public static final String YPZY_URL = BASEURL+"shanshiyd/app/medicine/getMedicineType?pid=15163621647290002";
	//药品 宜忌 URL
	public static final String YPYJ_URL = BASEURL+"shanshiyd/app/medicine/getMedicineAbleOrDisable";
	//营养餐饭类别 URL
	public static final String YYCFLB_URL = BASEURL+"shanshiyd/app/food/getNutrition";
	//营养餐饭 获得食品列表 URL
	public static final String GETYYCFLIST = BASEURL+"shanshiyd/app/food/getFoodbyNutrition";
	//营养成分列表 URL
	public static final String GETYYCFTIPS = BASEURL+"shanshiyd/app/food/getNutritionList";

	/**
	 * 资讯
	 */
	//资讯列表 URL
	public static final String ZXLB_URL = BASEURL+"shanshiyd/app/news/getNews";
	//资讯详情 URL
	public static final String ZXXQ_URL = BASEURL+"shanshiyd/app/news/getNewsDetail";
	//资讯全部评论 URL
	public static final String ZX_ALL_COMMENT = BASEURL+"app/Comment/selectAllCommentMsg";
	//资讯添加评论 URL
	public static final String ZX_COMMENT = BASEURL+"app/Comment/addComment";
	//资讯点赞 URL
	public static final String ZX_COMMENT_ZAN = BASEURL+"app/PressCountController/pressOrNot";

	/**
	 * 看病问诊
	 */
	//获取问题列表 URL
	public static final String HQWTLB_URL = BASEURL+"shanshiyd/app/question/getQuestionList";

	/**
	 * 用户的登录和注册
	 */
	//注册 URL
	public static final String USERREG_URL = BASEURL+"shanshiyd/app/userManage/userReg";
	//登陆 URL
	public static final String LOGIN_URL = BASEURL+"shanshiyd/app/userManage/Login";
	//找回密码 URL
	public static final String ZHMM_URL = BASEURL+"shanshiyd/app/userManage/findUserPwd";
	//验证码 URL
	public static final String YZM_URL = BASEURL+"shanshiyd/app/userManage/getValidateCode";
	//修改密码URL
	public static final String XGMM_URL = BASEURL+"shanshiyd/app/userManage/modifyUserPwd";
	//邀请好友URL
	public static final String INVITE_FRIEND = BASEURL+"shanshiyd/app/userManage/getUserInvite";
	//QQ登录URL
	public static final String QQLOGIN = BASEURL + "shanshiyd/app/userManage/qqLogin";
	/**
	 * Sits beside QQLOGIN under the same shanshiyd/app/userManage prefix and differs only in the
	 * last path segment. Because it is built from BASEURL, it follows the old.base.url override.
	 */
	public static final String WXLOGIN = BASEURL + "shanshiyd/app/userManage/weiXinLogin";
	/**
	 * Resolves to the same string as XGYHXX_URL, since both end in userManage/modifyUserDetail.
	 * Editing only one of the two makes them point at different endpoints.
	 */
	public static final String BBGX_URL = BASEURL+"shanshiyd/app/userManage/modifyUserDetail";
	//用户协议 URL
	public static final String YHXY_URL = BASEURL+"shanshiyd/app/otherModule/getNotice";
	//搜索新闻 URL
	public static final String SEARCHNEWSLIST = BASEURL+"shanshiyd/app/news/getListByKeyword";

	/**
	 * 家庭编码界面用到的URL
	 */
	//保存家庭信息的URL
	public static final String ADD_FAMILY =BASEURL+"shanshiyd/app/family/insertSelective";
	//删除本条家庭信息的URL 弹窗
	public static final String DEL_FAMILY =BASEURL+"shanshiyd/app/family/deleteFamilyById";
	//根据ID查询家庭信息
	public static final String FAMILY_DETIAL =BASEURL+"shanshiyd/app/family/selectFamilyById";
	//更新家庭信息
	public static final String UP_FAMILY =BASEURL+"shanshiyd/app/family/updateFamilyById";
	//查询全部的编码
	public static final String FAMILY_LIST =BASEURL+"shanshiyd/app/family/selectAllFamily";


	//获取消息的URL
	public static final String SHILING_YANGSHENG = BASEURL+"shanshiyd/app/news/getNews";
	/**
	 * Shares the shanshiyd/app/news prefix with ZXLB_URL, ZXXQ_URL and SHILING_YANGSHENG.
	 * SHILING_YANGSHENG holds exactly the same value as ZXLB_URL.
	 */
	public static final String NEWSTIPS = BASEURL+"shanshiyd/app/news/getTips";   //tips
	/**
	 * Differs from NEWSTIPS only in its final segment, getNewsByTips. Both are built from BASEURL
	 * when the class loads.
	 */
	public static final String NEWSTIPSList = BASEURL+"shanshiyd/app/news/getNewsByTips";   //tips


	/**
	 * Built on BASEURL without the shanshiyd prefix. So this booking path lives on the
	 * old.base.url host, not on the hospital root that YUYUE_DOC and YUYUE_RESULT use. Overriding
	 * hospital.base.url does not move it.
	 */
	public static final String YUYUE_JL = BASEURL +"app/doctor/hospital/selectAllMsg";
	/**
	 * Like YUYUE_JL, this is a BASEURL endpoint. The whole path, down to add/reservation/record,
	 * is fixed here and takes no trailing segment.
	 */
	public static final String YUYUE_DOC1 = BASEURL +"app/doctor/hospital/add/reservation/record";


	/**
	 * 问答的 URL
	 */
	public static final String ALL_HOME = BASEURL+"app/hotQuestion/homePage";
	//热门问题
	public static final String ALL_QUESTION = BASEURL+"app/hotQuestion/getAllQuestion";
	//问答详情
	public static final String ANSWER_DESC ="http://203.0.113.10/app/hotQuestion/getQuestion";
	//添加问题
	public static final String ADD_QUESTION = BASEURL+"app/hotQuestion/writeQuestion";
	//回答问题
	public static final String ADD_ANSWER = BASEURL+"app/hotQuestion/writeAnswer";
	//收藏我的问题
	public static final String ADD_QUESTION_COLLECT = BASEURL+"app/hotQuestion/collectQuestion";
	//取消收藏
	public static final String CANCEL_QUESTION_COLLECT = BASEURL+"app/hotQuestion/delColQuestion";
	//查询我收藏的问题
	public static String QUESTION_COLLECT_DESC = BASEURL+"app/hotQuestion/getCollectQuestion";
	//查看全部标签
	public static final String QUESTION_LABEL = BASEURL+"app/hotQuestion/getAllLabel";
	//根据文字搜索问题
	public static final String SEARCH_QUESTION = BASEURL+"app/hotQuestion/getQuestionByWord";
	//根据id查询问题
	public static final String QUESTION_DETAIL = BASEURL+"app/hotQuestion/getQuestionById";


	/**
	 * The first of three health-report endpoints that share the app/health/report prefix on
	 * BASEURL, with no shanshiyd segment. The field name is used as it stands by any code that
	 * refers to it.
	 */
	public static final String lOOK_THRETH_HEALTH_RECORD = BASEURL+"app/health/report/look/record/month";
	/**
	 * Same prefix as the field above. Only the final look/record/last part differs.
	 */
	public static final String LOOK_LAST_HEALTH = BASEURL+"app/health/report/look/record/last";
	/**
	 * This one completes the health-report group. The path ends in add/report/record, with no
	 * trailing slash.
	 */
	public static final String ADD_HEALTH_RECORD = BASEURL+"app/health/report/add/report/record";

	/**
	 * 医院相关的
	 */

	public static String Near_Hosptial = BASE_SANRONG+"hospital/hospital_list";
	/**
	 * Ends in a slash, unlike Near_Hosptial, so a reader can append one more path segment to it
	 * directly. With hospital.base.url set to H (ending in a slash), the value is H followed by
	 * hospital/doctor_list/. The field is not final. It is built only once, so reassigning
	 * BASE_SANRONG afterwards leaves it unchanged.
	 */
	public static String Near_Doc = BASE_SANRONG+"hospital/doctor_list/";  //医生列表
	/**
	 * Same form as Near_Doc: a trailing slash, so one segment can be appended, and built once from
	 * BASE_SANRONG. It can be reassigned on its own, since it is not final.
	 */
	public static String Near_Doc_Detial = BASE_SANRONG+"hospital/doctor_detail/";  //医生详情
	/**
	 * Also ends in a slash and is not final. Unlike YUYUE_DOC1, which is on BASEURL, this booking
	 * address comes from the hospital root.
	 */
	public static String YUYUE_DOC = BASE_SANRONG+"reservation/recording/";
	/**
	 * Final, but built from the non-final BASE_SANRONG. It keeps whatever value that root had
	 * during class initialization. Because BASE_SANRONG is declared earlier in the file, it is
	 * already set when this line runs.
	 */
	public static final String YUYUE_RESULT = BASE_SANRONG+"reservation/to_result/";//查询预约是否成功的URL

	/**
	 * Built on the fixed shop root, not on BASEURL. It therefore ignores old.base.url and shares
	 * the food/coin/record prefix with the coin endpoints below.
	 */
	public static final String QUESTIONlIST = BASE_SHOP_URL + "food/coin/record/question/answer/list";//答题赚金币



	//我的金币
	public static final String MY_COUNT = BASE_SHOP_URL + "food/coin/record/look/coinnum";
	//金币明细
	public static final String COIN_DETAIL = BASE_SHOP_URL + "food/coin/record/look/record";
	//金币兑换
	public static final String COIN_EXCHANGE = BASE_SHOP_URL + "food/coin/record/coin/exchange";
	//金币兑换记录
	public static final String COIN_EXCHANGE_LIST = BASE_SHOP_URL + "food/coin/record/get/coin/coupon/list";

	//查询当前用户回答问题所获的资讯点
	public static final String QUESTMONEY = BASE_SHOP_URL + "food/coin/record/QandA/gains";



	/**
	 * ============商城===============
	 */
	//首页数据
	public static final String SHOP_HOME = BASE_SHOP_URL + "app/shop/homePage";
	//首页猜你喜欢
	public static final String SHOP_HOME_GUESS_LIKE = BASE_SHOP_URL + "app/shop/getRecommend";
	//购物车数据
	public static final String SHOP_CAR = BASE_SHOP_URL + "app/card/getUserCard";
	//商店
	public static final String STORE_CLASSIFY = BASE_SHOP_URL + "app/shop/getClassify";
	/**
	 * Shares the app/shop prefix with STORE_CLASSIFY. As a compile-time constant, its text is
	 * copied into the classes that use it.
	 */
	public static final String STORE_FOCUS = BASE_SHOP_URL + "app/shop/focusOnshop";
	/**
	 * Same app/shop prefix as STORE_FOCUS, ending in getUserFocusShop. It is fixed at compile time
	 * like every final BASE_SHOP_URL field.
	 */
	public static final String SHOP_COLLECT_DESC = BASE_SHOP_URL + "app/shop/getUserFocusShop";

	//商城根据条件分页查询商品数据
	public static final String SEARCH_GOODS_BY_NAME = BASE_SHOP_URL + "app/goods/getGoodsByName" ;
	//商品详情
	public static final String GOOD_DETAIL = BASE_SHOP_URL + "app/goods/getGoodsDetail";

	//弹窗商品详情数据
	public static final String GOOD_DETAIL2 = BASE_SHOP_URL + "app/goods/getMoreDetail";

	//商品评价
	public static final String GOODS_COMMENT = BASE_SHOP_URL + "app/goods/getGoodsEstimate";
	//弹窗商品规格
	public static final String GOODS_SPEC_BY_ID = BASE_SHOP_URL + "app/goods/getGoodsPrice";


	//商品加入购物车的URL
	public static final String GOODS_ADD_CART = BASE_SHOP_URL + "app/card/addCard";

	//商品加入购物车后再查询商品购物车数量的URL
	public static final String SHOP_CAR_COUNT = BASE_SHOP_URL + "app/goods/getGoodsCarNum";
	/**
	 * Sits under app/card together with SHOP_CAR, GOODS_ADD_CART and SHOP_CAR_DEL. SHOP_CAR_COUNT,
	 * by contrast, is under app/goods even though it is about the cart.
	 */
	public static final String SHOP_CAR_EDIT = BASE_SHOP_URL + "app/card/modifyGoodsNumById";
	/**
	 * A cart endpoint on the same app/card prefix as SHOP_CAR_EDIT. It differs from that field
	 * only in its final segment.
	 */
	public static final String SHOP_CAR_DEL = BASE_SHOP_URL + "app/card/delCardById";

	// 商品搜索页 URL
	public static final String SEARCHGOODS = BASE_SHOP_URL  + "app/goods/getGoodsName";

	// 商品分类衣食住行界面展示的URL
	public static final String GOODSITEM = BASE_SHOP_URL + "app/goods/getGoodsByClassify";
	// 商品分类界面的URL
	public static final String GOODSCATAGE = BASE_SHOP_URL + "app/goods/getGoodsClassify";

	//商品搜索
	public static final String SEARCH_GOODS = BASE_SHOP_URL + "app/goods/getHistoryAndHotKeyWord";

	// 商城banner图
	public static final String SHOP_BANNER = BASE_SHOP_URL + "app/goods/getAdvertPicture";

	//商品规格
	public static final String GOODS_CLASSIFY = BASE_SHOP_URL + "app/goods/getGoodsSpec";

	//插入一条物流信息 URL
	public static final String EXPRESS_MESSAGE = BASE_SHOP_URL + "app/order/logistics/update";

	//添加发票信息 URL
	public static final String INVOICE_ADD = BASE_SHOP_URL + "app/afterSale/addInvoice";

	// 删除用户的地址信息
	public static final String DELETE_ADDRESS = BASE_SHOP_URL + "shanshiyd/app/address/delAddress";

	//修改用户的地址信息
	public static final String EDIT_ADDRESS = BASE_SHOP_URL + "shanshiyd/app/address/modifyAddress";

	//添加用户的地址信息
	public static final String ADD_ADDRESS = BASE_SHOP_URL + "shanshiyd/app/address/addAddress";

	//获取用户的地址信息
	public static final String ADDRESS_LIST = BASE_SHOP_URL + "shanshiyd/app/address/getAllAddress";

	//按状态查询订单
	public static final String ORDER_PATH = BASE_SHOP_URL + "app/order/getUserOrderBystatus";

	//用户提交订单
	public static final String ORDER_COMMIT = BASE_SHOP_URL + "app/order/addUserOrderAndOrderDetails";

	//地址获取 省
	public static final String ADDRESS_GET_PROVINCE = BASE_SHOP_URL + "shanshiyd/app/address/getProvince";

	//地址获取 市
	public static final String ADDRESS_GET_CITY = BASE_SHOP_URL + "shanshiyd/app/address/getCityByProvince";

	//地址获取 区
	public static final String ADDRESS_GET_AREA = BASE_SHOP_URL + "shanshiyd/app/address/getAreaByCity";

	// 第三方支付URL
	public static final String ORDER_PAY = BASE_SHOP_URL + "ssyd/api/alipay/createOrder";

	// 微信支付预下单URL
	public static final String WECHAT_PAY = BASE_SHOP_URL + "app/tenpay/prepay";

	//用户购物订单取消 URL
	public static final String ORDER_CANCEL = BASE_SHOP_URL + "app/order/cancelOrder";

	// 用户购物订单确认 URL
	public static final String ORDER_CONFIRM = BASE_SHOP_URL + "app/order/confirmOrder";

	//查看物流 URL
	public static final String ORDER_EXPRESS_TRACK = BASE_SHOP_URL + "app/order/lookLogistics";

	//订单详情URL
	public static final String ORDER_DETAIL = BASE_SHOP_URL + "app/order/getUserOrderDetail";

	//查询用户订单数量的URL
	public static final String Look_ORDER_NUM = BASE_SHOP_URL + "app/order/look/order/nums";

	//确认收货URL
	public static final String ORDER_CONFIRM_TAKE_GOODS = BASE_SHOP_URL + "app/order/confirmOver";

	//用户售后原因URL
	public static final String ORDER_CUSTOMER_CAUSE = BASE_SHOP_URL + "app/afterSale/getAfterSaleReason";

	//用户提交售后订单的URL
	public static final String ORDER_CUSTOMER_COMMIT = BASE_SHOP_URL + "app/afterSale/addAfterSale";

	//查询用户售后记录URL
	public static final String ORDER_CUSTOMER_RECORD = BASE_SHOP_URL + "app/afterSale/getAfterSaleRecord";

	//用户取消申请URL
	public static final String ORDER_CUSTOMER_CANCEL = BASE_SHOP_URL + "app/afterSale/cancelAfterSale";

	//申请售后后查看快递URL
	public static final String ORDER_CUSTOMER_EXPRESS_TRACK = BASE_SHOP_URL + "app/afterSale/getCourierMessage";

	//获取商家地址和快递代码URL
	public static final String ORDER_CUSTOMER_EXPRESS = BASE_SHOP_URL + "app/afterSale/getCourierCode";

	//用户提交退货后快递单号URL
	public static final String ORDER_CUSTOMER_COMMIT_EXPRESS = BASE_SHOP_URL + "app/afterSale/addCourierMessage";

	//用户售后记录查看URL
	public static final String ORDER_CUSTOMER_PROGRESS = BASE_SHOP_URL + "app/afterSale/getRecordMessage";

	//查询用户售后，商家介入的订单URL
	public static final String ORDER_SURE_CUSTOMER_LIST = BASE_SHOP_URL + "app/afterSale/getAsOrderList";

	//用户确认退货URL
	public static final String ORDER_CUSTOMER_CONFIRM = BASE_SHOP_URL + "app/afterSale/confirmGoods";

	//确认订单时保存发票信息URL
	public static final String INVOICE_ADD_CONFIRM_ORDER = BASE_SHOP_URL + "app/order/save/invoice/msg";

	//根据ID查询用户信息
	public static final String FIND_USERINFO_BY_ID = BASE_SHOP_URL + "messages/select/id";

	//用户添加评论URL
	public static final String ORDER_ADD_COMMENT = BASE_SHOP_URL + "app/goods/addGoodsEstimate";

	//用户追加评论URL
	public static final String ORDER_ADD_APPEND_COMMENT = BASE_SHOP_URL + "app/goods/moreGoodsEstimate";

	//交互消息URL
	public static final String INTERACTIVE_MESSAGE = BASE_SHOP_URL + "messages/interactive/news/list";

	//订单支付成功回调
	public static final String ORDER_PAY_SUCCESS = BASE_SHOP_URL + "ssyd/api/alipay/returnUrl";

	//订单取消
	public static final String ORDER_CANCEL_BY_PAY = BASE_SHOP_URL + "app/order/cancelOrder";

	//融云客服ID
	public static final String RONG_KEFU_ID = "YOUR_RONG_KEFU_ID";

	// 获取融云的TOKEN值
	public static final String RONG_YUN_TOKEN = BASE_SHOP_URL + "rong/get/user/token";

	//查询用户优惠券列表URL
	public static final String CONPON_LIST = BASE_SHOP_URL + "app/coupons/getCouUserList";

	//查询用户是否能用优惠券再订单中URL
	public static final String COUPON_IS_USER_BY_ORDER = BASE_SHOP_URL + "app/order/coupon/useable";

	//锻炼视频列表URL
	public static final String SPORT_CURE_LIST = "http://203.0.113.10/app/SportVedio/getSportVedio";

	//查询用户是否收藏锻炼URL
	public static final String SPORT_IS_COLLECT = "http://203.0.113.10/app/SportVedio/whether/collect";

	// 锻炼收藏URL
	public static final String SPORT_CURE_COLLECT = "http://203.0.113.10/app/SportVedio/collectVedio";

	//查询锻炼收藏URL
	public static String SPORT_COLLECT_DESC = "http://203.0.113.10/app/SportVedio/getCollectVedio";

	//健康课堂视频列表URL
	public static final String VIDEO_LIST = BASEURL+"app/healthLesson/getHealthLesson";

	//订单关键字查询URL
	public static final String SEARCH_ORDER = BASE_SHOP_URL + "app/order/select/order/key";

	// 商品收藏URL
	public static final String GOODS_COLLECT_OPERATION = BASE_SHOP_URL + "app/goods/setCollectionGoods";

	//查询商品详情搜藏状态URL
	public static final String GOODS_COLLECT_STATE = BASE_SHOP_URL + "app/goods/getCollectionState";

	// 查询商品收藏URL
	public static final String GOODS_COLLECT_DESC = BASE_SHOP_URL + "app/goods/getUserCollectionGoods";

	// 获取优惠券URL
	public static String GETCOUDE = BASE_SHOP_URL + "app/coupons/addCouponUser";

	// 显示优惠券
	public static String YOUHUQUANLIST = BASE_SHOP_URL + "app/coupons/getCouponsList";

	//查询发票订单URL
	public static final String ORDER_CUSTOMER_INVOICE_RECORD = ConnectionOK.BASE_SHOP_URL + "app/afterSale/getInvoiceOrder";

	//获取APP的最新版本
	public static final String GETVERSION = BASEURL+"shanshiyd/app/version/getLastVersion?type=1";

	//检查可显示状态URL
	public static final String CHECKHASSHOWABLE = BASEURL+"shanshiyd/app/food/checkHasShowAble";

	//问诊URL
	public static final String WENZHENONE = "http://203.0.113.10/app/sagment/inquiry/stepone";
	/**
	 * A full absolute literal, not derived from BASEURL, even though its host matches BASEURL's
	 * fallback. Setting old.base.url moves WENZHENRECORD and the NEW_WENZHEN_* endpoints but
	 * leaves this one and WENZHENONE where they are.
	 */
	public static final String WENZHENSECONE = "http://203.0.113.10/app/sagment/inquiry/stepsecond";
	/**
	 * Unlike the two inquiry step literals above, this one is built from BASEURL, so it follows
	 * the old.base.url override. Its path uses app/sagment without the inquiry segment.
	 */
	public static final String WENZHENRECORD =  BASEURL+"app/sagment/getusersymptomlist";
	/**
	 * A complete absolute address on a host separate from all three roots. It is a compile-time
	 * constant that no system property or root change can affect.
	 */
	public static final String WENZHENRESULT =  "http://openapi.ai-emma.com/api/inquiry/history";


	//新版问诊URL
	public static final String NEW_WENZHEN_FIRST =  BASEURL + "app/sagment/inquiry/newFirst";
	/**
	 * Pairs with NEW_WENZHEN_FIRST under app/sagment/inquiry, the way WENZHENSECONE pairs with
	 * WENZHENONE. Both of these newer fields are built from BASEURL, so they follow the override
	 * that the older literal pair ignores.
	 */
	public static final String NEW_WENZHEN_OTHER =  BASEURL + "app/sagment/inquiry/newSec";



}
