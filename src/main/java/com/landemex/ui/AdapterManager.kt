@file:JvmName("AdapterManagerKt")
@file:JvmMultifileClass

package com.landemex.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 * 新闻资讯
 */
fun RecyclerView.newsAdapter(): BindingAdapter = linear().setup(NewsSetup)

/**
 * 健康视频资讯
 */
fun RecyclerView.healthAdapter(): BindingAdapter {
    // A grid needs two decorations to space both directions.
    return grid(2).divider(HealthHorizontalDivider).divider(HealthVerticalDivider).setup(HealthAdapterSetup)
}


/**
 * 指南
 */
fun RecyclerView.guidAdapter(): BindingAdapter {
    // Five columns.
    return grid(5).divider(GuidDividerHorizontal).divider(GuidDividerVertical).setup(GuidAdapterSetup)
}

/**
 * 父母学校
 */
fun RecyclerView.learnAdapter(): BindingAdapter = grid(2).divider(LearnDecoration).setup(LearnSetup)

/**
 *年龄
 */
fun RecyclerView.tabAdapter(): BindingAdapter = linear().setup(TabAdapterSetup)

fun RecyclerView.tab1Adapter(): BindingAdapter =
    grid(3).divider(Tab1HorizontalDivider).divider(Tab1VerticalDivider).setup(Tab1AdapterSetup)

/**
 * 运动
 */
fun RecyclerView.sportAdapter(): BindingAdapter =
    grid(2).divider(SportHorizontalDivider).divider(SportVerticalDivider).setup(SportSetup)

/**
 * 消息通知-系统通知
 */
fun RecyclerView.msgSysAdapter(): BindingAdapter = linear().setup(MsgSysSetup)

/**
 * 消息通知-互动消息
 */
fun RecyclerView.msgHdAdapter(type: Int): BindingAdapter = linear().setup(MsgHdSetup(type))

/**
 * 消息通知-物流消息
 */
fun RecyclerView.msgWlAdapter(): BindingAdapter = linear().setup(WlSetup)

/**
 * 金币
 */
fun RecyclerView.coinAdapter(): BindingAdapter =
    grid(2).divider(CoinDivider5).divider(CoinDivider10).setup(CoinSetup)

/**
 * 金币历史
 */
fun RecyclerView.coinHisAdapter(): BindingAdapter = linear().setup(CoinHisSetup)

/**
 * 跳转那个页面类型（StoreActivity 的标签顺序）
 * 0-运动
 * 1-食品
 * 2-菜谱
 * 3-问答
 * 4-商品
 * 5-店铺
 * 6-讲堂
 */
fun RecyclerView.storeAdapter(type: Int): BindingAdapter {
    // The layout and binding are fixed once, when the adapter is built, so every row in one
    // list shares the same type.
    return linear().setup(StoreSetup(type))
}

/**
 * 家庭成员
 */
fun RecyclerView.familyAdapter(): BindingAdapter = linear().setup(FamilySetup)

/**
 * 我的问大家
 * 0 我的提问 1 我的回答
 */
fun RecyclerView.questionAdapter(type: Int): BindingAdapter = linear().setup(QuestionCoinSetup(type))

/**
 * 人群
 */
fun RecyclerView.crowdAdapter(): BindingAdapter = linear().setup(CrowdSetup)

/**
 * 指南-大
 */
fun RecyclerView.guidBigAdapter(): BindingAdapter = linear().setup(GuidBigAdapterSetup)

/**
 * 接种日程安排
 */
fun RecyclerView.jscAdapter(): BindingAdapter = linear().setup(JscAdapterSetup)

/**
 * 指南-2
 */
fun RecyclerView.guide2Adapter(): BindingAdapter = linear().setup(Guide2AdapterSetup)

/**
 * 编辑
 */
fun RecyclerView.bzAdapter(): BindingAdapter = linear().setup(BzSetup)

/**
 * 提问
 */
fun RecyclerView.questionAdapter(): BindingAdapter = linear().setup(QuestionListSetup)

/**
 * 问答
 */
fun RecyclerView.questionAnsAdapter(): BindingAdapter = linear().setup(AnsInfoSetup)

/**
 * 三图
 */
fun RecyclerView.threeAdapter(): BindingAdapter = linear().setup(ThreeAdapterSetup)

/**
 * 物流列表2
 */
fun RecyclerView.banner1Adapter(): BindingAdapter = linear().setup(Banner1Setup)


