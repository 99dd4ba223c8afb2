/*
 * Shows a screen for choosing a delivery check-in option: a toolbar with the title and delivery
 * date, a left-aligned headline, then one button for each option model in list order. It keeps no
 * state of its own, so the caller supplies all text and models. A button click reports that
 * model's DeliveryCheckInOption through onOptionClicked, and both toolbar actions go to
 * onDismissClicked.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissOptionButton
import com.zendemex.features.impossibletomiss.shared.ui.composable.ImpossibleToMissToolbar
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissOptionUiModel

@Composable
fun ImpossibleToMissMainOptionsScreen(
    modifier: Modifier = Modifier,
    toolbarTitle: String,
    deliveryDate: String,
    title: String,
    optionUiModels: List<ImpossibleToMissOptionUiModel>,
    onOptionClicked: (DeliveryCheckInOption) -> Unit,
    onDismissClicked: () -> Unit
) {
    Column(
        modifier = modifier.background(color = ZestColor.Functional.neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back and dismiss both call onDismissClicked, so pressing back acts exactly like
        // dismissing and there is no separate back handling here.
        ImpossibleToMissToolbar(
            title = toolbarTitle,
            subtitle = deliveryDate,
            onBackClicked = onDismissClicked,
            onDismissClicked = onDismissClicked
        )

        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))

        // Start and end padding match the buttons below, so the headline and the buttons line up;
        // TextAlign.Left keeps the text on the left even in right-to-left layouts, unlike
        // TextAlign.Start.
        Text(
            modifier = Modifier.padding(start = ZestSpacing.small_2, top = 0.dp, end = ZestSpacing.small_2, bottom = 0.dp),
            text = title,
            style = ZestTextStyle.headlineMedium,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Left
        )

        // Buttons appear in list order, and an empty list leaves only the toolbar and headline;
        // each onClick lambda captures its own model, so a click reports that button's option;
        // only the top padding spaces the buttons apart.
        optionUiModels.forEach { optionUiModel ->
            ImpossibleToMissOptionButton(
                modifier = Modifier
                    .padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, end = ZestSpacing.small_2, bottom = 0.dp),
                drawableResId = optionUiModel.resourceId,
                title = optionUiModel.title,
                onClick = { onOptionClicked(optionUiModel.option) }
            )
        }
    }
}
