package com.zendemex.androidapp.ui.flows.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zendemex.androidapp.util.ViewUtils
import com.zendemex.i18n.StringProvider

/**
 * Tabs are built from TabInfo factories, and titles are string keys resolved through
 * stringProvider.
 */
open class StatelessViewPagerAdapter(private val manager: FragmentManager, protected val stringProvider: StringProvider) :
        FragmentPagerAdapter(manager) {

    private val data = mutableListOf<TabInfo>()

    /**
     * A fresh fragment is created each time the pager asks for this position.
     */
    override fun getItem(position: Int): Fragment =
            data[position].instantiator.invoke()

    override fun getCount(): Int = data.count()

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is a key, so the shown text depends on stringProvider.
        return stringProvider.getString(data[position].title)
    }

    fun getCurrentItem(viewPager: ViewPager): Fragment? {
        return ViewUtils.getCurrentViewPagerItem(viewPager, manager)
    }

    fun setItems(tabInfos: List<TabInfo>) {
        // The result of this comparison is ignored. The list is always replaced and the pager is
        // always notified.
        shallowEquals(data, tabInfos)
        data.clear()
        data.addAll(tabInfos)

        notifyDataSetChanged()
    }

    /**
     * True only when both lists have the same size and the same titles at each index. Factories
     * are not compared.
     */
    private fun shallowEquals(current: MutableList<TabInfo>, updated: List<TabInfo>): Boolean {
        if (current.size != updated.size)
            return false

        (0 until current.size).forEach { i ->
            if (current[i].title != updated[i].title) return false
        }

        return true
    }

}
