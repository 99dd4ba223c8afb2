/*
 * Draws a tappable "other meals" card with a stretched background image behind a column that holds
 * a meal icon above a row of the given text and a right arrow. The caller's modifier and click
 * handler go to the card. Tags from MenuViewInterfaceOtherMealsItemTestTags mark the card, icon
 * and text so UI tests can find them; the arrow has no tag.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.mymenu.R

/**
 * Only text is required; onclick defaults to a lambda that does nothing.
 */
@Composable
fun MenuViewInterfaceOtherMealsItem(
    text: String,
    modifier: Modifier = Modifier,
    testTags: MenuViewInterfaceOtherMealsItemTestTags = MenuViewInterfaceOtherMealsItemTestTags(),
    onclick: () -> Unit = {},
) {
    // The component tag is appended to the caller's modifier, so any size or padding the caller
    // passes applies to the card and the tag is kept alongside it.
    ZestCard(
        modifier = modifier.testTag(testTags.component),
        containerColor = ZestColor.Functional.primary200,
        shapeConfiguration = ShapeConfiguration.default,
        elevation = ZestElevation.medium,
        onClick = onclick,
    ) {
        // Box draws its children in order, so the background image declared first sits behind the
        // column.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // FillBounds stretches the drawable to the box's full size without keeping its aspect
            // ratio; a null contentDescription leaves it out of accessibility.
            Image(
                painter = painterResource(id = R.drawable.bg_green_lines_top),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize().align(Alignment.TopEnd),
                contentScale = ContentScale.FillBounds,
            )
            // The horizontal padding here adds to the start padding that the icon and the row each
            // apply.
            Column(
                modifier = Modifier.padding(horizontal = ZestSpacing.extraExtraSmall).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon keeps its own size, and its top padding sets how far down the card the
                // content begins.
                Image(
                    painter = painterResource(id = R.drawable.ic_delicious_meals),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize()
                        .padding(start = ZestSpacing.small_2, top = ZestSpacing.extraLarge_1)
                        .testTag(testTags.image),
                )
            // The row sits inside the column, so it appears under the icon; its horizontal padding
            // of small_2 matches the icon's start padding, which lines the text up with the icon.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth().padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_2),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The fixed 233.dp width keeps the arrow in the same place whatever the text
                // length, so long text wraps within that width instead of pushing the arrow aside.
                Text(
                    text = text,
                    modifier = Modifier.width(233.dp)
                        .wrapContentHeight()
                        .testTag(testTags.text),
                    color = ZestColor.Functional.primary600,
                    style = ZestTextStyle.headlineMedium,
                )
                // The arrow is a fixed 24 by 24 dp, tinted to the text colour, and follows the
                // text block because of Arrangement.Start.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right_outline_24),
                    contentDescription = null,
                    modifier = Modifier.height(24.dp).width(24.dp),
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(ZestColor.Functional.primary600),
                )
            }
        }
    }
    }
}
