/*
 * Draws a rounded, filled nudge chip holding an icon and optional text, and draws nothing at all
 * for the EMPTY model. Selection drives two things: the border colour switches from transparent to
 * primary, and a fixed spacer is added above and below the icon row, making a selected nudge
 * taller. Test tags on the box and on the text let UI tests check both that the chip is present
 * and whether its text is shown.
 */
package com.zendemex.food.recipecustomization.ui.view.nudge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipecustomization.R
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel

@Composable
internal fun CustomizationNudge(
    uiModel: CustomizationNudgeUiModel,
    modifier: Modifier = Modifier
) {
    // Comparing against EMPTY skips all layout, so a caller passing EMPTY gets no box, border or
    // test tag in the tree.
    if (uiModel != CustomizationNudgeUiModel.EMPTY) {
        // Unselected nudges still get a border stroke, only transparent, so one border modifier
        // covers both states.
        val border = BorderStroke(
            width = ZestOutline.medium,
            color = if (uiModel.isSelected) Functional.primary600 else Functional.transparent
        )

        // Border and background both use the extraLarge corner shape, so the stroke and the fill
        // follow one outline.
        Box(
            modifier = modifier
                .border(
                    border = border,
                    shape = RoundedCornerShape(ZestCornerRadius.extraLarge)
                )
                .background(
                    color = Functional.neutral100,
                    shape = RoundedCornerShape(ZestCornerRadius.extraLarge)
                )
                .testTag("customization_nudge_component"),
        ) {
            Column {
                SetSpacer(isSelected = uiModel.isSelected)
                Row(
                    modifier = Modifier.padding(
                        horizontal = ZestSpacing.extraSmall,
                        vertical = ZestSpacing.extraExtraSmall
                    ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(uiModel.icon),
                        contentDescription = "",
                        modifier = Modifier.size(dimensionResource(R.dimen.customization_nudge_size))
                    )
                    // Empty text drops the Text node together with its start padding, leaving an
                    // icon-only chip with no customization_nudge_text tag.
                    if (uiModel.text.isNotEmpty()) {
                        Text(
                            modifier = Modifier
                                .padding(start = ZestSpacing.extraExtraSmall)
                                .testTag("customization_nudge_text"),
                            text = uiModel.text,
                            color = Functional.neutral800,
                            style = ZestTextStyle.bodyExtraSmallBold
                        )
                    }
                }
                // Called on both sides of the row, so a selected nudge grows by the same spacer
                // size at top and bottom, while an unselected one emits nothing.
                SetSpacer(isSelected = uiModel.isSelected)
            }
        }
    }
}

@Composable
private fun SetSpacer(isSelected: Boolean) {
    if (isSelected) {
        Spacer(Modifier.size(dimensionResource(R.dimen.selected_nudge_spacing_size)))
    }
}
