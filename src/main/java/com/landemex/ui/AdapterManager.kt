package com.landemex.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.landemex.R
import com.landemex.api.Banner1Bean
import com.landemex.api.CoinBean
import com.landemex.api.CoinHisBean
import com.landemex.api.CrowdBean
import com.landemex.api.FamilyBean
import com.landemex.api.Guid2Bean
import com.landemex.api.GuidBean
import com.landemex.api.GuidBigBean
import com.landemex.api.HealthBean
import com.landemex.api.HotBean
import com.landemex.api.JscBean
import com.landemex.api.LearnBean
import com.landemex.api.MsgHdBean
import com.landemex.api.MsgSysBean
import com.landemex.api.MsgWlBean
import com.landemex.api.NewsBean
import com.landemex.api.QuestionAnsBean
import com.landemex.api.QuestionBean
import com.landemex.api.QuestionCoinBean
import com.landemex.api.Search1Bean
import com.landemex.api.Search2Bean
import com.landemex.api.Search3Bean
import com.landemex.api.SearchBean
import com.landemex.api.SportBean
import com.landemex.api.StoreBean
import com.landemex.api.StoreBean1
import com.landemex.api.Tab1Bean
import com.landemex.api.TabBean
import com.landemex.api.ThreeBean
import com.landemex.api.TwBean
import com.landemex.api.XtBean
import com.landemex.api.XyBean
import com.landemex.api.XzBean
import com.landemex.api.YscBean
import com.landemex.api.YspBean

/**
 * 新闻资讯
 */
fun RecyclerView.newsAdapter(): BindingAdapter {
    return linear().setup {
        addType<NewsBean>(R.layout.item_news)
        onBind {
            // Both image counts at zero means a text-only row, so the title and face are hidden
            // and iv_img is shown. Each branch sets all three views because rows are recycled, and
            // a view left untouched would keep the visibility of the row that last used it.
            if (getModel<NewsBean>().small_img == 0 && getModel<NewsBean>().big_img == 0) {
                findView<TextView>(R.id.tv_t).visibility = View.GONE
                findView<ImageView>(R.id.iv_face).visibility = View.GONE
                findView<ImageView>(R.id.iv_img).visibility = View.VISIBLE
            } else {
                findView<TextView>(R.id.tv_t).visibility = View.VISIBLE
                findView<ImageView>(R.id.iv_face).visibility = View.VISIBLE
                findView<ImageView>(R.id.iv_img).visibility = View.GONE
            }

        }
    }
}

/**
 * 健康视频资讯
 */
fun RecyclerView.healthAdapter(): BindingAdapter {
    // A grid needs two decorations to space both directions. This first one leaves orientation at
    // its default, and the second sets VERTICAL explicitly.
    return grid(2).divider {
        includeVisible = true
        // The second argument true makes the width 15 dp rather than 15 pixels. The same holds for
        // every setDivider call in this file.
        setDivider(15, true)


    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(15, true)
        includeVisible = true
    }.setup {
        addType<HealthBean>(R.layout.item_health)
        onBind {

        }
    }
}


/**
 * 指南
 */
fun RecyclerView.guidAdapter(): BindingAdapter {
    // Five columns. The horizontal divider also draws at the outer edges, while the vertical one
    // below does not.
    return grid(5).divider {
        includeVisible = true
        setDivider(10, true)
        orientation = DividerOrientation.HORIZONTAL
    }.divider {
        // With includeVisible false, no vertical gap is drawn at the outer edges, only between
        // items.
        includeVisible = false
        setDivider(10, true)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<GuidBean>(R.layout.item_guide)
        onBind {
            findView<TextView>(R.id.tv_title).text =
                getModel<GuidBean>().title.toString()
        }
    }
}

/**
 * 父母学校
 */
fun RecyclerView.learnAdapter(): BindingAdapter {
    return grid(2).divider {
        includeVisible = true
        setDivider(3, true)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LearnBean>(R.layout.item_learn)
        onBind {
        }
    }
}

/**
 *年龄
 */
fun RecyclerView.tabAdapter(): BindingAdapter {
    return linear().setup {
        addType<TabBean>(R.layout.item_tab)
        onBind {
        }
    }
}

fun RecyclerView.tab1Adapter(): BindingAdapter {
    return grid(3).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(5, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(5, true)
        includeVisible = true
    }.setup {
        addType<Tab1Bean>(R.layout.item_tab1)
        onBind {
        }
    }
}

/**
 * 运动
 */
fun RecyclerView.sportAdapter(): BindingAdapter {
    return grid(2).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(5, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(5, true)
        includeVisible = true
    }.setup {
        addType<SportBean>(R.layout.item_sport)
        onBind {
            findView<TextView>(R.id.tv_sp).text =
                getModel<SportBean>().des
        }
    }
}

