/*
 * Renders the previous plan of a cancelled subscription from one ReactivationSectionUiModel, top
 * to bottom. It turns each of its two buttons into an analytics callback followed by a navigation
 * request. No state is kept: every branch is decided from the model on each composition. Both
 * click handlers send their event first, then ask for a ReactivationWebViewRoute built from the
 * same subscriptionId and entryPoint. The host owns both callbacks and does the actual navigation.
 */
package com.zendemex.core.reactivationsection.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.core.reactivationsection.tracking.ReactivationSectionAnalyticsEvent
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.navigation.Route
import com.zendemex.route.ReactivationWebViewRoute

/**
 * The previous plan of a cancelled subscription with its price, an optional discount banner and
 * the reactivation button. Display events are sent by the callers; this sends the click events
 * and asks for the reactivation web view.
 */
@Composable
fun ReactivationSection(
    model: ReactivationSectionUiModel,
    onAnalyticsEvent: (ReactivationEvent) -> Unit,
    onNavigationRequest: (Route) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // This check and the one at the price row both call hasPromo(). As long as it answers the
        // same for one model, the banner and the discounted price row appear together.
        if (model.hasPromo()) {
            PromoBanner(uiModel = model.discountBannerUiModel)
        }
        // A resource id of 0 means no image.
        if (model.imageResId != 0) {
            Image(
                painter = painterResource(id = model.imageResId),
                contentDescription = model.imageDescription,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Text(
            text = model.title,
            style = ZestTextStyle.headlineSmall,
            modifier = Modifier.padding(top = ZestSpacing.small_2),
        )
        Text(text = model.foodPreference, style = ZestTextStyle.bodyMediumRegular)
        Text(text = model.subscriptionMeals, style = ZestTextStyle.bodyMediumRegular)
        if (model.hasPromo()) {
            DiscountPriceRow(
                modifier = Modifier,
                discountPrice = model.discountPrice,
                subscriptionPrice = model.subscriptionPrice,
                perServingText = model.perServingText,
            )
        } else {
            // Without a promo, the price and per-serving text are joined by one space. For
            // example, "5.99" and "per serving" give "5.99 per serving".
            Text(
                text = "${model.subscriptionPrice} ${model.perServingText}",
                style = ZestTextStyle.bodyMediumRegular,
            )
        }
        Text(
            text = model.footerNoteText,
            style = ZestTextStyle.bodySmallRegular,
            modifier = Modifier.padding(vertical = ZestSpacing.small_1),
        )
        // The voucher button appears only when its model is enabled. Its route differs from the
        // reactivation route only by redirectToVoucherAnchor = true.
        if (model.voucherDiscoverabilityUiModel.isEnabled) {
            // Anything that finds this button by this test tag depends on the exact string.
            ZestSecondaryButton(
                text = model.voucherDiscoverabilityUiModel.buttonText,
                onClick = {
                    onAnalyticsEvent(ReactivationSectionAnalyticsEvent.VoucherDiscoverabilityButtonClick)
                    onNavigationRequest(
                        ReactivationWebViewRoute(
                            subscriptionId = model.subscriptionId,
                            screenEntryPoint = model.entryPoint,
                            redirectToVoucherAnchor = true,
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ZestSpacing.small_1)
                    .testTag("TAG_VOUCHER_DISCOVERABILITY_CTA"),
            )
        }
        // This button is always shown, whatever the promo and voucher flags say. Its route leaves
        // redirectToVoucherAnchor at the default the route declares.
        ReactivationButton(
            text = model.reactivationButtonText,
            onCTAClicked = {
                onAnalyticsEvent(ReactivationSectionAnalyticsEvent.ReviewPlanCTAClick)
                onNavigationRequest(
                    ReactivationWebViewRoute(
                        subscriptionId = model.subscriptionId,
                        screenEntryPoint = model.entryPoint,
                    )
                )
            },
        )
    }
}
