/*
 * Turns loaded PCBD info into a PcbdState for the presenter. When the info holds only selected
 * items, it uses the mapper without headers. Otherwise it passes the recipe items, with callbacks
 * for the rows and for the show and hide headers, to the mapper with headers, which decides where
 * they go. It then takes the first undelivered header as the scroll target and copies the expanded
 * flag through.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdInfo

class PcbdStateMapper(
    private val itemMapper: PostCutoffBeforeDeliveryItemMapper,
    private val headersMapper: UndeliveredHeaderMapper,
    private val postCutoffMapperWithHeaders: PostCutoffMapperWithHeaders,
    private val pcbdMapperWithoutHeaders: PcbdMapperWithoutHeaders
) {
    /**
     * Runs once for each result the presenter receives, so each toggle of the expanded flag
     * rebuilds the whole list.
     */
    fun apply(info: PcbdInfo): PcbdState {
        val mappedList =
            if (info.hasSelectedItemsOnly) {
                pcbdMapperWithoutHeaders.apply(
                    subscriptionPreset = info.subscriptionPreset,
                    pcbdItems = info.pcbdItems,
                    mealServingSize = info.mealServingSize
                )
            } else {
                // mapItem gets a position in recipeItems, which maps pcbdItems one to one, so the
                // same index picks the matching PCBD item.
                postCutoffMapperWithHeaders.apply(
                    recipeItems = info.pcbdItems.map { item -> item.recipeItem },
                    mapItem = { position ->
                        itemMapper.apply(
                            item = info.pcbdItems[position],
                            preset = info.subscriptionPreset,
                            mealServingSize = info.mealServingSize
                        )
                    },
                    showHeader = { headersMapper.getShowUnselectedMealsHeaderModel() },
                    hideHeader = { isExpanded ->
                        headersMapper.getHideUnselectedMealsHeaderModel(isExpanded)
                    }
                )
            }

        // Position of the first undelivered header, or -1 when there is none
        val scrollPosition = mappedList.indexOfFirst { it is UndeliveredHeaderUiModel }
        return PcbdState(
            isExpanded = info.isExpanded,
            positionToScroll = scrollPosition,
            list = mappedList
        )
    }
}
