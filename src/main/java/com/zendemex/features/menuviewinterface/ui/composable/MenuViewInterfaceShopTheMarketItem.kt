/*
 * Draws a fixed-size tappable card with a decorative background, an icon, a title of up to two
 * lines and a tinted arrow. Tapping the card passes categoryName, not the displayed text, to
 * onClick. The tap first goes through the callable from DebounceClick.get(), which is held across
 * recompositions.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.mymenu.R
import com.zendemex.presentation.compose.DebounceClick
import com.zendemex.presentation.compose.get

@Composable
fun MenuViewInterfaceShopTheMarketItem(
    text: String,
    modifier: Modifier = Modifier,
    categoryName: String,
    testTags: MenuViewInterfaceShopTheMarketItemTestTags = MenuViewInterfaceShopTheMarketItemTestTags,
    onClick: (String) -> Unit = {}
) {
    // Held with remember and no keys, so every recomposition of this item reuses the same instance
    // instead of building a new one.
    val debounceClick = remember { DebounceClick.get() }
    // Height and width come from dimension resources and are chained after the caller's modifier.
    // The test tag is a fixed literal.
    ZestCard(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.market_item_height))
            .width(dimensionResource(id = R.dimen.market_item_width))
            .testTag("MENU_VIEW_INTERFACE_MARKET_SHOP_THE_MARKET_ITEM_COMPONENT"),
        backgroundColor = Functional.primary200,
        shapeConfiguration = ShapeConfiguration.default,
        elevation = ZestElevation.medium,
        onClick = { debounceClick { onClick(categoryName) } },
    ) {
        // Children draw in order, so the background image stays behind the Column that follows it.
        Box(
            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // It is decorative. A null contentDescription keeps it out of accessibility services.
            Image(
                painter = painterResource(R.drawable.bg_green_lines_top),
                contentDescription = null,
                modifier = Modifier.wrapContentHeight().fillMaxWidth().align(Alignment.TopEnd),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The icon's start padding equals the Row's horizontal padding below, so the icon
                // and the title share one left edge.
                Image(
                    painter = painterResource(R.drawable.ic_extras_box),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize().padding(
                        start = ZestSpacing.medium_1,
                        top = ZestSpacing.medium_2
                    ),
                )
                // This row holds only the title and the arrow.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = ZestSpacing.medium_1, vertical = ZestSpacing.small_2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The text takes 80% of the row's inner width and leaves the rest for the 24dp
                    // arrow. For example, with a 200dp inner width, the text gets 160dp. Text past
                    // two lines is cut off.
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(0.8f).wrapContentSize(),
                        color = Functional.primary600,
                        maxLines = 2,
                        style = ZestTextStyle.headlineMedium,
                    )
                    // The arrow is tinted the same colour as the title, whatever the colours in
                    // the drawable.
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right_outline_24),
                        contentDescription = null,
                        modifier = Modifier.height(24.dp).width(24.dp),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(Functional.primary600),
                    )
                }
            }
        }
    }
}
