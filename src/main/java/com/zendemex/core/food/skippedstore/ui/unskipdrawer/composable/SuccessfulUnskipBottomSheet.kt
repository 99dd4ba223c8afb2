/*
 * Renders a bottom sheet with an icon, the model's title and subtitle, and two full-width action
 * buttons, stacked in one centered column. SuccessfulUnskipBottomSheet builds the column and calls
 * TopInformation and then ButtonsSection. Both helpers are ColumnScope extensions, so they emit
 * their children straight into that column in call order. All text comes from
 * SuccessfulUnskipUiModel, and each button click goes to its own caller-supplied callback.
 */
package com.zendemex.core.food.skippedstore.ui.unskipdrawer.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.core.food.skippedstore.R
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.SuccessfulUnskipDialogTestTag
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Both callbacks default to empty lambdas, so a caller that omits one gets a button that does
 * nothing when clicked.
 */
@Composable
fun SuccessfulUnskipBottomSheet(
    uiModel: SuccessfulUnskipUiModel,
    onViewCartClick: () -> Unit = {},
    onKeepShoppingClick: () -> Unit = {},
) {
    // Tests find the whole sheet by this literal tag, while each button is found by its own
    // SuccessfulUnskipDialogTestTag constant.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .testTag("SUCCESSFUL_UNSKIP_DIALOG_COMPONENT")
                .padding(
                    horizontal = ZestSpacing.medium_1,
                    vertical = ZestSpacing.small_2,
                ),
    ) {
        TopInformation(uiModel)

        // This gap separates the subtitle from the buttons, matching the gaps around the icon.
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))

        ButtonsSection(uiModel, onViewCartClick, onKeepShoppingClick)
    }
}

// Action buttons
@Composable
private fun ColumnScope.ButtonsSection(
    uiModel: SuccessfulUnskipUiModel,
    onViewCartClick: () -> Unit,
    onKeepShoppingClick: () -> Unit,
) {
    // fillMaxWidth stretches each button to the column width less the medium_1 padding on each
    // side.
    ZestPrimaryButton(
        text = uiModel.viewCartCTA,
        onClick = onViewCartClick,
        modifier = Modifier.fillMaxWidth(),
        testTags = ButtonTestTags(SuccessfulUnskipDialogTestTag.VIEW_CART_BUTTON),
    )

    // The primary button comes first, so it sits above the secondary one, with a small_2 gap
    // between them.
    Spacer(modifier = Modifier.height(ZestSpacing.small_2))

    ZestSecondaryButton(
        text = uiModel.keepShoppingCTA,
        onClick = onKeepShoppingClick,
        modifier = Modifier.fillMaxWidth(),
        testTags = ButtonTestTags(SuccessfulUnskipDialogTestTag.KEEP_SHOPPING_BUTTON),
    )
}

// Success icon with title and subtitle
@Composable
private fun ColumnScope.TopInformation(uiModel: SuccessfulUnskipUiModel) {
    // This spacer adds to the column's small_2 top padding, so the icon starts two small_2 steps
    // below the sheet's top edge.
    Spacer(modifier = Modifier.height(ZestSpacing.small_2))

    Image(
        painter = painterResource(R.drawable.ic_unskip_success),
        contentDescription = "",
    )

    Spacer(modifier = Modifier.height(ZestSpacing.small_2))

    // Both texts are centered and use the same neutral800 colour, and only the style differs: bold
    // for the title, regular for the subtitle.
    Text(
        text = uiModel.title,
        style = ZestTextStyle.bodyMediumBold,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        modifier = Modifier,
    )

    // The extraExtraSmall gap keeps the subtitle close to the title, tighter than the small_2 gaps
    // elsewhere.
    Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))

    Text(
        text = uiModel.subtitle,
        style = ZestTextStyle.bodyMediumRegular,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Center,
        modifier = Modifier,
    )
}
