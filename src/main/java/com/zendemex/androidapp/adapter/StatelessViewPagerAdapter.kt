/*
 * Feeds a ViewPager with fragments built from a list of TabInfo entries and rebuilds all pages
 * whenever the tab titles change. setItems bumps a generation counter on change and sets the dirty
 * flag only while notifyDataSetChanged runs. Item ids embed that generation, so new fragments get
 * fresh FragmentManager tags, which getCurrentItem rebuilds to find the visible page.
 */
package com.zendemex.androidapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zendemex.androidapp.platform.i18n.StringProvider

class StatelessViewPagerAdapter(
    private val manager: FragmentManager
) : FragmentPagerAdapter(manager) {

    private var isDirty = false
    private var generation = 0L
    private val data: MutableList<TabInfo> = mutableListOf()

    /**
     * While dirty, every page is reported gone, so the pager destroys and re-requests each one.
     */
    override fun getItemPosition(`object`: Any) = if (isDirty) POSITION_NONE else super.getItemPosition(`object`)

    /**
     * Generation fills the high bits and position the low: generation 2, position 3 gives
     * 8589934595.
     */
    override fun getItemId(position: Int) = (generation shl 32) + position

    override fun getItem(position: Int) = data[position].instantiator.invoke()

    override fun getCount() = data.size

    override fun getPageTitle(position: Int) = StringProvider.getString(data[position].title)

    fun getCurrentItem(viewPager: ViewPager) =
        manager.findFragmentByTag("android:switcher:${viewPager.id}:${getItemId(viewPager.currentItem)}")

    fun setItems(tabInfos: List<TabInfo>) {
        // Only titles are compared, so new instantiators under equal titles keep the old
        // fragments.
        isDirty = !shallowEquals(data, tabInfos)
        if (isDirty) generation++
        data.clear()
        data.addAll(tabInfos)

        notifyDataSetChanged()
        isDirty = false
    }

    private fun shallowEquals(list1: List<TabInfo>, list2: List<TabInfo>): Boolean {
        if (list1.size != list2.size) {
            return false
        }

        list1.indices.forEach {
            if (list1[it].title != list2[it].title) {
                return false
            }
        }

        return true
    }
}
