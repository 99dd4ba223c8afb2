/*
 * Shows a two-page swipe view with tabs, messages at position 0 and offers at position 1, as one
 * tab of the bottom navigation. init builds the adapter, links the tab strip to the pager, swaps
 * tab 1's view for a badge-capable NotificationsTabView and adds a page listener. onShow and the
 * page listener both ask the adapter for the current page and call it only if it implements the
 * matching interface. The badge methods depend on init having already installed the custom tab
 * view.
 */
package com.zendemex.androidapp.ui.flows.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zendemex.androidapp.R
import com.zendemex.androidapp.adapter.StatelessViewPagerAdapter
import com.zendemex.androidapp.adapter.TabInfo
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.main.notifications.inbox.InboxFragment
import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesFragment
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.androidapp.view.NotificationsTabView
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import timber.log.Timber

class NotificationsFragment : BaseFragment(), BottomNavigationTab, Injectable, OffersBadgeCallback {

    /**
     * Set only in init. onShow and the page listener read it, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: StatelessViewPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // Removes the listener added in init. That listener calls requireView(), which throws once
        // the view is gone.
        requireView().findViewById<ViewPager>(R.id.viewPagerNotifications).clearOnPageChangeListeners()
        super.onDestroyView()
    }

    /**
     * Index 1 is the offers tab because InboxFragment is the second item in init. The unchecked
     * cast needs setCustomTabForOffers to have run first.
     */
    override fun showOffersTabBadge() {
        (requireView().findViewById<TabLayout>(R.id.tabLayoutNotifications)
            .getTabAt(1)?.customView as NotificationsTabView).showBadge()
    }

    override fun hideOffersTabBadge() {
        (requireView().findViewById<TabLayout>(R.id.tabLayoutNotifications)
            .getTabAt(1)?.customView as NotificationsTabView).hideBadge()
    }

    private fun init() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerNotifications)
        // Skips all setup when the pager already has child views, so listeners and the adapter are
        // not added twice.
        if (viewPager.childCount != 0) {
            return
        }

        // childFragmentManager nests the page fragments inside this one. The lambdas create each
        // page when the adapter asks for it, and list order fixes the positions.
        viewPagerAdapter = StatelessViewPagerAdapter(childFragmentManager).apply {
            setItems(
                listOf(
                    TabInfo(
                        { MessagesFragment() },
                        "notifications.messages.title"
                    ),
                    TabInfo(
                        { InboxFragment() },
                        "notifications.offers.title"
                    )
                )
            )
        }
        requireView().findViewById<ViewPager>(R.id.viewPagerNotifications).adapter = viewPagerAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayoutNotifications)
            .setupWithViewPager(requireView().findViewById(R.id.viewPagerNotifications))
        // Must come after setupWithViewPager, which creates the tabs from the adapter. Before
        // that, getTabAt(1) is null and the ?. would skip the assignment silently.
        setCustomTabForOffers()

        requireView().findViewById<ViewPager>(R.id.viewPagerNotifications).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Safe casts let pages that implement neither interface ignore selection. For
                // example, a page that is only TrackableScreen gets openScreen alone.
                override fun onPageSelected(position: Int) {
                    val currentItem = viewPagerAdapter.getCurrentItem(
                        requireView().findViewById(R.id.viewPagerNotifications)
                    )

                    (currentItem as? TrackableScreen)?.openScreen()

                    (currentItem as? NavigationTabSelectedCallback)?.onPageSelected()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // do nothing
                }
            })
    }

    private fun setCustomTabForOffers() {
        val offersNotification = NotificationsTabView(requireContext())
        // Uses the same key as the offers TabInfo, so the custom view shows the same title the
        // default tab would.
        offersNotification.setTitle(StringProvider.getString("notifications.offers.title"))
        requireView().findViewById<TabLayout>(R.id.tabLayoutNotifications)
            .getTabAt(1)?.customView = offersNotification
    }

    override fun onShow() {
        val currentScreen = viewPagerAdapter.getCurrentItem(requireView().findViewById(R.id.viewPagerNotifications))
        // The debug log also fires when a page exists but does not implement the callback, not
        // only when it is null.
        if (currentScreen is ParentFragmentShownCallback) {
            (currentScreen as ParentFragmentShownCallback).onShowTriggered()
        } else {
            Timber.d("Current fragment is null")
        }
    }

    /**
     * No presenter is attached, so this fragment has no MVP layer.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onHide() {
    }

    override fun openScreen() {
    }
}
