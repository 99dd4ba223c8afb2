/*
 * Builds the scrollable body of the editable order summary as a single lazy column inside a
 * Surface, wired for nested scrolling through the connection from
 * rememberViewInteropNestedScrollConnection. Items are emitted top to bottom from the screen
 * state: selected courses, the market add-on sections when the menu allows them, unselected
 * add-ons, a spacer, pricing, optional disclaimers and an optional trailing spacer. Every section
 * is called inside the LazyColumn content, so the order of the calls is the order on screen. User
 * actions reach the sections through the userIntent callback.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryPriceDetailsUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTotalPriceUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.editableordersummary.ui.view.addonscarousel.unselectedAddons
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel

@Composable
fun ScrollableArea(
    modifier: Modifier = Modifier,
    state: EditableOrderSummaryState,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    // The nested scroll connection sits on the Surface around the list, so scroll deltas from the
    // LazyColumn pass through it to whatever parent that connection is linked to.
    Surface(
        modifier = modifier.nestedScroll(connection = rememberViewInteropNestedScrollConnection()),
    ) {
        LazyColumn(
            modifier = Modifier.testTag("eos_screen_scrollable_area"),
        ) {
            selectedCourses(
                state = state.menu,
                userIntent = userIntent,
            )

            // The selected, modular and add-add-on sections appear only while isShowMarketSection
            // is true; unselectedAddons below is outside this check and is emitted either way.
            if (state.menu.isShowMarketSection) {
                selectedAddons(
                    state = state.menu,
                    userIntent = userIntent,
                )

                modularAddons(
                    state = state.menu,
                    userIntent = userIntent,
                )

                addAddOn(
                    state = state.menu,
                    userIntent = userIntent,
                )
            }

            unselectedAddons(
                state = state.menu,
                userIntent = userIntent,
            )

            // A fixed spacing_md_1 gap always separates the add-on sections from pricing,
            // whichever sections above were shown.
            item {
                Spacer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.spacing_md_1)),
                )
            }

            // Pricing is always emitted, with both models taken from basketInfo.
            pricing(
                totalPriceUiModel = state.basketInfo.totalUiModel,
                priceDetailsUiModel = state.basketInfo.priceDetailsUiModel,
            )

            // Each disclaimer adds an item only when its message is non-null, and the refund
            // disclaimer always comes before the total disclaimer.
            state.basketInfo.totalUiModel.refundDisclaimerMessage?.let {
                refundDisclaimerMessage(message = it)
            }

            state.basketInfo.totalUiModel.disclaimerMessage?.let {
                totalDisclaimerMessage(message = it)
            }

            // Extra spacing_lg_2 space is added at the end only when the floating CTA model
            // differs from EMPTY, so with no button the list ends right after the disclaimers.
            if (state.menuFloatingCTAButtonUiModel != MenuFloatingCTAButtonUiModel.EMPTY) {
                item {
                    Spacer(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.spacing_lg_2)),
                    )
                }
            }
        }
    }
}

/**
 * Wraps Pricing in a single list item with no padding, leaving its spacing to Pricing itself.
 */
private fun LazyListScope.pricing(
    totalPriceUiModel: EditableOrderSummaryTotalPriceUiModel,
    priceDetailsUiModel: EditableOrderSummaryPriceDetailsUiModel,
) {
    item {
        Pricing(
            totalPriceUiModel = totalPriceUiModel,
            priceDetailsUiModel = priceDetailsUiModel,
            modifier = Modifier.padding(ZestSpacing.none),
        )
    }
}

/**
 * Shares text style and padding with refundDisclaimerMessage and differs only by test tag, so a
 * layout change made in one is not carried to the other.
 */
private fun LazyListScope.totalDisclaimerMessage(message: String) {
    item {
        Text(
            text = message,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ZestSpacing.small_2,
                        top = dimensionResource(id = R.dimen.spacing_sm_2),
                        end = ZestSpacing.small_2,
                        bottom = dimensionResource(id = R.dimen.spacing_md_1),
                    ).testTag("eos_screen_total_disclaimer"),
            style = ZestTextStyle.bodySmallRegular,
            textAlign = TextAlign.Left,
        )
    }
}

/**
 * Tagged eos_screen_balance_disclaimer; tests that look for the refund disclaimer must use this
 * tag.
 */
private fun LazyListScope.refundDisclaimerMessage(message: String) {
    item {
        Text(
            text = message,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ZestSpacing.small_2,
                        top = dimensionResource(id = R.dimen.spacing_sm_2),
                        end = ZestSpacing.small_2,
                        bottom = dimensionResource(id = R.dimen.spacing_md_1),
                    ).testTag("eos_screen_balance_disclaimer"),
            style = ZestTextStyle.bodySmallRegular,
            textAlign = TextAlign.Left,
        )
    }
}
