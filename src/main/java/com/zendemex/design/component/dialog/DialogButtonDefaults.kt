/*
 * Lays out dialog action buttons in one of two shapes: a single full-width positive button, or a
 * negative and a positive button side by side. Each DialogButton's fields are copied one to one
 * into a ZestButton, while the click handlers arrive as separate lambdas. Fixed test tags let UI
 * tests find each button.
 */
package com.zendemex.design.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestSpacing

object DialogButtonDefaults {

    @Composable
    fun Single(
        positiveButton: DialogButton,
        onPositiveButtonClick: () -> Unit
    ) {
        // fillMaxWidth comes before padding, so the padding is taken out of the full width rather
        // than added to it.
        ZestButton(
            text = positiveButton.text,
            state = positiveButton.state,
            colors = positiveButton.color,
            border = positiveButton.borderStroke,
            cornerRadius = positiveButton.cornerRadius,
            elevation = positiveButton.elevation,
            onClick = onPositiveButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2),
            testTags = ButtonTestTags("TAG_DIALOG_POSITIVE_BUTTON")
        )
    }

    @Composable
    fun Row(
        positiveButton: DialogButton,
        negativeButton: DialogButton,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        // The named arguments and trailing lambda match only the Compose layout Row, so this call
        // resolves to that layout rather than calling this function again.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The negative button is placed first, so it sits at the start. Because both buttons
            // have weight 1, they split the width left after the spacer equally: with 300dp inside
            // the padding and, say, an 8dp spacer, each gets 146dp.
            ZestButton(
                text = negativeButton.text,
                state = negativeButton.state,
                colors = negativeButton.color,
                border = negativeButton.borderStroke,
                cornerRadius = negativeButton.cornerRadius,
                elevation = negativeButton.elevation,
                onClick = onNegativeButtonClick,
                modifier = Modifier.weight(1F),
                testTags = ButtonTestTags("TAG_DIALOG_NEGATIVE_BUTTON")
            )

            Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))

            // Uses the same positive test tag as Single, so tests find the confirm button the same
            // way in either layout.
            ZestButton(
                text = positiveButton.text,
                state = positiveButton.state,
                colors = positiveButton.color,
                border = positiveButton.borderStroke,
                cornerRadius = positiveButton.cornerRadius,
                elevation = positiveButton.elevation,
                onClick = onPositiveButtonClick,
                modifier = Modifier.weight(1F),
                testTags = ButtonTestTags("TAG_DIALOG_POSITIVE_BUTTON")
            )
        }
    }
}
