/*
 * Shows a one-line, centered message in a rounded, elevated card and asks the caller to hide it
 * after a set time. On entering composition, a coroutine waits messageDuration and then calls
 * hideUnsubscribeWarningPill.
 */
package com.zendemex.food.addonssubscription.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.addonssubscription.ui.model.UnsubscribedAddonWarningPillUiModel

import kotlinx.coroutines.delay

@Composable
fun UnsubscribedAddonWarningPill(
    modifier: Modifier = Modifier,
    uiModel: UnsubscribedAddonWarningPillUiModel,
    hideUnsubscribeWarningPill: () -> Unit
) {
    // The timer is keyed on recipeId. A model with a new recipeId cancels and restarts it, but a
    // new message for the same recipe keeps the old timer. If the pill leaves composition early,
    // the coroutine is cancelled and the hide callback never runs.
    LaunchedEffect(uiModel.recipeId) {
        // A zero or negative duration makes delay return at once, so the pill is hidden right
        // away.
        delay(uiModel.messageDuration)
        hideUnsubscribeWarningPill()
    }
    ZestCard(
        modifier = modifier,
        backgroundColor = ZestColor.Functional.primary200,
        shapeConfiguration = ShapeConfiguration(cornerRadius = ZestCornerRadius.medium, CorneredPosition.ALL_CORNERS),
        elevation = ZestElevation.medium
    ) {
        // With maxLines set to 1, a long message is cut to a single line instead of wrapping.
        Text(
            text = uiModel.message,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallBold,
            modifier = Modifier
                .padding(ZestSpacing.small_2, ZestSpacing.extraSmall)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
