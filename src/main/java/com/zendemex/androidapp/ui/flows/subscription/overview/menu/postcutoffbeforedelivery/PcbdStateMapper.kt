/*
 * Turns a PcbdInfo into the PcbdState shown in the post-cutoff menu list. When not every item is
 * selected, PostCutoffMapperWithHeaders builds the list. It is given lambdas that map each
 * position through PcbdItemMapper and that build show or hide headers from
 * UndeliveredHeaderMapper. Otherwise PcbdMapperWithoutHeaders builds a list without those headers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.postcutoffbeforedelivery

import com.zendemex.androidapp.domain.subscription.menu.pcbd.model.PcbdInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.UndeliveredHeaderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.base.presentation.model.ListItemUiModel

class PcbdStateMapper(
    private val itemMapper: PcbdItemMapper,
    private val headersMapper: UndeliveredHeaderMapper,
    private val postCutoffMapperWithHeaders: PostCutoffMapperWithHeaders,
    private val pcbdMapperWithoutHeaders: PcbdMapperWithoutHeaders
) {

    fun apply(info: PcbdInfo): PcbdState {
        // The recipeItems list is built from pcbdItems in the same order, so a position handed to
        // mapItem indexes info.pcbdItems directly.
        val items: List<ListItemUiModel> = if (!info.hasSelectedItemsOnly) {
            postCutoffMapperWithHeaders.apply(
                recipeItems = info.pcbdItems.map { it.recipeItem },
                mapItem = { position -> itemMapper.apply(info.pcbdItems[position], info.subscriptionPreset, info.mealServingSize) },
                showHeader = { headersMapper.showUnselectedMealsHeaderModel },
                hideHeader = { showTopMargin -> headersMapper.getHideUnselectedMealsHeaderModel(showTopMargin) }
            )
        } else {
            pcbdMapperWithoutHeaders.apply(
                preset = info.subscriptionPreset,
                items = info.pcbdItems,
                mealServingSize = info.mealServingSize
            )
        }
        // positionToScroll is the index of the first UndeliveredHeaderUiModel, or -1 when no item
        // in the list is one.
        return PcbdState(
            isExpanded = info.isExpanded,
            positionToScroll = items.indexOfFirst { it is UndeliveredHeaderUiModel },
            list = items
        )
    }
}
