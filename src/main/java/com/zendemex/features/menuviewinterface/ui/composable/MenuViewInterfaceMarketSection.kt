/*
 * Renders a market promotion block: a grey column with a heading section and call-to-action
 * button, followed by a horizontally snapping row of market items that always ends with a
 * shop-the-market card. MenuViewInterfaceMarketSection builds the outer layout and the carousel,
 * and hands the heading to the private Section. The flag model.isSkippedDesign is read in two
 * places: it chooses the heading button's style and callback, and it chooses the final card's
 * callback. The caller's click lambdas are routed to those places rather than handled here.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.core.content.res.ResourcesCompat

import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketCarouselUiModel
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceMarketItemUiModel
import com.zendemex.features.mymenu.R
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

/**
 * onCtaClick reaches only the heading's primary button, and onMarketCardClick reaches only the
 * final card. onSkippedCtaClick serves both of them when isSkippedDesign is true, and
 * onMarketItemClick goes to every carousel item.
 */
@Composable
fun MenuViewInterfaceMarketSection(
    model: MenuViewInterfaceMarketCarouselUiModel.Default,
    modifier: Modifier = Modifier,
    onMarketItemClick: (MenuViewInterfaceMarketItemUiModel) -> Unit = {},
    onCtaClick: (String) -> Unit = {},
    onMarketCardClick: (String) -> Unit = {},
    onSkippedCtaClick: (String) -> Unit = {}
) {
    // Modifier order matters here: the top padding is applied before the background, so that gap
    // stays outside the grey area. The vertical padding after it sits inside the grey area.
    Column(
        modifier = modifier
            .padding(top = ZestSpacing.extraSmall)
            .background(color = ZestColor.Functional.neutral200)
            .padding(vertical = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Section(
            model = model,
            onCtaAction = onCtaClick,
            onSkippedCtaAction = onSkippedCtaClick,
            modifier = Modifier
        )
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        // Resources are read from the current context so the snap position below can resolve its
        // dimen value.
        val resources = LocalContext.current.resources
        val lazyListState = rememberLazyListState()
        // The snap position comes from the carousel friction dimen resource
        val positionInLayout = object : SnapPosition {
            // Every call returns the same offset because all arguments are ignored. The float is
            // truncated by toInt, so a value of 12.7 becomes 12.
            override fun position(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int, itemIndex: Int, itemCount: Int): Int =
                ResourcesCompat.getFloat(resources, R.dimen.carousel_horizontal_scroll_friction).toInt()
        }
        // Keyed on lazyListState, so the provider is rebuilt only when a different list state
        // instance is supplied.
        val snapLayoutInfoProvider = remember(lazyListState) {
            SnapLayoutInfoProvider(lazyListState, positionInLayout)
        }
        // Flings come to rest on the positions reported by snapLayoutInfoProvider, not at
        // arbitrary scroll offsets.
        val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
        LazyRow(
            modifier = Modifier.testTag("MENU_VIEW_INTERFACE_MARKET_CAROUSEL_COMPONENT"),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = ZestSpacing.small_2),
            flingBehavior = flingBehavior
        ) {
            // Each item's id must be unique, because Compose rejects duplicate keys in a lazy
            // list. The test tag index comes from indexOf, which gives the position of the first
            // equal element; for example, the second item gets index 1.
            items(items = model.items, key = { it.id }) { item ->
                MenuViewInterfaceMarketItem(
                    item,
                    onMarketItemClick,
                    MenuViewInterfaceMarketItemTestTags(model.items.indexOf(item))
                )
                // The spacer is emitted inside each item's slot, so every item is followed by a
                // gap. With three items there are three gaps, including one between the last item
                // and the final card.
                Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            }
            // Added after all keyed items, so this card is always the last entry. When model.items
            // is empty, it is the only entry.
            item {
                MenuViewInterfaceShopTheMarketItem(
                    model.ctaName,
                    categoryName = model.categoryName,
                    onClick = if (model.isSkippedDesign) onSkippedCtaClick else onMarketCardClick
                )
            }
        }
    }
}

@Composable
private fun Section(
    model: MenuViewInterfaceMarketCarouselUiModel.Default,
    onCtaAction: (String) -> Unit,
    onSkippedCtaAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTags: MenuViewInterfaceMarketTitleSectionTestTags = MenuViewInterfaceMarketTitleSectionTestTags
) {
    // remember keeps one DebounceClick instance across recompositions, so both button branches
    // share the same object between taps.
    val debounceClick: DebounceClick = remember { DebounceClick.get() }
    // The horizontal inset is extraSmall when isSingleWeekEnabled is true, and small_2 otherwise.
    Column(
        modifier = modifier
            .padding(
                horizontal = if (model.isSingleWeekEnabled) ZestSpacing.extraSmall else ZestSpacing.small_2
            )
            .testTag("MENU_VIEW_INTERFACE_MARKET_TITLE_SECTION_COMPONENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = model.title,
            modifier = Modifier.testTag("MENU_VIEW_INTERFACE_MARKET_TITLE_SECTION_TITLE"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium
        )
        Spacer(modifier = Modifier.size(ZestSpacing.extraExtraSmall))
        Text(
            text = model.message,
            modifier = Modifier.testTag("MENU_VIEW_INTERFACE_MARKET_TITLE_SECTION_SUBTITLE"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        // Both branches pass model.categoryName to their callback. Only the button style, the test
        // tag and which callback runs differ.
        if (model.isSkippedDesign) {
            ZestSecondaryButton(
                text = model.ctaName,
                onClick = {
                    debounceClick { onSkippedCtaAction(model.categoryName) }
                },
                modifier = Modifier.fillMaxWidth().testTag("TAG_SKIPPED_MARKET")
            )
        } else {
            ZestPrimaryButton(
                text = model.ctaName,
                onClick = {
                    debounceClick { onCtaAction(model.categoryName) }
                },
                modifier = Modifier.fillMaxWidth().testTag("MENU_VIEW_INTERFACE_MARKET_TITLE_SECTION_CTA")
            )
        }
    }
}