/**
 * 消息通知-系统通知
 */
fun RecyclerView.msgSysAdapter(): BindingAdapter {
    return linear().setup {
        addType<MsgSysBean>(R.layout.item_msg_sys)
        onBind {
        }
    }
}

/**
 * 消息通知-互动消息
 */
fun RecyclerView.msgHdAdapter(type: Int): BindingAdapter {
    return linear().setup {
        addType<MsgHdBean>(R.layout.item_msg_hd)
        onBind {
            // `type` is captured when the adapter is created. 0 shows the rl_dz block and hides
            // ll_hf, and any other value does the reverse. Each branch sets both views so recycled
            // rows never keep the wrong one.
            when (type) {
                0 -> {
                    findView<LinearLayout>(R.id.ll_hf).visibility = View.GONE
                    findView<RelativeLayout>(R.id.rl_dz).visibility = View.VISIBLE
                }

                else -> {
                    findView<LinearLayout>(R.id.ll_hf).visibility = View.VISIBLE
                    findView<RelativeLayout>(R.id.rl_dz).visibility = View.GONE
                }
            }
        }
    }
}

/**
 * 消息通知-物流消息
 */
fun RecyclerView.msgWlAdapter(): BindingAdapter {
    return linear().setup {
        addType<MsgWlBean>(R.layout.item_msg_wl)
        onBind {
        }
    }
}

/**
 * 金币
 */
fun RecyclerView.coinAdapter(): BindingAdapter {
    return grid(2).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(10, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(10, true)
        includeVisible = true
    }.setup {
        addType<CoinBean>(R.layout.item_coin)
        onBind {
        }
    }
}

/**
 * 金币历史
 */
fun RecyclerView.coinHisAdapter(): BindingAdapter {
    return linear().setup {
        addType<CoinHisBean>(R.layout.item_coin_his)
        onBind {
        }
    }
}

/**
 * 跳转那个页面类型
 * 0-优惠券中心
 * 1-抽奖中心
 * 2-金币商店
 * 3-抵用券商店
 * 4-卡片商店
 * 5-兑换中心
 * 6-物流记录
 */
fun RecyclerView.storeAdapter(type: Int): BindingAdapter {
    return linear().setup {
        // The layout and binding are fixed once, when the adapter is built, so every row in one
        // list shares the same type. That is why branches that only hide views never need to show
        // them again.
        when (type) {
            0 -> {
                addType<StoreBean>(R.layout.item_store2)
                onBind {
                    findView<TextView>(R.id.tv_des2).text =
                        getModel<StoreBean>().title
                }
            }

            // Types 1, 2 and 5 share the item_store0 layout with type 6. Only the bind step tells
            // them apart.
            1, 2, 5 -> {
                addType<StoreBean>(R.layout.item_store0)
                onBind {
                    // This is set before the inner `when` so that type 2 can override it and hide
                    // ll_top. Moving this line after the `when` would show ll_top for type 2 as
                    // well.
                    findView<LinearLayout>(R.id.ll_top).visibility = View.VISIBLE
                    when (type) {
                        // Type 1 hides the user and tab views and fills only the description.
                        1 -> {
                            findView<TextView>(R.id.tv_userTab).visibility = View.GONE
                            findView<ImageView>(R.id.iv_userIcon).visibility = View.GONE
                            findView<TextView>(R.id.tv_tab).visibility = View.GONE
                            findView<TextView>(R.id.tv_tab1).visibility = View.GONE
                            findView<TextView>(R.id.tv_des0).text =
                                getModel<StoreBean>().des
                        }

                        // Type 2 gives every row the same fixed label instead of a value from the
                        // model.
                        2 -> {
                            findView<TextView>(R.id.tv_userTab).text =
                                "专属兑换券"
                            findView<LinearLayout>(R.id.ll_top).visibility = View.GONE
                            findView<TextView>(R.id.tv_tab).text =
                                getModel<StoreBean>().tab
                            findView<TextView>(R.id.tv_tab1).text =
                                getModel<StoreBean>().tab1
                            findView<TextView>(R.id.tv_des0).text =
                                getModel<StoreBean>().des
                        }

                        5 -> {
                            findView<TextView>(R.id.tv_userTab).text =
                                getModel<StoreBean>().userTab
                            findView<TextView>(R.id.tv_tab).text =
                                getModel<StoreBean>().tab
                            findView<TextView>(R.id.tv_tab1).text =
                                getModel<StoreBean>().tab1
                            findView<TextView>(R.id.tv_des0).text =
                                getModel<StoreBean>().des
                        }
                    }
                }
            }

            3 -> {
                addType<StoreBean>(R.layout.item_store3)
                onBind {
                }
            }

            4 -> {
                addType<StoreBean>(R.layout.item_store1)
                onBind {
                    findView<TextView>(R.id.tv_t1).text =
                        getModel<StoreBean>().tab
                    findView<TextView>(R.id.tv_t2).text =
                        getModel<StoreBean>().tab1
                    findView<TextView>(R.id.tv_t3).text =
                        getModel<StoreBean>().tab2
                }
            }

            6 -> {
                // Type 6 registers StoreBean1 rather than StoreBean, so its list must hold
                // StoreBean1 models. getModel below would fail for any other model.
                addType<StoreBean1>(R.layout.item_store0)
                onBind {
                    // ll_top is hidden on every type 6 row, unlike types 1 and 5, which show it.
                    findView<LinearLayout>(R.id.ll_top).visibility = View.GONE
                    findView<TextView>(R.id.tv_userTab).text =
                        getModel<StoreBean1>().userTab
                    // Coil takes this corner radius in pixels, not dp, so the rounding looks
                    // smaller on dense screens.
                    findView<ImageView>(R.id.iv_userIcon).load(getModel<StoreBean1>().userIcon) {
                        transformations(RoundedCornersTransformation(6f))
                    }
                    findView<TextView>(R.id.tv_tab).text =
                        getModel<StoreBean1>().tab
                    findView<TextView>(R.id.tv_tab1).text =
                        getModel<StoreBean1>().tab1
                    findView<TextView>(R.id.tv_des0).text =
                        getModel<StoreBean1>().des
                    findView<TextView>(R.id.tv_time).text =
                        getModel<StoreBean1>().time
                }
            }
        }
    }
}

