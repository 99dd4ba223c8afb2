/*
 * Pager adapter whose pages come from a list of TabInfo factories. setItems compares the new
 * titles with the previous ones. When they differ, it increments a generation counter and briefly
 * marks every page as removed. Item ids and fragment tags then change, which forces ViewPager to
 * build new fragments instead of reusing cached ones.
 */
package com.zendemex.features.legacy.ui.flows.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zendemex.localisation.StringProvider

open class StatelessViewPagerAdapter(
    private val manager: FragmentManager,
    protected val stringProvider: StringProvider,
) : FragmentPagerAdapter(manager) {

    /**
     * True only while notifyDataSetChanged runs inside setItems, so getItemPosition returns
     * POSITION_NONE just for that refresh.
     */
    private var isDirty = false
    private var generation = 0L
    private val data = ArrayList<TabInfo>()

    override fun getItemPosition(`object`: Any): Int {
        return if (isDirty) PagerAdapter.POSITION_NONE else super.getItemPosition(`object`)
    }

    /**
     * The generation fills the upper 32 bits and the position the lower bits. For example,
     * generation 1 and position 2 give 4294967298, which differs from the id 2 used in generation
     * 0.
     */
    override fun getItemId(position: Int): Long {
        return (generation shl 32) + position
    }

    override fun getItem(position: Int): Fragment {
        return data[position].instantiator()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return stringProvider.getString(data[position].title)
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives its fragments from the pager id and the item id.
     * It returns null if that page's fragment has not been added yet.
     */
    fun getCurrentItem(viewPager: ViewPager): Fragment? {
        return manager.findFragmentByTag("android:switcher:${viewPager.id}:${getItemId(viewPager.currentItem)}")
    }

    fun setItems(tabInfos: List<TabInfo>) {
        isDirty = !shallowEquals(data, tabInfos)
        if (isDirty) generation++

        data.clear()
        data.addAll(tabInfos)

        notifyDataSetChanged()

        isDirty = false
    }

    /**
     * Only titles are compared, so new instantiators with identical titles keep the existing
     * fragments.
     */
    private fun shallowEquals(a: List<TabInfo>, b: List<TabInfo>): Boolean {
        if (a.size != b.size) return false
        for (i in a.indices) {
            if (a[i].title != b[i].title) return false
        }
        return true
    }
}
