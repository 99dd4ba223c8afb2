/*
 * Draws the sharing panel footer: a centred headline with a call-to-action line below it. The
 * call-to-action is styled in the primary colour and invokes onShare when tapped.
 */
package com.zendemex.features.sharingpanel.ui.view

import androidx.compose.foundation.clickable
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
import com.zendemex.features.sharingpanel.ui.model.SharingPanelFooterUiModel

@Composable
internal fun FooterContent(
    model: SharingPanelFooterUiModel,
    onShare: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = model.title,
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )
        // Only this text is tappable, not the title. Because padding comes before clickable in the
        // chain, the small top gap lies outside the touch area.
        Text(
            text = model.ctaText,
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .clickable(onClick = onShare),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumBold,
            color = ZestColor.Functional.primary600,
        )
    }
}
