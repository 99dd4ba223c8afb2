/*
 * Adds a disclaimer entry to a lazy order-summary list and draws it according to the kind of
 * FutureWeekDisclaimer passed in. The extension function registers one keyed item and chooses a
 * layout with a when on the disclaimer's type. A plain message becomes a single padded text, while
 * a multiple-week discount message goes to the private composable. That composable stacks a tinted
 * reminder row with an icon above a second text about account settings. Both layouts carry the
 * same test tag, so a UI test finds the disclaimer whichever variant is shown.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.FutureWeekDisclaimer

/**
 * Must be called inside a lazy list builder; each call adds exactly one item.
 */
internal fun LazyListScope.disclaimerMessage(futureWeekDisclaimer: FutureWeekDisclaimer) {
    // Keying the item by the disclaimer's key lets the list keep this item's identity and state
    // when the items around it change.
    item(key = futureWeekDisclaimer.key) {
        when (futureWeekDisclaimer) {
            is FutureWeekDisclaimer.WithoutDiscountMessage -> {
                // The sides use design-system spacing tokens, while top and bottom use module
                // dimension resources. The multi-week variant's trailing text reuses these four
                // values, so both variants end with matching spacing.
                Text(
                    text = futureWeekDisclaimer.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ZestSpacing.small_2,
                            top = dimensionResource(R.dimen.spacing_sm_2),
                            end = ZestSpacing.small_2,
                            bottom = dimensionResource(R.dimen.spacing_md_1),
                        )
                        .testTag("eos_screen_total_disclaimer"),
                    style = ZestTextStyle.bodySmallRegular,
                    textAlign = TextAlign.Left,
                )
            }
            is FutureWeekDisclaimer.MultipleWeekDiscountMessage -> {
                MultipleWeekDiscountFutureWeekDisclaimerMessages(futureWeekDisclaimer)
            }
        }
    }
}

@Composable
private fun MultipleWeekDiscountFutureWeekDisclaimerMessages(message: FutureWeekDisclaimer.MultipleWeekDiscountMessage) {
    // The tag sits on the Column, so the reminder and the settings text match together under the
    // same tag as the single-text variant.
    Column(
        modifier = Modifier
            .testTag("eos_screen_total_disclaimer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before background, so the rounded tinted box is inset by small_2 on every
        // side. The warning colour is drawn at 40% alpha.
        Row(
            modifier = Modifier
                .padding(ZestSpacing.small_2)
                .background(
                    color = ZestColor.Functional.warning100.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(ZestCornerRadius.large),
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // sizeIn sets only a minimum width, which keeps the icon at least 24dp wide inside the
            // row.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_circle_info_outline_24),
                contentDescription = "",
                modifier = Modifier
                    .sizeIn(minWidth = 24.dp)
                    .padding(ZestSpacing.extraSmall),
                tint = ZestColor.Functional.warning600,
            )
            // The text has no start padding because the icon's own padding already separates it
            // from the icon.
            Text(
                text = message.calculationReminderMessage,
                modifier = Modifier.padding(
                    top = ZestSpacing.small_1,
                    end = ZestSpacing.small_1,
                    bottom = ZestSpacing.small_1,
                ),
                style = ZestTextStyle.bodySmallRegular,
            )
        }
        // This text sits outside the Row, so it appears below the tinted box with no background.
        Text(
            text = message.navigationToAccountSettingsMessage,
            modifier = Modifier.padding(
                start = ZestSpacing.small_2,
                top = dimensionResource(R.dimen.spacing_sm_2),
                end = ZestSpacing.small_2,
                bottom = dimensionResource(R.dimen.spacing_md_1),
            ).fillMaxWidth(),
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