/**
 * 混合专区
 */
fun RecyclerView.hotAdapter(): BindingAdapter =
    grid(4).divider(HorizontalDividerDecoration).divider(VerticalDividerDecoration).setup(HotAdapterSetup)

/**
 * 混合专区
 */
fun RecyclerView.mainSearchAdapter(): BindingAdapter {
    // A three-column grid with no divider, so any spacing has to come from the item_search_main
    // layout itself.
    return grid(3).setup(MainSearchSetup)
}

/**
 * 搜索-疫苗接种流程
 */
fun RecyclerView.search1Adapter(): BindingAdapter = linear().setup(Search1Adapter)

/**
 * 搜索-规划免疫程序
 */
fun RecyclerView.search2Adapter(): BindingAdapter = linear().setup(Search2Adapter)

/**
 * 搜索-三图
 */
fun RecyclerView.search3Adapter(): BindingAdapter {
    // Search3Setup registers SportBean rows with item_search; Search3OnBind then fills the whole
    // row (the setup's own bind only loads an ImageView root).
    return linear().setup(Search3Setup).apply { onBind(Search3OnBind) }
}

/**
 * 宣讲听讲
 */
fun RecyclerView.xtAdapter(): BindingAdapter =
    grid(4).divider(XtHorizontalDivider()).divider(XtVerticalDivider()).setup(XtAdapterSetup())

/**
 * 宣讲
 */
fun RecyclerView.xzAdapter(): BindingAdapter =
    grid(2).divider(XzHorizontalDivider).divider(XzVerticalDivider).setup(XzSetup)

/**
 * 线上
 */
fun RecyclerView.xyListAdapter(): BindingAdapter = linear().setup(XyListAdapterSetup())

/**
 * 线下
 */
fun RecyclerView.xyangListAdapter(): BindingAdapter = linear().setup(XyangListSetup)

/**
 * 宣传听讲
 */
fun RecyclerView.xtListAdapter(): BindingAdapter = linear().setup(XtListAdapterSetup())

/**
 * 宣讲
 */
fun RecyclerView.xzListAdapter(): BindingAdapter = linear().setup(XzListSetup)

/**
 * 听的人
 */
fun RecyclerView.twListAdapter(): BindingAdapter = linear().setup(TwListAdapterSetup)

/**
 * 为你推荐
 */
fun RecyclerView.selectLikeAdapter(): BindingAdapter =
    grid(3).divider(SelectLikeHorizontalDivider).divider(SelectLikeVerticalDivider).setup(SelectLikeSetup)

// Some screens pass the list as an argument: `coinAdapter(binding.list)`. The JVM names differ
// from the extensions above, which compile to the same signature.
@JvmName("coinAdapterOf") fun coinAdapter(rv: RecyclerView): BindingAdapter = rv.coinAdapter()
@JvmName("coinHisAdapterOf") fun coinHisAdapter(rv: RecyclerView): BindingAdapter = rv.coinHisAdapter()
@JvmName("healthAdapterOf") fun healthAdapter(rv: RecyclerView): BindingAdapter = rv.healthAdapter()
@JvmName("hotAdapterOf") fun hotAdapter(rv: RecyclerView): BindingAdapter = rv.hotAdapter()
@JvmName("mainSearchAdapterOf") fun mainSearchAdapter(rv: RecyclerView): BindingAdapter = rv.mainSearchAdapter()
@JvmName("newsAdapterOf") fun newsAdapter(rv: RecyclerView): BindingAdapter = rv.newsAdapter()
@JvmName("search1AdapterOf") fun search1Adapter(rv: RecyclerView): BindingAdapter = rv.search1Adapter()
@JvmName("search2AdapterOf") fun search2Adapter(rv: RecyclerView): BindingAdapter = rv.search2Adapter()
@JvmName("msgSysAdapterOf") fun msgSysAdapter(rv: RecyclerView): BindingAdapter = rv.msgSysAdapter()
@JvmName("msgHdAdapterOf") fun msgHdAdapter(rv: RecyclerView, type: Int): BindingAdapter = rv.msgHdAdapter(type)
@JvmName("tab1AdapterOf") fun tab1Adapter(rv: RecyclerView): BindingAdapter = rv.tab1Adapter()
@JvmName("xtListAdapterOf") fun xtListAdapter(rv: RecyclerView): BindingAdapter = rv.xtListAdapter()
