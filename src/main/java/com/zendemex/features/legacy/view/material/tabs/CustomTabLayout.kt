package com.zendemex.features.legacy.view.material.tabs

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * Tab layout of the weekly navigation; it holds the [BadgeAnimationListener] told when a tab badge animates.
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

    override fun createTabFromPool(): TabLayout.Tab = Tab()

    override fun getTabAt(index: Int): Tab? = super.getTabAt(index) as Tab?

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab as Tab)
            override fun onTabReselected(tab: TabLayout.Tab) = listener.onTabReselected(tab as Tab)
            override fun onTabUnselected(tab: TabLayout.Tab) = listener.onTabUnselected(tab as Tab)
        })
    }

    fun setBadgeAnimationListener(listener: BadgeAnimationListener) {
        badgeAnimationListener = listener
    }

    open class CustomTabLayoutOnPageChangeListener(tabLayout: CustomTabLayout) :
        TabLayout.TabLayoutOnPageChangeListener(tabLayout)
}
