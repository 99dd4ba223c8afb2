package com.zendemex.androidapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.ViewUtils

/**
 * Pager adapter whose tabs are rebuilt from TabInfo lambdas; pages keep no state of their own
 * beyond what the fragment manager holds.
 */
class StatelessViewPagerAdapter(
    private val manager: FragmentManager
) : FragmentPagerAdapter(manager) {

    private val data: MutableList<TabInfo> = mutableListOf()

    /**
     * Invokes the instantiator on every call, so each call yields a new Fragment instance.
     */
    override fun getItem(position: Int) = data[position].instantiator.invoke()

    override fun getCount() = data.size

    override fun getPageTitle(position: Int) = StringProvider.getString(data[position].title)

    fun getCurrentItem(viewPager: ViewPager) = ViewUtils.getCurrentViewPagerItem(viewPager, manager)

    /**
     * Replaces the whole tab list, then notifies the pager so it re-reads count and titles.
     */
    fun setItems(tabInfos: List<TabInfo>) {
        shallowEquals(data, tabInfos)
        data.clear()
        data.addAll(tabInfos)

        notifyDataSetChanged()
    }

    /**
     * Compares by position on titles only; two empty lists count as equal.
     */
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
