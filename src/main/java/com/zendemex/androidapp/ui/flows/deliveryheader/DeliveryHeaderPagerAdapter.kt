/*
 * Supplies a ViewPager with one DeliveryHeaderFragment per delivery, built from the subscription
 * id and that delivery's date id. DeliveryPagerItemHolder keeps the delivery list and decides
 * which existing pages survive a list change. setSubscriptionId must be called before the first
 * page is created, because getItem reads the lateinit id. When the primary page changes inside a
 * ConfigurableViewPager, that page's view is measured.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader

import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery
import com.zendemex.androidapp.view.ConfigurableViewPager

import timber.log.Timber

class DeliveryHeaderPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private lateinit var subscriptionId: String

    /**
     * -1 means nothing has been measured yet, so the first primary page that has a view gets
     * measured.
     */
    private var currentPosition = -1

    private val itemHolder = DeliveryPagerItemHolder()

    override fun getItem(i: Int): Fragment {
        return itemHolder.getItem(i) { delivery ->
            DeliveryHeaderFragment.getInstance(subscriptionId, delivery.deliveryDateId)
        }
    }

    override fun getCount(): Int = itemHolder.deliveries.size

    override fun setPrimaryItem(container: ViewGroup, currentPosition: Int, item: Any) {
        super.setPrimaryItem(container, currentPosition, item)
        if (currentPosition != this.currentPosition && container is ConfigurableViewPager) {
            // The position is stored only once a view exists, so a later call for the same page
            // can still measure it.
            if ((item as Fragment).view != null) {
                this.currentPosition = currentPosition
                container.measureCurrentView(item.requireView())

            }
        }
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(parcelable, loader)
        } catch (e: IllegalStateException) {
            // A failed state restore is logged instead of crashing the pager
            Timber.e(e, "Exception in DeliveryHeaderPagerAdapter::restoreState")
        }
    }

    override fun getItemPosition(item: Any): Int = itemHolder.getItemPosition(item)

    fun setSubscriptionId(subscriptionId: String) {
        this.subscriptionId = subscriptionId
    }

    fun setDeliveries(deliveries: List<Delivery>) {
        itemHolder.setDeliveries(deliveries)
        // This makes the pager ask getItemPosition for each live fragment, and the holder answers
        // from the new list.
        notifyDataSetChanged()
    }
}
