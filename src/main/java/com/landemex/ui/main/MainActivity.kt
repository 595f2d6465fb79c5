/*
 * Hosts the app's five main pages in a ViewPager bound to a tab bar and forwards page changes to
 * the matching fragment. The four fragments after the first are kept in fields so that page
 * selection and setTab can call into them, which needs initView to have created them first.
 * Selecting any page other than 2 posts FoodUp(true) on the "upFood2" LiveDataBus channel. Back
 * presses need a second press within two seconds to finish the task.
 */
package com.landemex.ui.main

import android.app.Activity
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import com.landemex.R
import com.landemex.api.FoodUp
import com.landemex.databinding.ActivityMainBinding
import com.landemex.ui.fragment.CarFragment
import com.landemex.ui.fragment.FoodFragment
import com.landemex.ui.fragment.MainFragment
import com.landemex.ui.fragment.MineFragment
import com.landemex.ui.fragment.ShopFragment
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.toast
import com.pelsafen.utils.LiveDataBus

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the prompt; 0 until the first one.
     */
    private var exitTime: Long = 0

    var foodFragment: FoodFragment? = null
    var shopFragment: ShopFragment? = null
    var carFragment: CarFragment? = null
    var mineFragment: MineFragment? = null
    /**
     * Page last selected, starting at 0; the back handler reads it to skip page 2.
     */
    private var index = 0
    /**
     * Window in milliseconds for the second back press.
     */
    private val MAX_EXIT_TIME = 2000

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)
    override fun initView() {

        foodFragment = FoodFragment()
        shopFragment = ShopFragment()
        carFragment = CarFragment()
        mineFragment = MineFragment()

        // Page order fixes the indices used below and in setTab: 0 MainFragment, 1 foodFragment,
        // 2 shopFragment, 3 carFragment, 4 mineFragment.
        binding.viewPager.fragmentAdapter(supportFragmentManager) {
            add(MainFragment())
            add(foodFragment!!)
            add(shopFragment!!)
            add(carFragment!!)
            add(mineFragment!!)
        }.pageChangedListener(
            onPageSelected = {
                index = it
                if (it == 3 ){
                    carFragment!!.setTab()
                }
                if (it == 2){
                    shopFragment!!.setTab()
                }else{
                    // Runs for pages 0, 1, 3 and 4, including after the setTab calls for pages 3
                    // and 4.
                    LiveDataBus.get().with("upFood2", FoodUp::class.java).postValue(FoodUp(true))
                }

                if (it == 4 ){
                    mineFragment!!.setTab()
                }
            })
        binding.tabGroup.setViewPager(binding.viewPager)

        // This callback takes every back press, so exiting happens only through finishAffinity
        // below.
        onBackPressedDispatcher.addCallback {
            onDoubleClickBackPressed()
        }
    }

    fun setTab(pos: Int, subPos: Int) {
        // pos uses the page indices above; only pos 1 passes subPos on, to foodFragment.
        binding.tabGroup.setCurPosition(pos)
        if (pos == 1) {
            foodFragment!!.setTab(subPos)
        }
    }


    override fun Activity.onDoubleClickBackPressed() {
        // On page 2 the press is ignored entirely: no prompt and no exit.
        if (index != 2) {
            val timeMillis: Long = System.currentTimeMillis()
            // Example: with exitTime 0, a press at 10000 shows the toast and stores 10000; a press
            // at 11500 is 1500 apart, within 2000, so the task finishes; a press at 12500 instead
            // would toast again.
            if (timeMillis - exitTime > MAX_EXIT_TIME) {
                toast(getString(R.string.press_again_to_exit))
                exitTime = timeMillis
            } else {
                ActivityCompat.finishAffinity(this)
            }
        }
    }
}
