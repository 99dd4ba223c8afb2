package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel

@Composable
fun DeliveryHeaderSkipped(
    uiModel: MenuViewInterfaceDeliveryLayerBarUiModel.Default,
    modifier: Modifier,
    testTags: MenuViewInterfaceDeliveryLayerBarTestTags,
) {
    // The bar always fills the width and paints its background before the caller's modifier is
    // applied, so any padding passed in sits inside the colored area. The test tag is applied last
    // and depends on the style.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(uiModel.style.backgroundColor)
            .then(modifier)
            .testTag(tag = testTags.component(style = uiModel.style)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiModel.deliveryDate,
            modifier = Modifier
                .padding(top = ZestSpacing.extraExtraSmall)
                .testTag(tag = testTags.deliveryDate),
            color = uiModel.style.deliveryDateTextColor,
            style = ZestTextStyle.headlineLarge.copy(textDecoration = TextDecoration.LineThrough)
        )
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        val annotatedString = buildAnnotatedString {
            withStyle(style = SpanStyle(color = uiModel.style.statusTextColor, fontWeight = FontWeight.Bold)) {
                // Only the first character of the status is title-cased, so "skipped" becomes
                // "Skipped"; an empty status stays empty.
                append(uiModel.status.replaceFirstChar { it.titlecase() })
            }
            // The message is appended right after the bold status with nothing in between, so any
            // separating space has to come from the message text itself.
            append(uiModel.message)
        }
        Text(
            text = annotatedString,
            modifier = Modifier.testTag(tag = testTags.message),
            color = uiModel.style.messageTextColor,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}
