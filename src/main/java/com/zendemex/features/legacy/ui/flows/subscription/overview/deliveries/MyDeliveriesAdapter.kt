/*
 * Feeds a view pager with one page per delivery tab. setItems stores the tab models in a
 * DeliveryPagerItemHolder and triggers a refresh; the pager then asks for the count, positions and
 * fragments, and getItem builds each page through createFragment from its tab model and page type.
 * Whenever the pager reports a new primary page, the adapter keeps that fragment as its deep-link,
 * menu and callback listener, so back presses and button clicks from the host reach only the
 * visible page. setSubscriptionId must run before any week page is built.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.UltimateUnpauseFragment
import com.zendemex.features.legacy.ui.flows.deliveryheader.DeliveryPagerItemHolder
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryPageType
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu.NoMenuFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.PcbdFragment
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.navigation.FragmentProvider
import com.zendemex.route.screen.PastDeliveriesRedirectScreen
import timber.log.Timber

/**
 * Only the current page's fragment is moved to the resumed state; the other pages stay at most
 * started.
 */
class MyDeliveriesAdapter(
    private val fragmentProvider: FragmentProvider,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the tab list that the count, index lookups and item positions all read from.
     */
    private val itemHolder = DeliveryPagerItemHolder()

    /**
     * Set from the primary page in setPrimaryItem; null when that page does not implement the
     * interface.
     */
    var editableWeekDeepLinks: EditableWeekDeepLinks? = null
        private set

    private var myDeliveriesCallBacksListener: MyDeliveriesCallbacksListener? = null

    var myDeliveriesToMyMenuListener: MyDeliveriesToMyMenuListener? = null
        private set

    /**
     * Read by every week-page factory below; reading it before setSubscriptionId throws
     * UninitializedPropertyAccessException, while the past-deliveries page never touches it.
     */
    internal lateinit var subscriptionId: String

    override fun getItem(position: Int): Fragment {
        // The fragment is built by createFragment from the tab model at this position; the holder
        // decides when that factory is called.
        return itemHolder.getItem(position, ::createFragment)
    }

    private fun createFragment(item: DeliveryTabContentUiModel): Fragment =
        when (item) {
            is DeliveryTabContentUiModel.Week -> getWeekDeliveryFragment(item)
            is DeliveryTabContentUiModel.PastDeliveries -> fragmentProvider.getFragment(PastDeliveriesRedirectScreen)
        }

    /**
     * The when has no else branch, so every DeliveryPageType must be mapped here for this to
     * compile. Argument order differs: MyMenuFragment takes the delivery id first, the other
     * factories take the subscription id first.
     */
    private fun getWeekDeliveryFragment(week: DeliveryTabContentUiModel.Week): Fragment {
        return when (week.delivery.pageType) {
            DeliveryPageType.EDITABLE -> {
                MyMenuFragment.getInstance(week.delivery.id, subscriptionId)
            }

            DeliveryPageType.NO_MENU -> {
                NoMenuFragment.getInstance(subscriptionId, week.delivery.id)
            }

            DeliveryPageType.BLOCKED_DELIVERY -> {
                // Built with no arguments, so this page gets neither the subscription id nor the
                // delivery id.
                BlockedDeliveryFragment()
            }

            DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY -> {
                PcbdFragment.getInstance(subscriptionId, week.delivery.id)
            }

            DeliveryPageType.COOK_IT -> {
                CookItFragment.getInstance(subscriptionId, week.delivery.id)
            }

            DeliveryPageType.NO_DELIVERY -> {
                NoDeliveryFragment.getInstance(subscriptionId, week.delivery.id)
            }

            DeliveryPageType.ULTIMATE_UNPAUSE -> {
                UltimateUnpauseFragment.getInstance(subscriptionId, week.delivery.id)
            }
        }
    }

    override fun getCount() = itemHolder.items.size

    /**
     * A restore that throws IllegalStateException is logged and swallowed, so the saved page state
     * may go unapplied instead of crashing the screen.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Exception in MyMenuPagerAdapter::restoreState")
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // Identity check against the stored deep-link fragment; a match skips the casts. A new
        // primary fragment replaces all three listeners together, each set to null if the fragment
        // does not implement that interface.
        if (editableWeekDeepLinks !== item) {
            editableWeekDeepLinks = item as? EditableWeekDeepLinks
            myDeliveriesToMyMenuListener = item as? MyDeliveriesToMyMenuListener
            myDeliveriesCallBacksListener = item as? MyDeliveriesCallbacksListener
        }
        super.setPrimaryItem(container, position, item)
    }

    /**
     * After notifyDataSetChanged in setItems, the pager uses this to decide whether each existing
     * page stays, moves or is recreated.
     */
    override fun getItemPosition(item: Any) = itemHolder.getItemPosition(item)

    fun setItems(deliveries: List<DeliveryTabContentUiModel>) {
        itemHolder.setDeliveries(deliveries)
        notifyDataSetChanged()
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    /**
     * Only week tabs match, by delivery id. When nothing matches, the first tab is used: with tabs
     * [Week "a", PastDeliveries] and "b", the result is 0.
     */
    fun getIndexFor(dayToSelect: String): Int {
        val indexOfFirst =
            itemHolder.items.indexOfFirst { it is DeliveryTabContentUiModel.Week && it.delivery.id == dayToSelect }

        return if (indexOfFirst >= 0) indexOfFirst else 0
    }

    /**
     * Null both for an out-of-range position and for the past-deliveries tab.
     */
    fun getDeliveryDateAt(position: Int): DeliveryDate? {
        val item: DeliveryTabContentUiModel? = itemHolder.items.getOrNull(position)
        return (item as? DeliveryTabContentUiModel.Week)?.delivery?.deliveryDate
    }

    /**
     * - return True if the current fragment wants to handle back press
     */
    fun onBackPressed() = myDeliveriesCallBacksListener?.onBackPressed() ?: false

    /**
     * Forwarded only to the current primary page, and dropped when that page does not implement
     * the callbacks.
     */
    fun onEditableOrderSummaryFloatingCTAButtonClick() {
        myDeliveriesCallBacksListener?.onEditableOrderSummaryFloatingCTAButtonClick()
    }

    fun onSelectionDiscarded() {
        myDeliveriesCallBacksListener?.onSelectionDiscarded()
    }

    /**
     * Returns false for out-of-range positions as well as for week tabs.
     */
    fun isPastDelivery(position: Int): Boolean {
        val item = itemHolder.items.getOrNull(position)
        return item is DeliveryTabContentUiModel.PastDeliveries
    }

}
