/*
 * Draws the replace-addon card: a title, a subtitle, a row with a calendar icon for the delivery
 * date beside the status and the new discount text, then a full-width button. Tapping the button
 * only calls `onCtaClicked`, so the caller decides what happens. The two test tags let UI tests
 * find the card and its button.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.core.customerwallet.model.ReplaceAddonUiModel
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.ZestCalendarIcon
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import java.util.Locale

@Composable
fun ReplaceAddonView(uiModel: ReplaceAddonUiModel, onCtaClicked: () -> Unit) {
    // Modifier order matters here. The background comes before the padding, so the neutral colour
    // also fills the medium_1 inset around the content. If padding came first, that inset would
    // stay transparent.
    Column(
        Modifier.testTag("REPLACE_ADDON_VIEW").fillMaxWidth().background(ZestColor.Functional.neutral100)
            .padding(ZestSpacing.medium_1)
    ) {
        Text(uiModel.title, style = ZestTextStyle.headlineMedium)
        Spacer(Modifier.height(ZestSpacing.extraSmall))
        Text(uiModel.subtitle, style = ZestTextStyle.bodyMediumRegular)
        Spacer(Modifier.height(ZestSpacing.medium_1))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Passes the delivery date in milliseconds together with the device's default locale,
            // read again on each recomposition.
            ZestCalendarIcon(uiModel.deliveryDateMillis, Locale.getDefault(), StyleConfiguration.active)
            Spacer(Modifier.width(ZestSpacing.extraSmall))
            Column {
                // Both lines use primary600, which sets them apart from the title and subtitle
                // above.
                Text(uiModel.deliveryStatus, color = ZestColor.Functional.primary600, style = ZestTextStyle.headlineMedium)
                Text(uiModel.newDiscountDescription, color = ZestColor.Functional.primary600, style = ZestTextStyle.bodyMediumRegular)
            }
        }
        Spacer(Modifier.height(ZestSpacing.small_2))
        // Filling the width makes the button span the card's padded content area.
        ZestButton(uiModel.ctaText, onCtaClicked, Modifier.fillMaxWidth().testTag("REPLACE_ADDON_BUTTON"))
    }
}
