/*
 * Backs a ViewPager adapter of delivery tabs. It holds the current item list and remembers the
 * item and position each created fragment was made for. getItem records that pair. After
 * setDeliveries replaces the list, getItemPosition uses the pair to tell the pager whether a
 * fragment stays, moves or must be rebuilt.
 */
package com.zendemex.features.legacy.ui.flows.deliveryheader

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter.POSITION_NONE
import androidx.viewpager.widget.PagerAdapter.POSITION_UNCHANGED
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.DeliveryTabContentUiModel

internal class DeliveryPagerItemHolder {

    private val positionMap = mutableMapOf<Fragment, Pair<DeliveryTabContentUiModel, Int>>()
    private val _items = mutableListOf<DeliveryTabContentUiModel>()
    /**
     * Read-only view over _items, so it reflects each setDeliveries call.
     */
    val items: List<DeliveryTabContentUiModel> = _items

    fun getItem(position: Int, factory: (DeliveryTabContentUiModel) -> Fragment): Fragment =
        items[position].let {
            factory(it).also { value ->
                positionMap[value] = it to position
            }
        }

    fun getItemPosition(item: Any): Int {
        // More cached fragments than items means stale entries piled up, so the cache is dropped
        // and every fragment gets POSITION_NONE.
        if (positionMap.size > _items.size) {
            positionMap.clear()
        }
        val fragment = item as? Fragment ?: return POSITION_NONE
        val (value, recyclerViewPosition) = positionMap[fragment] ?: return POSITION_NONE
        // Non-Week items are never re-matched and always report unchanged.
        val cachedWeek = value as? DeliveryTabContentUiModel.Week ?: return POSITION_UNCHANGED

        val matchPosition =
            items.indexOfFirstDeliveryTabContentUiModel(cachedWeek.delivery.id)

        if (matchPosition != -1) {
            val latestItem = items[matchPosition] as DeliveryTabContentUiModel.Week
            if (getPageType(latestItem) == getPageType(cachedWeek)) {
                // Example: a week cached at 2 that is now at 3 returns 3, so the pager moves it.
                return if (matchPosition == recyclerViewPosition) POSITION_UNCHANGED else matchPosition
            }
        }
        // The week is gone or its page type changed, so the entry is dropped and the pager
        // rebuilds the fragment.
        positionMap.remove(fragment)
        return POSITION_NONE
    }

    private fun List<DeliveryTabContentUiModel>.indexOfFirstDeliveryTabContentUiModel(
        deliveryDateId: String
    ) = indexOfFirst { it is DeliveryTabContentUiModel.Week && it.delivery.id == deliveryDateId }

    private fun getPageType(week: DeliveryTabContentUiModel.Week) = week.delivery.pageType

    fun setDeliveries(deliveries: List<DeliveryTabContentUiModel>) {
        _items.clear()
        _items.addAll(deliveries)
    }
}
