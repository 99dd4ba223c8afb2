/*
 * Pager adapter that turns a list of deliveries into header pages. setDeliveries hands the list to
 * DeliveryPagerItemHolder and then calls notifyDataSetChanged. The pager then asks getCount,
 * getItem and getItemPosition, and the holder answers all three. subscriptionId must be set before
 * the first getItem.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zendemex.features.legacy.ui.flows.deliveryheader.view.DeliveryHeaderFragment
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel
import com.zendemex.features.legacy.view.ConfigurableViewPager

import timber.log.Timber

/**
 * Each page is the header of one delivery; pages are rebuilt or moved according to
 * DeliveryPagerItemHolder's position rules. The past deliveries page has no header.
 */
class DeliveryHeaderPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Read in getItem, so it must be assigned before the pager creates any page; reading it while
     * unset throws.
     */
    lateinit var subscriptionId: String

    /**
     * Starts at -1, which matches no page, so the first primary page is always measured.
     */
    private var currentPosition = -1

    private val itemHolder = DeliveryPagerItemHolder()

    override fun getItem(i: Int): Fragment {
        // The lambda builds the fragment for the item the holder resolves at i; a past-deliveries
        // item gets a blank Fragment.
        return itemHolder.getItem(i) { item ->
            when (item) {
                is DeliveryTabContentUiModel.Week -> DeliveryHeaderFragment.getInstance(subscriptionId, item.delivery.id)
                is DeliveryTabContentUiModel.PastDeliveries -> Fragment()
            }
        }
    }

    override fun getCount(): Int = itemHolder.items.size

    override fun setPrimaryItem(container: ViewGroup, currentPosition: Int, item: Any) {
        super.setPrimaryItem(container, currentPosition, item)
        if (currentPosition != this.currentPosition && container is ConfigurableViewPager) {
            // A page whose view is not created yet is skipped and currentPosition is left
            // unchanged, so a later setPrimaryItem call retries the measurement.
            if ((item as Fragment).view != null) {
                this.currentPosition = currentPosition
                container.measureCurrentView(item.requireView())
            }
        }
    }

    /**
     * An IllegalStateException from the base restore is logged and swallowed instead of crashing
     * the screen.
     */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(parcelable, loader)
        } catch (e: IllegalStateException) {
            Timber.e(e, "Exception in DeliveryHeaderPagerAdapter::restoreState")
        }
    }

    override fun getItemPosition(item: Any): Int = itemHolder.getItemPosition(item)

    fun getDeliveryForPosition(position: Int): DeliveryTabContentUiModel? = itemHolder.items.getOrNull(position)

    fun setDeliveries(deliveries: List<DeliveryTabContentUiModel>) {
        itemHolder.setDeliveries(deliveries)
        notifyDataSetChanged()
    }
}
