/*
 * Shows a cook-it list entry as a full-width column: the model's message, followed by a full-width
 * button that shows the model's button text and invokes the supplied click lambda.
 */
package com.zendemex.features.pastdeliveries.ui.cookitweek.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.pastdeliveries.ui.cookitweek.model.PastDeliveriesCookItListItemUiModel

@Composable
internal fun PastDeliveriesCookItListItem(
    model: PastDeliveriesCookItListItemUiModel,
    onGoToPastDeliveriesClick: () -> Unit,
) {
    // small_2 spacing pads the whole column, and the button adds the same amount again above
    // itself to separate it from the message.
    Column(modifier = Modifier.fillMaxWidth().padding(ZestSpacing.small_2)) {
        Text(
            text = model.message,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular,
        )
        // Clicks go straight to onGoToPastDeliveriesClick. The item keeps no state, so the caller
        // decides what the click does.
        ZestButton(
            text = model.buttonText,
            onClick = onGoToPastDeliveriesClick,
            modifier = Modifier.fillMaxWidth().padding(top = ZestSpacing.small_2),
        )
    }
}
