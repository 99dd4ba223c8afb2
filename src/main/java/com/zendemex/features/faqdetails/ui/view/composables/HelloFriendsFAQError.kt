/*
 * Renders an error state as a single centered lazy-list item with a remotely loaded poster, a
 * title, a description and a call-to-action button. All text comes from the ui model, and a click
 * on the button goes straight to the caller's handler.
 */
package com.zendemex.features.faqdetails.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.faqdetails.ui.model.HelloFriendsFAQErrorUiModel

/**
 * Must be called inside a lazy list's content block, where it adds exactly one item.
 */
fun LazyListScope.helloFriendsFAQError(errorUiModel: HelloFriendsFAQErrorUiModel, onCtaClick: () -> Unit) {
    item {
        // fillParentMaxSize makes the item as large as the list's viewport, which lets
        // Arrangement.Center center the content on screen, since lazy items otherwise get
        // unbounded size in the scroll direction.
        Column(
            modifier = Modifier.fillParentMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Coil loads the poster asynchronously, so it can appear after the texts, and the null
            // description makes accessibility services skip it.
            Image(painter = rememberAsyncImagePainter(errorUiModel.poster), contentDescription = null)
            Text(
                modifier = Modifier.padding(top = ZestSpacing.medium_2),
                text = errorUiModel.faqErrorTitle,
                style = ZestTextStyle.headlineSmall,
                color = ZestColor.Functional.neutral800
            )
            Text(
                modifier = Modifier.padding(top = ZestSpacing.extraExtraSmall),
                text = errorUiModel.faqErrorDescription,
                style = ZestTextStyle.bodyMediumRegular,
                color = ZestColor.Functional.neutral800
            )
            ZestButton(
                modifier = Modifier.padding(top = ZestSpacing.medium_1),
                text = errorUiModel.faqErrorCtaText,
                onClick = onCtaClick
            )
        }
    }
}
