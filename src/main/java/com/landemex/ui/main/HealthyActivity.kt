/*
 * Shows the user's health record as four summary rows and a list, and sends each row to its own
 * screen. The data is fetched again on every onResume, so edits made in the opened screens show on
 * return. Tapping set1 first loads a record from crowdListApi, then opens a web page built from
 * its phyId and the current user's id and authorization.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.api.crowdListApi
import com.landemex.api.healthRecordApi
import com.landemex.databinding.ActivityHealthyBinding
import com.landemex.ui.healthAdapter
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start

class HealthyActivity : BaseTitleActivity<ActivityHealthyBinding>() {
    override fun getViewBinding(): ActivityHealthyBinding =
        ActivityHealthyBinding.inflate(layoutInflater)

    override fun title(): String {
        return "健康档案"
    }

    override fun initView() {

    }


    override fun onResume() {
        super.onResume()
        binding.apply {
            scopeNetLife {
                // The update runs only when healthRecordApi returns non-null; otherwise the rows
                // keep their earlier text.
                healthRecordApi()?.let {
                    // Long texts are cut to 10 characters
                    it.manbing?.apply {
                        // Any length of 10 or more is cut, so an entry of exactly 10 characters
                        // also becomes those 10 characters followed by "...".
                        set2.setRightText(if (this.pk("未选择").length < 10) {
                            this
                        } else {
                            substring(
                                0, 10
                            ) + "..."
                        })
                    }
                    it.changjianbing?.apply {
                        set3.setRightText(if (this.pk("未选择").length < 10) {
                            this
                        } else {
                            substring(
                                0, 10
                            ) + "..."
                        })
                    }
                    set1.setRightText(it.tizhi.pk("未选择"))
                    set4.setRightText(it.renqun.pk("未选择"))

                    // Replaces the list contents with healthVos from the same response.
                    healthAdapter(list).models = it.healthVos

                }
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            set1.onClick {
                scopeNetLife {
                    val phys=crowdListApi()
                    // A logged-in user and a non-null crowdListApi result are both required here,
                    // as each !! throws on null.
                    val id = UserManager.get()!!.id
                    start<WebActivity> {
                        val phyId = phys!!.phyId.pk()
                        putExtra("url", "http://203.0.113.10/#/pages_my/phy-result/phy-result?userId=${id}&phyId=${phyId}&token=${UserManager.get()!!.authorization}")
                        putExtra("title", "体质测试")

                    }
                }
            }
            // set2 and set3 open the same MyBingActivity, told apart only by the type extra, 1 or
            // 2.
            set2.onClick {
                start<MyBingActivity> {
                    putExtra("type", 1)
                }
            }
            set3.onClick {
                start<MyBingActivity> {
                    putExtra("type", 2)
                }
            }
            set4.onClick {
                start<ChooseCrowdActivity>()
            }
            set5.onClick {
                start<DangAnActivity>()
            }

        }
    }
}
