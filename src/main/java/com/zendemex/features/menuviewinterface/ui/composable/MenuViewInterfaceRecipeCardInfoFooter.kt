/*
 * Draws the footer of a menu recipe card from a footer UI model. An info model becomes a
 * right-aligned row with an icon and a one-line text, and any other model becomes a fixed-size
 * empty spacer. The public entry point only dispatches on the model type. Every drawn element
 * carries a tag from the test-tag holder so tests can find it.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceFooterUiModel

/**
 * Inside the Info branch, uiModel is smart-cast, so this call resolves to the more specific
 * private overload and not back to this function.
 */
@Composable
fun MenuViewInterfaceInfoFooter(
    uiModel: MenuViewInterfaceFooterUiModel,
    tags: MenuViewInterfaceRecipeCardInfoFooterTestTags = MenuViewInterfaceRecipeCardInfoFooterTestTags()
) = when (uiModel) {
    is MenuViewInterfaceFooterUiModel.Info -> MenuViewInterfaceInfoFooter(uiModel, tags)
    else -> EmptyFooter(tags)
}

@Composable
private fun EmptyFooter(tags: MenuViewInterfaceRecipeCardInfoFooterTestTags) {
    // A square spacer, large_1 on each side, takes up space where the footer content would
    // otherwise go.
    Spacer(modifier = Modifier
        .size(ZestSpacing.large_1)
        .testTag(tags.empty))
}

@Composable
private fun MenuViewInterfaceInfoFooter(
    info: MenuViewInterfaceFooterUiModel.Info,
    tags: MenuViewInterfaceRecipeCardInfoFooterTestTags
) {
    // Min intrinsic height makes the row as tall as its tallest child's minimum height, so the
    // image's fillMaxHeight matches the text line height.
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.small_1
            ),
    ) {

        // The null content description makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(id = info.iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = ZestSpacing.extraExtraSmall)
                .fillMaxHeight()
                .testTag(tags.image)
        )

        Text(
            text = info.text,
            modifier = Modifier.testTag(tags.text),
            color = ZestColor.Functional.primary800,
            style = ZestTextStyle.bodyExtraSmallRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
