package com.zendemex.design.component.blank

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Blank screen of the Zest Design System: an illustration, a title, a message and one call to
 * action, centred in a column.
 *
 * @param resId Drawable of the illustration; it is decorative, so it has no content description.
 * @param title Title under the illustration.
 * @param message Message under the title.
 * @param buttonLabel Label of the call to action.
 * @param onClick Called when the call to action is clicked.
 * @param modifier [Modifier] to be applied to the layout.
 * @param testTags Test tags of the image, title, message and button.
 */
@Composable
fun ZestBlankScreenComponent(
    @DrawableRes resId: Int,
    title: String,
    message: String,
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTags: ZestBlankScreenComponentTestTags = ZestBlankScreenComponentTestTags(),
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.testTag(testTags.image),
        )
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
        Text(
            text = title,
            style = ZestTextStyle.headlineSmall,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag(testTags.title),
        )
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
        Text(
            text = message,
            style = ZestTextStyle.bodyMediumRegular,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag(testTags.message),
        )
        Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
        ZestPrimaryButton(
            text = buttonLabel,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            testTags = ButtonTestTags(root = testTags.button),
        )
    }
}
