/*
 * Renders a stateless card from a ReplaceDiscountUiModel: title and subtitle, then a row pairing a
 * calendar icon for the delivery date with the delivery status and new discount text, then a
 * full-width action button. Each shown string comes straight from the model, unformatted, and the
 * only behaviour is forwarding the button click to the caller's lambda.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.core.customerwallet.model.ReplaceDiscountUiModel
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.ZestCalendarIcon
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import java.util.Locale

/**
 * Keeps no state of its own; the click lambda is handed to ZestButton unchanged and never invoked
 * here.
 */
@Composable
fun ReplaceDiscountView(
    replaceDiscountUiModel: ReplaceDiscountUiModel,
    onReplaceAndSelectClicked: () -> Unit
) {
    // The test tag comes first in the chain, so it marks the whole card including its padding; top
    // padding is large_1 while the other sides are medium_1.
    Column(
        modifier = Modifier
            .testTag("REPLACE_DISCOUNT_VIEW")
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .padding(
                start = ZestSpacing.medium_1,
                top = ZestSpacing.large_1,
                end = ZestSpacing.medium_1,
                bottom = ZestSpacing.medium_1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = replaceDiscountUiModel.title,
            style = ZestTextStyle.headlineMedium
        )
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
        Text(
            text = replaceDiscountUiModel.subtitle,
            style = ZestTextStyle.bodyMediumRegular
        )
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Positional arguments: delivery date in milliseconds, the JVM default locale read on
            // each composition, and the active style.
            ZestCalendarIcon(
                replaceDiscountUiModel.deliveryDateMillis,
                Locale.getDefault(),
                StyleConfiguration.active
            )
            Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Status and new discount description share primary600, setting them apart from
                // the title and subtitle, which take colour from their style.
                Text(
                    text = replaceDiscountUiModel.deliveryStatus,
                    color = ZestColor.Functional.primary600,
                    style = ZestTextStyle.headlineMedium
                )
                Text(
                    text = replaceDiscountUiModel.newDiscountDescription,
                    color = ZestColor.Functional.primary600,
                    style = ZestTextStyle.bodyMediumRegular
                )
            }
        }
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
        // The button carries its own tag so tests can find it apart from the card, and fills the
        // padded column's width.
        ZestButton(
            replaceDiscountUiModel.ctaText,
            onReplaceAndSelectClicked,
            Modifier
                .fillMaxWidth()
                .testTag("REPLACE_DISCOUNT_BUTTON")
        )
    }
}
