package com.pelsafen.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages this pager through the fragments that [block] adds to the list, titled by [titles].
 * Only the shown page is resumed; every page keeps its view (callers may lower the offscreen limit).
 */
fun <T : ViewPager> T.fragmentAdapter(
    fm: FragmentManager,
    titles: List<String>? = null,
    block: ArrayList<Fragment>.(ArrayList<Fragment>) -> Unit
): T {
    val fragments = ArrayList<Fragment>()
    fragments.block(fragments)
    adapter = object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = fragments.size
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
    }
    offscreenPageLimit = fragments.size
    return this
}

/** Calls each given listener with the position of the page that becomes selected. */
fun ViewPager.pageChangedListener(
    onPageSelected: ((Int) -> Unit)? = null,
    selected: ((Int) -> Unit)? = null,
    onChanged: ((Int) -> Unit)? = null
) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
            selected?.invoke(position)
            onChanged?.invoke(position)
        }
    })
}