/**
 * 家庭成员
 */
fun RecyclerView.familyAdapter(): BindingAdapter {
    return linear().setup {

        addType<FamilyBean>(R.layout.item_family)
        onBind {
            findView<TextView>(R.id.tv_name).text =
                getModel<FamilyBean>().name
            // Crossfade fades the loaded face in, and the circle crop makes the face round
            // whatever the source image's shape.
            findView<ImageView>(R.id.iv_face).load(getModel<FamilyBean>().img) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
    }
}

/**
 * 我的问大家
 * 1 首页 2 我的
 */
fun RecyclerView.questionAdapter(type: Int): BindingAdapter {
    return linear().setup {
        addType<QuestionCoinBean>(R.layout.item_my_question)
        onBind {
            // 1 is the home page and 2 is the user's own page. Neither branch binds anything yet.
            when (type) {
                1 -> {
                }

                2 -> {

                }
            }
        }
    }
}

/**
 * 人群
 */
fun RecyclerView.crowdAdapter(): BindingAdapter {
    return linear().setup {
        addType<CrowdBean>(R.layout.item_crowd)
        onBind {
            findView<TextView>(R.id.tv_title).text =
                getModel<CrowdBean>().title.toString()
        }
    }
}

/**
 * 指南-大
 */
fun RecyclerView.guidBigAdapter(): BindingAdapter {
    return linear().setup {
        addType<GuidBigBean>(R.layout.item_guid_big)
        onBind {
            findView<TextView>(R.id.tv_title).text =
                getModel<GuidBigBean>().title.toString()
        }
    }
}

/**
 * 疫苗查询
 */
fun RecyclerView.yscAdapter(): BindingAdapter {
    return linear().setup {
        addType<YscBean>(R.layout.item_ysc)
        onBind {
            findView<TextView>(R.id.tv_title).text =
                getModel<YscBean>().title.toString()
        }
    }
}

/**
 * 接种日程安排
 */
fun RecyclerView.jscAdapter(): BindingAdapter {
    return linear().setup {
        addType<JscBean>(R.layout.item_jsc)
        onBind {
        }
    }
}


/**
 * 父母学堂-视频投稿
 */
fun RecyclerView.yspAdapter(): BindingAdapter {
    return grid(3).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(5, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(5, true)
        includeVisible = true
    }.setup {
        addType<YspBean>(R.layout.item_ysp)
        onBind {
            findView<TextView>(R.id.tv_name).text =
                getModel<YspBean>().name
        }
    }
}

/**
 * 指南-2
 */
fun RecyclerView.guide2Adapter(): BindingAdapter {
    return linear().setup {
        addType<Guid2Bean>(R.layout.item_guid2)
        onBind {

        }
    }
}

/**
 * 编辑
 */
fun RecyclerView.bzAdapter(): BindingAdapter {
    return linear().setup {
        // This reuses the NewsBean model from newsAdapter but binds it to the item_bianji layout.
        // No visibility switching is done here.
        addType<NewsBean>(R.layout.item_bianji)
        onBind {
        }
    }
}

/**
 * 提问
 */
fun RecyclerView.questionAdapter(): BindingAdapter {
    return linear().setup {
        addType<QuestionBean>(R.layout.item_question)
        onBind {
        }
    }
}

/**
 * 问答
 */
fun RecyclerView.questionAnsAdapter(): BindingAdapter {
    return linear().setup {
        // This shares item_my_question with questionAdapter(type), but with a different model, so
        // each list must hold its own bean type.
        addType<QuestionAnsBean>(R.layout.item_my_question)
        onBind {
        }
    }
}

/**
 * 三图
 */
fun RecyclerView.threeAdapter(): BindingAdapter {
    return linear().setup {
        addType<ThreeBean>(R.layout.item_three)
        onBind {
        }
    }
}

/**
 * 物流列表2
 */
fun RecyclerView.banner1Adapter(): BindingAdapter {
    return linear().setup {
        addType<Banner1Bean>(R.layout.item_banner1)
        onBind {
        }
    }
}


/**
 * 混合专区
 */
fun RecyclerView.hotAdapter(): BindingAdapter {
    return grid(4).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(10, true)
        includeVisible = true
    }.divider {
        // As in guidAdapter, no vertical gap is drawn at the outer edges.
        orientation = DividerOrientation.VERTICAL
        setDivider(10, true)
        includeVisible = false
    }.setup {
        addType<HotBean>(R.layout.item_hot)
        onBind {
        }
    }
}

