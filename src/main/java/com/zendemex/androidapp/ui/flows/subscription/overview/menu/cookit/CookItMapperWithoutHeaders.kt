/*
 * Turns a list of cook-it items into a flat list of recipe rows with no header rows, one row per
 * item in input order.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItItem

class CookItMapperWithoutHeaders(private val itemMapper: CookItItemMapper) {

    fun apply(subscriptionPreset: String, cookItItems: List<CookItItem>): List<ListItemUiModel> {
        // A new list is created on each call, so an empty input gives an empty list.
        val items = mutableListOf<ListItemUiModel>()
        val allRecipes = cookItItems.map {
            itemMapper.apply(it, subscriptionPreset)
        }
        items.addAll(allRecipes)
        return items
    }

}
