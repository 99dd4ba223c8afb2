/*
 * Draws a full-width footer from top to bottom: a row with a green check icon between two
 * dividers, then the model's title and description as centred text, separated by spacers. The
 * composable keeps no state and reads only the title and description fields of the model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.ui.view.ratefeedbackfooter

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.RateFeedbackFooterUiModel

/**
 * Shows the given model as-is; a new model only changes the output when the caller recomposes with
 * it.
 */
@Composable
fun RateFeedbackFooter(model: RateFeedbackFooterUiModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top and bottom spacers both use medium_2, so the block has equal outer spacing; the
        // inner gaps are smaller (medium_1 above the title, extraSmall between the texts).
        Spacer(modifier = Modifier.height(ZestSpacing.medium_2))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All three row children have weight 1f, so the row width is split into equal thirds.
            // The icon is laid out inside the middle third, inset by small_2 on each side, and the
            // dividers fill the outer thirds.
            Divider(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_check_with_circle_green),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        horizontal = ZestSpacing.small_2,
                        vertical = 0.dp
                    )
                    .weight(1f)
            )
            Divider(modifier = Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))

        // The title uses neutral800 at 80% alpha, so it draws lighter than the description below
        // it, which uses the same colour at full opacity.
        Text(
            text = model.title,
            modifier = Modifier.fillMaxWidth(),
            style = ZestTextStyle.bodyMediumRegular,
            color = ZestColor.Functional.neutral800.copy(alpha = 0.8f),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))

        Text(
            text = model.description,
            modifier = Modifier.fillMaxWidth(),
            style = ZestTextStyle.bodySmallRegular,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(ZestSpacing.medium_2))
    }
}
