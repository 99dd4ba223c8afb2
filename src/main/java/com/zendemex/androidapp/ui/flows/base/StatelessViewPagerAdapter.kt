/*
 * Feeds a ViewPager from a replaceable list of TabInfo and builds each page fragment from its
 * instantiator. When the titles change, setItems raises a generation counter that is folded into
 * the item ids, so the new fragments get new ids instead of cached ones.
 */
package com.zendemex.androidapp.ui.flows.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zendemex.i18n.StringProvider

open class StatelessViewPagerAdapter(private val manager: FragmentManager, protected val stringProvider: StringProvider) :
        FragmentPagerAdapter(manager) {

    private var isDirty = false
    private var generation = 0L
    private val data = mutableListOf<TabInfo>()

    override fun getItemPosition(`object`: Any): Int =
            if (isDirty) POSITION_NONE else super.getItemPosition(`object`)

    /**
     * The high 32 bits hold the generation and the low bits hold the position. For example,
     * generation 2 and position 1 give 8589934593, which also goes into the tag that
     * getCurrentItem looks up.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) + position

    override fun getItem(position: Int): Fragment =
            data[position].instantiator.invoke()

    override fun getCount(): Int = data.count()

    override fun getPageTitle(position: Int): CharSequence? {
        return stringProvider.getString(data[position].title)
    }

    fun getCurrentItem(viewPager: ViewPager): Fragment? {
        return manager.findFragmentByTag("android:switcher:${viewPager.id}:${getItemId(viewPager.currentItem)}")
    }

    fun setItems(tabInfos: List<TabInfo>) {
        // Changed titles rebuild every page; the list is always replaced and the pager is always
        // notified.
        isDirty = !shallowEquals(data, tabInfos)
        if (isDirty) generation++
        data.clear()
        data.addAll(tabInfos)

        notifyDataSetChanged()
        // isDirty is true only during notifyDataSetChanged, so getItemPosition returns
        // POSITION_NONE only for that pass.
        isDirty = false
    }

    private fun shallowEquals(current: MutableList<TabInfo>, updated: List<TabInfo>): Boolean {
        if (current.size != updated.size)
            return false

        (0 until current.size).forEach { i ->
            if (current[i].title != updated[i].title) return false
        }

        return true
    }

}
