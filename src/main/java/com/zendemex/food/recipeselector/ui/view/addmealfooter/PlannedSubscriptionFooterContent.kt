/*
 * Shows a subscription icon followed by a one-line label, both read from the Subscription info
 * model and aligned vertically in a row.
 */
package com.zendemex.food.recipeselector.ui.view.addmealfooter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

@Composable
fun PlannedSubscriptionFooterContent(
    model: EditableRecipeFooterUiModel.Add.Info.Subscription
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon comes first, so under Arrangement.Start the label starts right after it.
        SubscriptionInfo(model.subscriptionIcon)
        // The label stays on one line and ends with an ellipsis when its text is wider than the
        // space the parent allows.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = model.label,
            color = ZestColor.Functional.primary800,
            style = ZestTextStyle.bodySmallRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
