/*
 * Adds the section of unselected add-ons to a lazy list as either a vertical list or a horizontal
 * carousel, chosen by the shape of the menu model. Both layouts start with a quantity header and
 * report user actions only by sending intents through the supplied userIntent callback. Tapping
 * add sends an add intent, while tapping the card opens a preview and then sends a click analytics
 * event. Each layout also sends a single scroll-to-end analytics event once the last add-on is
 * shown.
 */
package com.zendemex.menu.editableordersummary.ui.view.addonscarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.menu.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.menu.editableordersummary.ui.model.AddonUnSelectedItems
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.view.QuantityHeader

/**
 * Lays the add-ons out as rows of the parent lazy list, so each row is composed lazily and the
 * header scrolls with them.
 */
private fun LazyListScope.addListItems(
    unSelectedAddons: AddonUnSelectedItems.ListType,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    item {
        QuantityHeader(
            quantityText = unSelectedAddons.header,
            modifier =
                Modifier.padding(
                    horizontal = ZestSpacing.small_2,
                    vertical = dimensionResource(R.dimen.spacing_sm_2),
                ),
        )
    }
    // The add intent combines the recipeId that the row passes back with the type and SKU of the
    // row's own item.
    itemsIndexed(unSelectedAddons.items) { index, item ->
        UnselectedAddOnListItem(
            addOnItem = item.addonItem,
            onAddClick = { recipeId ->
                userIntent.invoke(
                    EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon(
                        recipeId,
                        item.addonItem.addonType,
                        item.addonItem.addonSku,
                    ),
                )
            },
            onClick = { recipeId ->
                clickAndTrackUnSelectedAddon(
                    userIntent = userIntent,
                    recipeId = recipeId,
                    addonType = item.addonItem.addonType,
                    addonSku = item.addonItem.addonSku,
                )
            },
        )
        // Dividers go only between rows. For example, with 3 items lastIndex is 2, so dividers
        // follow indices 0 and 1 and none follows the last row.
        if (index < unSelectedAddons.items.lastIndex) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.divider_height)),
                color = ZestColor.Functional.neutral400,
            )
        }
        // Composing the last row counts as reaching the end. Because items is non-empty here,
        // last() has an element to return.
        if (index == unSelectedAddons.items.lastIndex) {
            // Reports reaching the end of the list only once
            val isLastItemEventTracked = remember { mutableStateOf(false) }
            if (!isLastItemEventTracked.value) {
                // The flag is set before the intent is sent, so later recompositions of the same
                // row skip the event.
                isLastItemEventTracked.value = true
                userIntent(
                    EditableOrderSummaryIntent.TrackAnalyticEvents(
                        AnalyticsEvent.AddonInEOSEvent.ScrollTillTheEnd(
                            UnSelectedAddonId = unSelectedAddons.items.last().addonItem.id,
                            addonType = unSelectedAddons.items.last().addonItem.addonType,
                            addonSku = unSelectedAddons.items.last().addonItem.addonSku,
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Lays the add-ons out as one item of the parent list that holds a horizontal LazyRow, so they
 * scroll sideways inside a single vertical row.
 */
private fun LazyListScope.addCarouselItems(
    unSelectedAddons: AddonUnSelectedItems.CarouselType,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    item {
        QuantityHeader(
            quantityText = unSelectedAddons.header,
            modifier =
                Modifier.padding(ZestSpacing.small_2),
        )
    }
    item {
        // The row state is kept outside the LazyRow so that this item can read its layout and
        // detect the end of the carousel.
        val listState = rememberLazyListState()
        val isLastItemTracked = remember { mutableStateOf(false) }
        LazyRow(
            modifier =
            Modifier.padding(
                horizontal = ZestSpacing.small_2,
                vertical = 0.dp,
            ),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_2),
        ) {
            items(
                unSelectedAddons.items,
            ) { item ->
                UnselectedAddOnCarouselItem(
                    addOnItem = item.addonItem,
                    onAddClick = { recipeId ->
                        userIntent.invoke(
                            EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon(
                                recipeId,
                                item.addonItem.addonType,
                                item.addonItem.addonSku,
                            ),
                        )
                    },
                    onClick = { recipeId ->
                        clickAndTrackUnSelectedAddon(
                            userIntent = userIntent,
                            recipeId = recipeId,
                            addonType = item.addonItem.addonType,
                            addonSku = item.addonItem.addonSku,
                        )
                    },
                )
            }
        }
        // Reading layoutInfo in composition recomposes this item as the row scrolls, so the check
        // runs again after each layout. It is true only when a visible item exists, which keeps
        // last() from running on an empty list.
        if (listState.isLastItemVisible() && !isLastItemTracked.value) {
            isLastItemTracked.value = true
            userIntent(
                EditableOrderSummaryIntent.TrackAnalyticEvents(
                    AnalyticsEvent.AddonInEOSEvent.ScrollTillTheEnd(
                        UnSelectedAddonId = unSelectedAddons.items.last().addonItem.id,
                        addonType = unSelectedAddons.items.last().addonItem.addonType,
                        addonSku = unSelectedAddons.items.last().addonItem.addonSku,
                    ),
                ),
            )
        }
    }
}

/**
 * Entry point for the parent list. The when covers the three shapes of the model's unselected
 * add-ons.
 */
internal fun LazyListScope.unselectedAddons(
    menu: EditableOrderSummaryMenuUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    when (menu.addonUnSelectedItems) {
        is AddonUnSelectedItems.CarouselType -> {
            addCarouselItems(
                unSelectedAddons = menu.addonUnSelectedItems,
                userIntent = userIntent,
            )
        }
        is AddonUnSelectedItems.ListType -> {
            addListItems(
                unSelectedAddons = menu.addonUnSelectedItems,
                userIntent = userIntent,
            )
        }
        // When there are no unselected add-ons, no header or items are added.
        AddonUnSelectedItems.None -> Unit
    }
}

private fun LazyListState.isLastItemVisible(): Boolean {
    // Compares the index of the last visible item with the last index. For example, with 5 items
    // and visible indices 2 to 4, 4 equals 5 - 1, so the result is true. Before the first layout
    // the visible list is empty, lastOrNull gives null and the result is false.
    return layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
}

/**
 * Shared by the list and carousel cards, so a card tap behaves the same way in both layouts.
 */
private fun clickAndTrackUnSelectedAddon(
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    recipeId: String,
    addonType: String,
    addonSku: String,
) {
    // The preview intent is sent before the analytics event, and the recipeId is reported as the
    // add-on id for the click.
    userIntent.invoke(EditableOrderSummaryIntent.Internal.OpenUnSelectedAddonPreview(recipeId = recipeId))
    userIntent(
        EditableOrderSummaryIntent.TrackAnalyticEvents(
            AnalyticsEvent.AddonInEOSEvent.ClickAddonCard(
                UnSelectedAddonId = recipeId,
                addonType = addonType,
                addonSku = addonSku,
            ),
        ),
    )
}
