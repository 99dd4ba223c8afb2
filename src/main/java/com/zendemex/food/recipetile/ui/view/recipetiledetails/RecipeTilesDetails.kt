/*
 * Draws a tile's title as a full-width column that can be tapped. The single text has a fixed
 * height taken from resources, shows at most two lines, and ends with an ellipsis when the title
 * runs longer.
 */
package com.zendemex.food.recipetile.ui.view.recipetiledetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.recipetile.R

@Composable
fun RecipeTilesDetails(
    title: String,
    onClickItem: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickItem?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.tile_description_height))
                .padding(
                    horizontal = ZestSpacing.extraSmall,
                    vertical = ZestSpacing.extraSmall,
                ),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            textAlign = TextAlign.Start,
            style = ZestTextStyle.bodySmallBold,
        )
    }
}
