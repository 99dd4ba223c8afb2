/*
 * Renders a centred storefront error state: an image, a title, a message and, when the model
 * supplies button text, one secondary button. All content comes from StorefrontErrorUiModel, and
 * each element carries a tag from StorefrontErrorTestTags so tests can find it.
 */
package com.zendemex.features.food.storefront.presentation.ui.root.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.storefront.presentation.ui.root.model.StorefrontErrorUiModel
import com.zendemex.features.food.storefront.presentation.ui.root.screen.tag.StorefrontErrorTestTags

/**
 * Callers that pass no listener get a button that does nothing. The button uses the negative
 * secondary colour preset unless buttonColors is overridden.
 */
@Composable
fun StorefrontError(
    uiModel: StorefrontErrorUiModel,
    modifier: Modifier = Modifier,
    buttonColors: ZestButtonColors = ZestButtonDefaults.ColorPresets.secondaryNegative,
    buttonOnClickListener: () -> Unit = {},
    testTags: StorefrontErrorTestTags = StorefrontErrorTestTags()
) {
    // The caller's modifier comes first, so its size or placement applies outside the small_2
    // padding. The component tag covers the padded column.
    Column(
        modifier = modifier
            .padding(ZestSpacing.small_2)
            .testTag(testTags.component),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = uiModel.imageRes),
            contentDescription = uiModel.imageContentDescription,
            modifier = Modifier.testTag(testTags.image)
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.small_2))
        Text(
            text = uiModel.title,
            modifier = Modifier.testTag(testTags.title),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        // The title-to-message gap is extraExtraSmall, smaller than the small_2 gaps around the
        // image and button, so the title and message read as one block.
        Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.extraExtraSmall))
        Text(
            text = uiModel.message,
            modifier = Modifier.testTag(testTags.message),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        // A null buttonText drops both the spacer and the button, so no trailing gap remains. An
        // empty string still shows a button.
        uiModel.buttonText?.let {
            Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.small_2))
            // The button's root tag comes from testTags.button, so tests reach it through the
            // error component's own tag set.
            ZestSecondaryButton(
                text = it,
                onClick = buttonOnClickListener,
                modifier = Modifier.wrapContentSize(),
                colors = buttonColors,
                testTags = ButtonTestTags(root = testTags.button)
            )
        }
    }
}
