/*
 * Draws one fixed-width card in a tiled subcategory carousel that shows the model's text next to a
 * right-arrow icon, centred inside the card. Tapping anywhere on the card passes the model's
 * category and subcategory handles to the caller's callback. The caller supplies the height, so
 * the tile can match its neighbours in the row.
 */
package com.zendemex.core.browsebycategories.widgets.fooditems.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zendemex.core.browsebycategories.widgets.api.R
import com.zendemex.core.browsebycategories.widgets.fooditems.model.TiledSubcategoryCarouselItemUiModel
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Width is fixed at 184 dp and only the height comes from the caller. The onClick callback
 * receives the category handle first and the subcategory handle second.
 */
@Composable
internal fun TileBrowseAll(model: TiledSubcategoryCarouselItemUiModel.BrowseAll, height: Dp, onClick: (String, String) -> Unit) {
    // clickable comes after size in the modifier chain, so the tappable area is exactly the 184 dp
    // by height box.
    ZestCard(
        modifier = Modifier
            .size(width = 184.dp, height = height)
            .clickable {
                // Both handles are read when the tap happens, not when the tile is first composed.
                onClick(model.categoryHandle, model.subCategoryHandle)
            },
        backgroundColor = ZestColor.Functional.primary200,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            corneredPosition = CorneredPosition.ALL_CORNERS,
        ),
        elevation = ZestElevation.medium,
    ) {
        // The Box fills the whole card so that the Row inside can be centred against the card's
        // full bounds.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
        ) {
            // The Row wraps its content, so the label and arrow move together as one group centred
            // in the card.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The colour is looked up from model.textColor as a colour resource id. Long
                // labels are cut to one line with an ellipsis.
                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = model.text,
                    style = ZestTextStyle.headlineMedium,
                    color = colorResource(model.textColor),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A square spacer of ZestSpacing.small_2 separates the label from the arrow.
                Spacer(
                    modifier = Modifier.size(ZestSpacing.small_2),
                )
                // The arrow's tint is always primary600 and does not follow model.textColor.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right_outline_24),
                    contentDescription = "",
                    tint = ZestColor.Functional.primary600,
                )
            }
        }
    }
}
