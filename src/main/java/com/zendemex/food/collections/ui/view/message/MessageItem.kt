/*
 * Renders a message model as full-width text in the model's color, with medium top spacing and the
 * body medium regular style.
 */
package com.zendemex.food.collections.ui.view.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.collections.ui.model.CollectionsMessageUiModel

@Composable
fun MessageItem(model: CollectionsMessageUiModel) {
    // The explicit color argument takes precedence over any color in the text style, so each
    // message sets its own tint.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.medium_1),
        text = model.text,
        color = model.color,
        style = ZestTextStyle.bodyMediumRegular,
    )
}
