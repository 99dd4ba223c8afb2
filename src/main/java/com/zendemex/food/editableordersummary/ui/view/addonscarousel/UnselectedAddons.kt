/*
 * Adds the unselected add-ons section to a lazy list: a header item and then a horizontally
 * scrolling row of add-on cards, or nothing at all. Every card action and analytics event goes out
 * through the single userIntent callback. A card's add button sends an add intent, while tapping
 * its preview sends a preview intent followed by a click event. One end-of-scroll event is sent
 * when the row's last card first becomes visible, guarded by a flag remembered inside the row
 * item.
 */
package com.zendemex.food.editableordersummary.ui.view.addonscarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.editableordersummary.domain.model.AnalyticsEvent
import com.zendemex.food.editableordersummary.ui.model.AddonUnSelectedItems
import com.zendemex.food.editableordersummary.ui.model.EditableOrderSummaryMenuUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.view.QuantityHeader

internal fun LazyListScope.unselectedAddons(
    menu: EditableOrderSummaryMenuUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    // Only the carousel variant emits list items; None adds zero items, so the section vanishes
    // from the list.
    when (val addonsData: AddonUnSelectedItems = menu.addonUnSelectedItems) {
        is AddonUnSelectedItems.CarouselType -> addCarouselItems(addonsData, userIntent)
        AddonUnSelectedItems.None -> {
            // Nothing to show, so no-op
        }
    }
}

private fun LazyListScope.addCarouselItems(
    addonUnSelectedItems: AddonUnSelectedItems.CarouselType,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    item {
        QuantityHeader(
            quantityText = addonUnSelectedItems.header,
            modifier = Modifier.padding(ZestSpacing.small_2)
        )
    }

    // The row sits in its own item so its scroll state and tracking flag belong to it; the flag
    // uses plain remember, so it lasts only while this item stays composed.
    item {
        val listState = rememberLazyListState()
        val hasTrackedScrollEnd = remember { mutableStateOf(false) }
        val arrangement = Arrangement.spacedBy(ZestSpacing.small_2)
        LazyRow(
            modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
            state = listState,
            horizontalArrangement = arrangement
        ) {
            // Items are looked up by position, so each card's identity is its index in the list.
            items(addonUnSelectedItems.items.size) { index ->
                val model = addonUnSelectedItems.items[index]
                // Adding sends only the AddANewAddon intent, while opening the preview also tracks
                // a click event.
                UnselectedAddOnCarouselItem(
                    model = model,
                    onAddClick = { recipeId ->
                        userIntent(
                            EditableOrderSummaryIntent.PerformMealSelection.AddANewAddon(
                                recipeId = recipeId,
                                addonType = model.addonType,
                                addonSku = model.addonSku
                            )
                        )
                    },
                    onAddonPreviewClick = { recipeId ->
                        clickAndTrackUnSelectedAddon(
                            userIntent = userIntent,
                            recipeId = recipeId,
                            addonType = model.addonType,
                            addonSku = model.addonSku
                        )
                    }
                )
            }
        }
        // Report reaching the end of the carousel only once
        if (listState.isLastItemVisible() && !hasTrackedScrollEnd.value) {
            // The check runs on each recomposition triggered by layout changes, so the flag is set
            // before sending to keep later passes from repeating the event.
            hasTrackedScrollEnd.value = true
            // This is reached only when a visible last item exists, so items holds at least one
            // entry.
            val model = addonUnSelectedItems.items.last()
            userIntent(
                EditableOrderSummaryIntent.TrackAnalyticEvents(
                    AnalyticsEvent.AddonInEOSEvent.ScrollTillTheEnd(
                        recipeID = model.id,
                        addonType = model.addonType,
                        addonSku = model.addonSku
                    )
                )
            )
        }
    }
}

private fun LazyListState.isLastItemVisible(): Boolean {
    val last = layoutInfo.visibleItemsInfo.lastOrNull()
    // Partly visible items count: with 5 items, a visible last index of 4 gives true, 3 gives
    // false, and an empty row gives null and so false.
    return last != null && last.index == layoutInfo.totalItemsCount - 1
}

private fun clickAndTrackUnSelectedAddon(
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    recipeId: String,
    addonType: String,
    addonSku: String
) {
    // The preview intent is sent before the analytics event, both through the same callback.
    userIntent(EditableOrderSummaryIntent.Internal.OpenUnSelectedAddonPreview(recipeId))
    userIntent(
        EditableOrderSummaryIntent.TrackAnalyticEvents(
            AnalyticsEvent.AddonInEOSEvent.ClickAddonCard(
                recipeID = recipeId,
                addonType = addonType,
                addonSku = addonSku
            )
        )
    )
}
