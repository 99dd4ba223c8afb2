/*
 * Turns a PcbdInfo into the PcbdState that the presenter renders. When the info holds only
 * selected items, a mapper without headers builds the rows. Otherwise PostCutoffMapperWithHeaders
 * places item rows between section headers. The scroll target is then looked up in the finished
 * list.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model.PcbdInfo

class PcbdStateMapper(
    private val itemMapper: PcbdItemMapper,
    private val headersMapper: UndeliveredHeaderMapper,
    private val postCutoffMapperWithHeaders: PostCutoffMapperWithHeaders,
    private val pcbdMapperWithoutHeaders: PcbdMapperWithoutHeaders
) {
    fun apply(info: PcbdInfo): PcbdState {
        val listItems = if (info.hasSelectedItemsOnly) {
            pcbdMapperWithoutHeaders.apply(info.subscriptionPreset, info.pcbdItems, info.mealServingSize)
        } else {
            val recipeItems = info.pcbdItems.map { it.recipeItem }

            postCutoffMapperWithHeaders.apply(
                recipeItems = recipeItems,
                mapItem = { itemMapper.apply(info.pcbdItems[it], info.subscriptionPreset, info.mealServingSize) },
                showHeader = { headersMapper.showUnselectedMealsHeaderModel },
                hideHeader = { headersMapper.getHideUnselectedMealsHeaderModel(it) }
            )
        }

        // indexOfFirst returns -1 when the list holds no UndeliveredHeaderUiModel.
        val undeliveredListFirstPosition = listItems.indexOfFirst { it is UndeliveredHeaderUiModel }

        return PcbdState(
            isExpanded = info.isExpanded,
            positionToScroll = undeliveredListFirstPosition,
            list = listItems
        )
    }
}
