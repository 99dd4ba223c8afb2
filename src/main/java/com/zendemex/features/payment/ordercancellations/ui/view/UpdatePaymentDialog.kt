/*
 * Draws a full-width payment dialog from an OrderCancellationsUiModel: a cropped header image with
 * a close button over it, a centered title and message, then a large tertiary button.
 * UpdatePaymentDialog supplies the fixed image and wraps the plain message string in an
 * AnnotatedString before passing everything to DialogContent. DialogContent is a ColumnScope
 * extension, so it can only be called inside a Column. Both click listeners default to no-ops, so
 * callers may leave them out.
 */
package com.zendemex.features.payment.ordercancellations.ui.view

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.component.dialog.DefaultTextContentWithTitleMessage
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.payment.ordercancellations.R
import com.zendemex.features.payment.ordercancellations.ui.model.OrderCancellationsUiModel

@Composable
internal fun UpdatePaymentDialog(
    uiModel: OrderCancellationsUiModel,
    buttonClickListener: () -> Unit = {},
    closeClickListener: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .testTag("orderCancellationTag")
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the image is fixed here; title, message and the close callback come from the caller
        // and the model.
        DialogContent(
            image = R.drawable.img_popup_table,
            title = uiModel.title,
            message = AnnotatedString(uiModel.message),
            closeClickListener = closeClickListener
        )
        // The same small_2 spacing goes on both axes through two separate padding calls.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2)
            .padding(vertical = ZestSpacing.small_2)
        // Its own test tag lets UI tests find the button apart from the column's
        // orderCancellationTag.
        ZestTertiaryButton(
            text = uiModel.buttonTitle,
            onClick = buttonClickListener,
            modifier = modifier,
            colors = ZestButtonDefaults.ColorPresets.primaryBrand,
            size = ZestButtonSize.Large,
            testTags = ButtonTestTags("orderCancellationButtonTag")
        )
    }
}

@Composable
internal fun ColumnScope.DialogContent(
    image: Int,
    title: String,
    message: AnnotatedString,
    @ColorRes textColor: Int = R.color.neutral_800,
    closeClickListener: () -> Unit
) {
    // Box draws its children in order, so the close button sits on top of the image, and its
    // align(TopEnd) overrides the Box's TopStart default.
    Box(contentAlignment = Alignment.TopStart) {
        // Crop fills the full width at a fixed 180 dp height and cuts off any overflow rather than
        // leaving empty bands.
        Image(
            painter = painterResource(image),
            contentDescription = "Dialog image",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .testTag("TAG_DIALOG_IMAGE"),
            contentScale = ContentScale.Crop
        )
        // The button is built from transparent and neutral800 colors so that the image stays
        // visible behind the icon.
        ZestIconButton(
            iconRes = R.drawable.ic_close_outline_24,
            onClick = closeClickListener,
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopEnd),
            size = ZestButtonSize.Small,
            colors = ZestButtonColors(
                ZestColor.Functional.transparent,
                ZestColor.Functional.neutral800
            )
        )
    }
    // textColor is a color resource id, neutral_800 by default, passed on unchanged, and the text
    // is centered to match the column's horizontal alignment.
    DefaultTextContentWithTitleMessage(
        title = title,
        message = message,
        textAlign = TextAlign.Center,
        textColor = textColor
    )
}
