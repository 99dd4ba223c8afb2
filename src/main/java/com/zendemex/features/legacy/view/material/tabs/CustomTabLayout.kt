/*
 * Adds weekly-navigation behaviour to TabLayout. setTabsFromPagerAdapter records the adapter when
 * it is a WeeklyNavAdapter. Each following addTab then inflates a custom view for the tab from
 * that adapter's ids and UI model. Tabs come from the pool as the nested Tab type, so getTabAt and
 * the wrapped selection listener can cast to Tab. A badge animation listener can be stored through
 * its setter.
 */
package com.zendemex.features.legacy.view.material.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabUiModel

/**
 * Tab layout of the weekly navigation; it holds the [BadgeAnimationListener] told when a tab badge animates. Tabs
 * taken from a [WeeklyNavAdapter] show the adapter's tab layout: a week's day, date and month and its badge, the
 * past deliveries' icon.
 */
class CustomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    private var badgeAnimationListener: BadgeAnimationListener? = null

    class Tab : TabLayout.Tab()

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
        fun onTabReselected(tab: Tab)
        fun onTabUnselected(tab: Tab)
    }

    private var weeklyNavAdapter: WeeklyNavAdapter? = null

    /**
     * Tabs this layout creates come from here as Tab, which the casts in getTabAt and the listener
     * wrapper rely on.
     */
    override fun createTabFromPool(): TabLayout.Tab = Tab()

    @Deprecated("Use setupWithViewPager(ViewPager) to link a TabLayout with a ViewPager together.")
    override fun setTabsFromPagerAdapter(adapter: PagerAdapter?) {
        // Any other adapter type leaves the field null. It is assigned before super runs because
        // super populates the tabs through addTab, and those calls must see the adapter.
        weeklyNavAdapter = adapter as? WeeklyNavAdapter
        @Suppress("DEPRECATION")
        super.setTabsFromPagerAdapter(adapter)
    }

    // The tabs of the pager adapter are added in order, so a tab's position is its adapter position
    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        // With no adapter the tab keeps its default view. For example, a tab added at position 2
        // gets the week view for adapter position 2.
        weeklyNavAdapter?.let { tab.customView = weekTabView(it, position) }
        super.addTab(tab, position, setSelected)
    }

    private fun weekTabView(adapter: WeeklyNavAdapter, position: Int): View {
        val ids = adapter.getTabIdsInfo(position)
        // Passing this with attach set to false gives tab-layout params without adding the view
        // yet; TabLayout attaches it later.
        val view = LayoutInflater.from(context).inflate(ids.layoutId, this, false)
        when (val model = adapter.getTabUiModel(position)) {
            is DeliveryTabUiModel.Week -> {
                view.findViewById<TextView>(ids.dayNameId).text = model.formattedDate.dayName
                view.findViewById<TextView>(ids.monthDayId).text = model.formattedDate.dayOfMonth
                view.findViewById<TextView>(ids.monthId).text = model.formattedDate.monthName
                (model.badge as? DeliveryTabUiModel.Week.Badge.WithIcon)?.let {
                    view.findViewById<ImageView>(ids.badgeId).setImageResource(it.drawableRes)
                }
            }
            is DeliveryTabUiModel.PastDeliveries -> view.findViewById<ImageView>(ids.imageId).setImageResource(model.drawableRes)
        }
        return view
    }

    /**
     * An index with no tab gives null, which passes through the nullable cast.
     */
    override fun getTabAt(index: Int): Tab? = super.getTabAt(index) as Tab?

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        // Each call registers a new wrapper, so adding the same listener twice makes it receive
        // every event twice.
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab as Tab)
            override fun onTabReselected(tab: TabLayout.Tab) = listener.onTabReselected(tab as Tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = listener.onTabUnselected(tab as Tab)
        })
    }

    fun setBadgeAnimationListener(listener: BadgeAnimationListener) {
        badgeAnimationListener = listener
    }

    /**
     * Open subclass so callers can extend it. Being built on this layout, page changes move its
     * indicator and selection.
     */
    open class CustomTabLayoutOnPageChangeListener(tabLayout: CustomTabLayout) :
        TabLayout.TabLayoutOnPageChangeListener(tabLayout)
}
