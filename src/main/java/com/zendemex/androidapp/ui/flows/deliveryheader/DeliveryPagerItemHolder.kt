package com.zendemex.androidapp.ui.flows.deliveryheader

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter.POSITION_NONE
import androidx.viewpager.widget.PagerAdapter.POSITION_UNCHANGED

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.Delivery

class DeliveryPagerItemHolder {

    /**
     * Remembers the delivery and index each fragment was created for.
     */
    private val positionMap: MutableMap<Fragment, Pair<Delivery, Int>> = mutableMapOf()

    private val _deliveries: MutableList<Delivery> = mutableListOf()
    val deliveries: List<Delivery> = _deliveries

    fun getItem(i: Int, factory: (Delivery) -> Fragment): Fragment {
        val delivery = deliveries[i]
        val fragment = factory.invoke(delivery)
        positionMap[fragment] = Pair(delivery, i)
        return fragment
    }

    /**
     * Returns the fragment's new index, POSITION_UNCHANGED if it kept its place,
     * or POSITION_NONE if its delivery is gone or its page type changed.
     */
    fun getItemPosition(item: Any): Int {
        // More tracked fragments than deliveries clears every entry, so all existing pages report
        // POSITION_NONE and are recreated.
        if (positionMap.size > deliveries.size) {
            positionMap.clear()
        }
        val fragment = item as? Fragment ?: return POSITION_NONE
        return positionMap.get(fragment)?.let { (delivery, currentPosition) ->
            val newPosition = deliveries.indexOfFirst { it.deliveryDateId == delivery.deliveryDateId }
            when {
                // Deliveries are matched by deliveryDateId; a matching id with a different
                // pageType still needs a new fragment.
                newPosition == -1 || deliveries[newPosition].pageType != delivery.pageType -> {
                    positionMap.remove(fragment)
                    POSITION_NONE
                }
                newPosition == currentPosition -> POSITION_UNCHANGED
                else -> newPosition
            }
        } ?: POSITION_NONE
    }

    /**
     * Deliveries is a read-only view of this list, so the same instance is cleared and refilled
     * instead of replaced.
     */
    fun setDeliveries(deliveries: List<Delivery>) {
        _deliveries.apply {
            clear()
            addAll(deliveries)
        }
    }
}
