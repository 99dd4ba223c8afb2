/*
 * Shows a title above a vertical stack of option buttons, one button per UI model, and reports a
 * tap as the DeliveryCheckInOption held by the tapped model. The composable holds no state of its
 * own: the caller supplies the title and list and decides what a chosen option does.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissOptionButton
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissOptionUiModel

@Composable
fun ImpossibleToMissMainOptionsScreen(
    modifier: Modifier = Modifier,
    title: String,
    optionUiModels: List<ImpossibleToMissOptionUiModel>,
    onOptionClicked: (DeliveryCheckInOption) -> Unit
) {
    // Children are laid out top to bottom from the leading edge, and the transparent background
    // lets the parent's surface show through.
    Column(
        modifier = modifier.background(ZestColor.Functional.transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = ZestSpacing.small_2, end = ZestSpacing.small_2),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Left
        )
        // An empty list shows only the title; each button carries its own top padding, so every
        // button, including the first, sits small_2 below whatever is above it.
        optionUiModels.forEach {
            // The click callback passes only the model's option, so two models with the same
            // option cannot be told apart by the caller.
            ImpossibleToMissOptionButton(
                modifier = Modifier.padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.small_2,
                    end = ZestSpacing.small_2
                ),
                drawableResId = it.resourceId, title = it.title,
                onClick = { onOptionClicked(it.option) })
        }
    }
}
