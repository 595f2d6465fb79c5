/*
 * Endpoint paths and page addresses are public static Strings grouped by feature, so screens and
 * request code use one name instead of repeating a literal. Request paths are relative and carry
 * no leading slash. Their first segment groups them by server area (acc, hmt, ebm, app, cms,
 * cookbook, hkg). The fields are not final, so code can reassign one at run time, and every later
 * reader then sees the new value. Some names hold the same path but are separate fields, so
 * editing one leaves the others unchanged.
 */
package com.landemex.api;

/**
 * Addresses of the old screens. Request addresses are paths on the main version's server:
 * OkHttpManager puts the base URL (the setting api.base.url) before them on each call. A job the main
 * version also does uses the main version's path. Web pages use the hosts the main version opens for
 * the same page; many are prefixes that callers complete with ids.
 */
public class Api {

    /** Number of the first page in "domain"{pageNum, pageSize}. */
    public static int InitPageNum = 1;

    // ---- account
    public static String LoginUrl = "acc/user/token";
    /**
     * Holds the same path as UserInfoUrl; a change to either field does not carry over to the
     * other.
     */
    public static String LoginInfoUrl = "acc/user/info";
    public static String UserInfoUrl = "acc/user/info";
    public static String RegisterUrl = "acc/user/register";
    /**
     * Its reply's data maps to CodeBean, which carries no fields the app reads.
     */
    public static String SendSms = "app/sms";
    public static String FindPwdUrl = "acc/user/password/reset";
    public static String UpdatePwdUrl = "acc/user/password/reset-by-old";
    public static String UpdatePhoneUrl = "acc/user/phone/reset";
    public static String BinghPhoneUrl = "acc/user/we-chat/bind-phone";
    public static String RemoveWx = "acc/user/remove-bind-wechat";
    /** Callers append "?ids=" + userId. */
    public static String LogoutUser = "acc/user/collection/remove";
    public static String UpUserInfoUrl = "acc/user/update-basicAge";
    public static String VersionUrl = "app/version";
    public static String InviteFriendListUrl = "acc/user/invite/list";

    // ---- health profile
    public static String HealthArrtInfo = "acc/user/attribute-info";
    public static String DistenseListUrl = "acc/user/dis-list";
    public static String DistenseDetialUrl = "app/disease/get/detail";
    public static String UpdateUserAttribute = "acc/user/update-attribute";
    /**
     * Each entry of its reply maps to a TzBean, an id and a name.
     */
    public static String TzList = "acc/user/phy-list";
    public static String SpecilPersonUrl = "app/people/dict";

    // ---- measurements
    public static String AddXueYaUrl = "hmt/insert-bp";
    public static String AddXueYangUrl = "hmt/insert-sp";
    public static String AddXueTangUrl = "hmt/insert-bs";
    public static String AddShengHuaUrl = "hmt/old/insert-bio";
    public static String AddTiWenUrl = "hmt/insert-bt";
    /**
     * Some measurement paths carry an old/ segment and some do not; the segment is part of the
     * path and has to stay exactly as written.
     */
    public static String HealthShengHuaType = "hmt/old/type-bio";
    public static String HealthResultSugess = "hmt/old/get-sug";
    public static String HealthXueYaRecord = "hmt/list-bp";
    public static String HealthXueYangRecord = "hmt/old/list-sp";
    public static String HealthXueTangRecord = "hmt/old/list-bs";
    public static String HealthShengHuaRecord = "hmt/old/list-bio";
    public static String HealthTiWenecord = "hmt/list-bt";

    // ---- family
    public static String MyFamilyListUrl = "acc/family/list";
    /**
     * Unlike the two other family paths, this one sits under acc/user/ rather than acc/family/.
     */
    public static String AddFamily = "acc/user/add-family";
    public static String FamilyGxListUrl = "acc/family/relation-list";

    // ---- gold, coupons, orders
    public static String MineGoldNum = "acc/user/gold/record/gold/num";
    public static String CoinListUrl = "acc/user/gold/record/list";
    public static String CoinQuanList = "ebm/coupon/info";
    public static String CoinChange = "ebm/coupon/get";
    public static String AnswerCoinNumUrl = "acc/user/gold/record/question-answer/gains";
    public static String AnswerCoinUrl = "app/question/my/question/answer";
    public static String OrderNums = "ebm/order/status-nums";
    public static String NewThreeMsgUrl = "app/question/get/notice/info";

    // ---- questions and answers
    public static String HotAnswerLableUrl = "app/question/select/all/label";
    public static String LableAnswerLableUrl = "app/question/select/question/by/time";
    public static String JxLableAnswerLableUrl = "app/question/select/question/choice";
    public static String RecomdJxAnswerListUrl = "app/question/select/question/recommend";
    public static String AnswerDetialUrl = "app/question/get/question/detail";
    public static String AnswerDetialListUrl = "app/question/select/answer/by/id";
    public static String AnswerWriteUrl = "app/question/write/answer";
    public static String QuestionWriteUrl = "app/question/write/question";

