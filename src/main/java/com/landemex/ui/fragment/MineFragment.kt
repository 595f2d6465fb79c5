/*
 * Shows the signed-in user's profile page: avatar, nickname, three totals from myGoldApi, and
 * order count badges by status, plus click targets that open other screens. The cached user in u
 * is read from UserManager when the fragment is constructed, on every onResume, in setTab and
 * whenever a "userUp" event arrives. Every click handler builds its extras from u at click time.
 * onResume and setTab run the same refresh: they draw the cached user first, then one scopeNetLife
 * coroutine fetches fresh user info, saves it back to UserManager, and fetches the totals and then
 * the order counts, in that order.
 */
package com.landemex.ui.fragment

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.drake.net.utils.scopeNetLife
import com.landemex.api.FoodUp
import com.landemex.api.UserUp
import com.landemex.api.myGoldApi
import com.landemex.api.userInfoApi
import com.landemex.api.userOrderApi
import com.landemex.databinding.FragmentMineBinding
import com.landemex.ui.mine.AddFamilyActivity
import com.landemex.ui.mine.CoinActivity
import com.landemex.ui.mine.MsgActivity
import com.landemex.ui.mine.QuestionMoneyActivity
import com.landemex.ui.mine.SettingActivity
import com.landemex.ui.mine.ShareActivity
import com.landemex.ui.mine.StoreActivity
import com.landemex.ui.mine.UserInfoActivity
import com.landemex.ui.web.WebActivity
import com.landemex.ui.web.WebTitleActivity
import com.landemex.api.UserBean
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import com.pelsafen.utils.LiveDataBus
import com.pelsafen.utils.LogUtils

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Read when the fragment is constructed, so creating it throws a NullPointerException if
     * UserManager holds no user. Later refreshes reassign it.
     */
    var u: UserBean = UserManager.get()!!

    override fun initView() {
        // Observed with the fragment as lifecycle owner. isMe picks exactly one of right and fName
        // to show, and u is re-read so later clicks use the current user.
        LiveDataBus.get().with("userUp", UserUp::class.java).observe(this, Observer {
            binding.right.isVisible = it.isMe
            binding.fName.isVisible = it.isMe.not()
            u = UserManager.get()!!
        })
    }

    override fun onResume() {
        super.onResume()
        Log.e("Song", "--------onResume---------")
        // Draws the cached user at once, so the header is filled before the network responses
        // arrive.
        u = UserManager.get()!!
        binding.header.load(u.avatar)
        binding.tvNick.text = u.nickname
        // The calls run one after another in one coroutine. The fresh user info is saved to
        // UserManager before it is drawn. A null response from any call throws at its !! and skips
        // every later step.
        scopeNetLife {
            val userInfo = userInfoApi(u.id)
            UserManager.save(userInfo!!)
            binding.header.load(userInfo.avatar)
            binding.tvNick.text = userInfo.nickname
            val myGold = myGoldApi()
            binding.num1.text = myGold!!.goldTotal.toString()
            binding.num2.text = myGold.couponTotal.toString()
            binding.num3.text = myGold.collectTotal.toString()
            val userOrder = userOrderApi()
            // All four badges are hidden first, so a status missing from the response stays hidden
            // instead of keeping a count from an earlier refresh.
            binding.ddN1.gone()
            binding.ddN2.gone()
            binding.ddN3.gone()
            binding.ddN4.gone()
            // Status codes 0 to 3 map to ddN1 to ddN4, and other codes are ignored. For example, a
            // response with one entry of status 2 and nums 5 shows only ddN3, with text 5. If a
            // status appears twice, the later entry's count wins.
            userOrder!!.forEach {
                when (it.status) {
                    0 -> {
                        setShow()
                        binding.ddN1.visible()
                        binding.ddN1.text = it.nums.toString()
                    }
                    1 -> {
                        setShow()
                        binding.ddN2.visible()
                        binding.ddN2.text = it.nums.toString()
                    }
                    2 -> {
                        setShow()
                        binding.ddN3.visible()
                        binding.ddN3.text = it.nums.toString()
                    }
                    3 -> {
                        setShow()
                        binding.ddN4.visible()
                        binding.ddN4.text = it.nums.toString()
                    }
                }
            }
        }
    }

    /**
     * Public entry to the same refresh that onResume performs, so another component can reload the
     * page without a resume.
     */
    fun setTab() {
        u = UserManager.get()!!
        binding.header.load(u.avatar)
        binding.tvNick.text = u.nickname
        scopeNetLife {
            val userInfo = userInfoApi(u.id)
            UserManager.save(userInfo!!)
            binding.header.load(userInfo.avatar)
            binding.tvNick.text = userInfo.nickname
            val myGold = myGoldApi()
            binding.num1.text = myGold!!.goldTotal.toString()
            binding.num2.text = myGold.couponTotal.toString()
            binding.num3.text = myGold.collectTotal.toString()
            val userOrder = userOrderApi()
            binding.ddN1.gone()
            binding.ddN2.gone()
            binding.ddN3.gone()
            binding.ddN4.gone()
            userOrder!!.forEach {
                when (it.status) {
                    0 -> {
                        setShow()
                        binding.ddN1.visible()
                        binding.ddN1.text = it.nums.toString()
                    }
                    1 -> {
                        setShow()
                        binding.ddN2.visible()
                        binding.ddN2.text = it.nums.toString()
                    }
                    2 -> {
                        setShow()
                        binding.ddN3.visible()
                        binding.ddN3.text = it.nums.toString()
                    }
                    3 -> {
                        setShow()
                        binding.ddN4.visible()
                        binding.ddN4.text = it.nums.toString()
                    }
                }
            }
        }
    }

    private fun setShow() {
    }

    override fun onClick() {
        super.onClick()
        binding.ivSet.onClick {
            // Posts FoodUp(true) on "upFood3" before opening settings. The user info and
            // add-family clicks post the same event.
            LiveDataBus.get().with("upFood3",FoodUp::class.java).postValue(FoodUp(true))
            start(SettingActivity::class.java)
        }
        binding.ivMsg.onClick {
            start(MsgActivity::class.java)
        }
        binding.ll.onClick {
            LiveDataBus.get().with("upFood3",FoodUp::class.java).postValue(FoodUp(true))
            start(UserInfoActivity::class.java)
        }
        binding.num1.onClick {
            start(CoinActivity::class.java)
        }
        binding.num2.onClick {
            // The coupon page URL carries the current user's id, read from u when clicked.
            start(WebTitleActivity::class.java) { putExtra("title", "我的优惠券"); putExtra("url", "https://h5.app.example/coupon/index.html?userId=${u.id}") }
        }
        binding.num3.onClick {
            start(StoreActivity::class.java)
        }
        binding.tvAll.onClick {
            start(WebActivity::class.java) {
                // The id query parameter selects the order list tab: -1 here for all orders, and 0
                // to 3 on dd1 to dd4, the same codes that drive the badges. The user id and
                // authorization token are appended from u.
                putExtra("url", "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${u.id}&id=-1&token=${u.authorization}")
                LogUtils.d("http://203.0.113.10/#/pages/shopping/shopping?userId=${u.id}&id=-1")
            }
        }
        binding.dd1.onClick {
            start(WebActivity::class.java) { putExtra("url", "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${u.id}&id=0&token=${u.authorization}") }
        }
        binding.dd2.onClick {
            start(WebActivity::class.java) { putExtra("url", "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${u.id}&id=1&token=${u.authorization}") }
        }
        binding.dd3.onClick {
            start(WebActivity::class.java) { putExtra("url", "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${u.id}&id=2&token=${u.authorization}") }
        }
        binding.dd4.onClick {
            start(WebActivity::class.java) { putExtra("url", "http://203.0.113.10/#/pages_shopping/order-list/order-list?userId=${u.id}&id=3&token=${u.authorization}") }
        }
        binding.set0.onClick {
            start(WebActivity::class.java) { putExtra("title", "地址管理");putExtra("url", "http://203.0.113.10/#/pages_my/address-list/address-list?userId=${u.id}") }
        }
        binding.set1.onClick {
            LiveDataBus.get().with("upFood3",FoodUp::class.java).postValue(FoodUp(true))
            start(AddFamilyActivity::class.java)
        }
        binding.set2.onClick {
            start(ShareActivity::class.java)
        }
        binding.set3.onClick {
            start(QuestionMoneyActivity::class.java)
        }
        binding.set4.onClick {
            start(WebActivity::class.java) { putExtra("title", "意见反馈"); putExtra("url", "https://h5.app.example/feedback/index.html?userId=${u.id}") }
        }
        binding.set5.onClick {
            // Opened with ACTION_VIEW, so the system chooses a handler. startActivity throws
            // ActivityNotFoundException if nothing can handle the link.
            val uri: Uri = Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        // Inflates with the fragment's own layoutInflater and no parent. The inflater and
        // container arguments are not used.
        return FragmentMineBinding.inflate(layoutInflater)
    }


}
