/*
 * Feeds a state-saving fragment pager with one page per delivery. Each fragment's class is picked
 * from that delivery's page type. setItems stores the deliveries in a DeliveryPagerItemHolder,
 * which also answers the count, item and position queries. The subscription id must be set before
 * pages are built. As the pager changes its primary page, the adapter keeps that fragment as the
 * deep-link handler and listener when it implements those interfaces.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zendemex.androidapp.ui.flows.deliveryheader.DeliveryPagerItemHolder
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DeliveryPageType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.blockeddelivery.BlockedDeliveryFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu.NoMenuFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.PcbdFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate.RateFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseFragment

import timber.log.Timber

/**
 * Only the current page's fragment is resumed; the others stay at most started.
 */
class MyMenuPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val itemHolder = DeliveryPagerItemHolder()
    /**
     * getItem reads this for every page type but BLOCKED_DELIVERY, so building such a page before
     * setSubscriptionId throws UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionId: String

    var editableWeekDeepLinks: EditableWeekDeepLinks? = null
        private set
    var myDeliveriesToMyMenuListener: MyDeliveriesToMyMenuListener? = null
        private set

    override fun getItem(position: Int): Fragment = itemHolder.getItem(position) { delivery ->
        when (delivery.pageType) {
            // MyMenuFragment takes the delivery date id first and the subscription id second,
            // unlike the other factories here.
            DeliveryPageType.EDITABLE -> MyMenuFragment.getInstance(delivery.deliveryDateRaw.id, subscriptionId)
            DeliveryPageType.NO_MENU -> NoMenuFragment.getInstance(subscriptionId, delivery.deliveryDateRaw.id)
            DeliveryPageType.BLOCKED_DELIVERY -> BlockedDeliveryFragment()
            DeliveryPageType.POST_CUTOFF_BEFORE_DELIVERY -> PcbdFragment.getInstance(subscriptionId, delivery.deliveryDateRaw.id)
            DeliveryPageType.COOK_IT -> CookItFragment.getInstance(subscriptionId, delivery.deliveryDateRaw.id)
            DeliveryPageType.RATE -> RateFragment.getInstance(subscriptionId, delivery.deliveryDateRaw.id)
            DeliveryPageType.NO_DELIVERY -> NoDeliveryFragment.getInstance(subscriptionId, delivery.deliveryDateRaw.id)
            DeliveryPageType.ULTIMATE_UNPAUSE -> UltimateUnpauseFragment.getInstance(subscriptionId, delivery.deliveryDateRaw.id)
        }
    }

    override fun getCount() = itemHolder.deliveries.size

    /**
     * Restoring state can throw an IllegalStateException; it is logged and ignored.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(parcelable, loader)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Exception in MyMenuPagerAdapter::restoreState")
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // This compares by identity with the stored deep-link handler. When the primary fragment
        // is not a handler, the field stays null and the casts run again on every call.
        if (editableWeekDeepLinks !== item) {
            // Each safe cast leaves its field null when the primary fragment does not implement
            // that interface.
            editableWeekDeepLinks = item as? EditableWeekDeepLinks
            myDeliveriesToMyMenuListener = item as? MyDeliveriesToMyMenuListener
        }
        super.setPrimaryItem(container, position, item)
    }

    override fun getItemPosition(item: Any): Int = itemHolder.getItemPosition(item)

    fun setItems(deliveries: List<Delivery>) {
        itemHolder.deliveries = deliveries
        // This makes the pager query getCount and getItemPosition again for the new list.
        notifyDataSetChanged()
    }

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    /**
     * Returns index that is using for getting {@link Fragment} from the adapter
     */
    fun getIndexFor(dayToSelect: String): Int {
        // With no matching delivery this falls back to the first page. For example, ids [a, b]
        // with dayToSelect c give 0, and an empty list also gives 0.
        var index = itemHolder.deliveries.indexOfFirst { it.deliveryDateId == dayToSelect }
        if (index == -1) index = 0
        return index
    }

    /**
     * Returns null when position is outside the list.
     */
    fun getDeliveryDateAt(position: Int) = itemHolder.deliveries.getOrNull(position)?.deliveryDateRaw
}