    // ---- favourites
    public static String IsStoreUrl = "acc/user/collection/check";
    public static String StoreCancelUrl = "acc/user/collection/toggle";
    public static String MyStoreUrl = "acc/user/collection/list";

    // ---- health lessons, sport videos
    public static String HealthVideoDetialUrl = "app/health/get/detail";
    public static String HealthVideoZanUrl = "app/health/press/number";
    public static String HealthVideoPlayUrl = "app/health/play/number";
    public static String HealthVideoSixUrl = "app/health/health/lession";
    public static String SportVideoListUrl = "app/sport/pageList";
    public static String SportDetialUrl = "app/sport/detail";
    public static String SportZanUrl = "app/sport/like";

    // ---- solar terms, recipes, foods
    public static String GetSolorCurrentUrl = "cookbook/get-stm";
    public static String RecomSolarUrl = "cookbook/list-stm";
    /**
     * RecomPhyUrl and ShiPuUrl hold the same path; changing one does not change the other.
     */
    public static String RecomPhyUrl = "cookbook/list-attribute";
    public static String ShiPuUrl = "cookbook/list-attribute";
    public static String FoodTypeUrl = "hkg/food/type-list";
    public static String FoodListByTypeUrl = "hkg/food/food-phys/newList";

    // ---- banners, news, dictionaries, search
    public static String BannerUrl = "app/banner/select/picture/message";
    public static String HealthNewsUrl = "cms/select/all";
    public static String NewsListByKey = "cms/search";
    public static String NewsListByType = "cms/get/page/content";
    public static String NewsListByTuJian = "cms/select/recommend";
    public static String NewsBannerUrl = "cms/select/banner";
    public static String NewsCommentUrl = "app/comment/add/comment";
    public static String CommonDict = "app/dict/list";
    public static String HotKeyUrl = "app/hot-search/text";
    public static String SearchKeyUrl = "app/search";
    public static String SelecteEmployee = "app/employee/search";
    public static String YiduBannerUrl = "app/yidu/banner";
    public static String YiduZhaoShangListUrl = "app/yidu/investment/list";
    public static String RenQiShop = "ebm/goods/popular";
    public static String ShanShiShop = "ebm/goods/diet";

    // ---- symptom checker
    public static String WenZhenFirst = "app/inquiry/first";
    public static String WenZhenSecond = "app/inquiry/second";

    // ---- web pages (opened in web views; callers append ids and query values)
    public static String BaseWebUrl = "https://h5.dietapp.example";
    /**
     * Absolute, unlike the '#/' entries: it names its own host and ends at 'userId=', so the
     * caller appends the id directly.
     */
    public static String ShopUrl = "http://203.0.113.10/#/pages/shopping/shopping?userId=";
    /**
     * Ends with a query key and '=', so plain concatenation completes it; for example the string +
     * 42 ends in '?userId=42'.
     */
    public static String ShopCarUrl = "#/pages/cart/cart?userId=";
    public static String OrderUrl = "#/pages_shopping/order-list/order-list?userId=";
    public static String AddressUrl = "#/pages_my/address-list/address-list?userId=";
    public static String ShopClassUrl = "#/pages/shop/class/class?userId=";
    public static String ShopDetialUrl = "#/pages/shop/detail/goodsinfo1?shopId=";
    public static String ShopDUrl = "#/pages/shop/mall/index?mallId=";
    /**
     * Ends with '?', so the caller appends whole key=value pairs, such as 'id=7', not a bare
     * value.
     */
    public static String ShiPuDetial = "http://203.0.113.1/#/pages_shopping/recipe-detail/recipe-detail?";
    public static String ShiCaiDetial = "https://h5.food-app.example/food/index.html?";
    public static String NewsDetialUrl = "https://h5.news-site.example/news/index.html?id=";
    public static String TzTest = "http://203.0.113.10/#/pages_my/phyTest-simple/phyTest-simple?userId=";
    public static String ShareQuestionUrl = "https://h5.app.example/answer/index.html?userId=";
    public static String InvitedFriendUrl = "https://h5.dietapp.example/regist/index.html?userId=";
    public static String YouHuiQuan = "https://h5.app.example/coupon/index.html?userId=";
    public static String YiJianFanKui = "https://h5.app.example/feedback/index.html?userId=";
    public static String KeFuUrl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
    /**
     * Through the end of the class, these addresses are complete and are opened with nothing
     * appended.
     */
    public static String UserAgreement = "https://h5.dietapp.example/agreement/agreement.html";
    public static String RegXieYi = "https://h5.app.example/agreement/agreement.html";
    public static String CoinRuleYi = "https://h5.app.example/coin-rule/index.html";
}