/**
 * 混合专区
 */
fun RecyclerView.mainSearchAdapter(): BindingAdapter {
    // A three-column grid with no divider, so any spacing has to come from the item_main_search
    // layout itself.
    return grid(3).setup {
        addType<SearchBean>(R.layout.item_main_search)
        onBind {
        }
    }
}

/**
 * 搜索-疫苗接种流程
 */
fun RecyclerView.search1Adapter(): BindingAdapter {
    return linear().setup {
        addType<Search1Bean>(R.layout.item_search1)
        onBind {
        }
    }
}

/**
 * 搜索-规划免疫程序
 */
fun RecyclerView.search2Adapter(): BindingAdapter {
    return linear().setup {
        // This shares the item_search1 layout with search1Adapter but registers Search2Bean, so
        // the two lists cannot mix models.
        addType<Search2Bean>(R.layout.item_search1)
        onBind {
        }
    }
}

/**
 * 搜索-三图
 */
fun RecyclerView.search3Adapter(): BindingAdapter {
    return linear().setup {
        // This uses the same item_three layout as threeAdapter, with Search3Bean as the model.
        addType<Search3Bean>(R.layout.item_three)
        onBind {
        }
    }
}

/**
 * 宣讲听讲
 */
fun RecyclerView.xtAdapter(): BindingAdapter {
    return grid(4).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(5, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(5, true)
        includeVisible = true
    }.setup {
        addType<XtBean>(R.layout.item_tc2)
        onBind {
        }
    }
}

/**
 * 宣讲
 */
fun RecyclerView.xzAdapter(): BindingAdapter {
    return grid(2).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(10, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(10, true)
        includeVisible = true
    }.setup {
        addType<XzBean>(R.layout.item_xz)
        onBind {
        }
    }
}

/**
 * 线上
 */
fun RecyclerView.xyListAdapter(): BindingAdapter {
    return linear().setup {
        addType<XyBean>(R.layout.item_xy)
        onBind {
        }
    }
}

/**
 * 线下
 */
fun RecyclerView.xyangListAdapter(): BindingAdapter {
    return linear().setup {
        // This has the same XyBean model as xyListAdapter, bound to the item_xyagn layout instead
        // of item_xy.
        addType<XyBean>(R.layout.item_xyagn)
        onBind {
        }
    }
}

/**
 * 宣传听讲
 */
fun RecyclerView.xtListAdapter(): BindingAdapter {
    return linear().setup {
        // This uses the same XtBean model as xtAdapter, shown as a single-column list with item_tc
        // instead of a four-column grid with item_tc2.
        addType<XtBean>(R.layout.item_tc)
        onBind {
        }
    }
}

/**
 * 宣讲
 */
fun RecyclerView.xzListAdapter(): BindingAdapter {
    return linear().setup {
        addType<XzBean>(R.layout.item_xz_list)
        onBind {
        }
    }
}

/**
 * 听的人
 */
fun RecyclerView.twListAdapter(): BindingAdapter {
    return linear().setup {
        addType<TwBean>(R.layout.item_teac_me)
        onBind {
        }
    }
}

/**
 * 为你推荐
 */
fun RecyclerView.selectLikeAdapter(): BindingAdapter {
    return grid(3).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(5, true)
        includeVisible = true
    }.divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(5, true)
        includeVisible = true
    }.setup {
        // This uses the same HotBean model as hotAdapter, with the item_like layout and three
        // columns instead of four.
        addType<HotBean>(R.layout.item_like)
        onBind {
        }
    }
}
