/*
 * Draws the recipe header row of the customization drawer from a RecipeHeader model, or draws
 * nothing when the model is the EMPTY value. The row holds three parts: an image loaded from the
 * model's URL, with a placeholder and a centred spinner; a column with the title and subtitle; and
 * a tinted arrow on the right.
 */
package com.zendemex.feature.food.customizationdrawer.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.food.R
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerUiModel

@Suppress("TOO_LONG_FUNCTION")
@Composable
fun RecipeHeader(
    modifier: Modifier = Modifier,
    uiModel: CustomizationDrawerUiModel.RecipeHeader
) {
    // The check uses equals, so which models count as empty depends on how RecipeHeader defines
    // equality. Returning early skips the whole Row, so no padding or test tag is laid out.
    if (uiModel == CustomizationDrawerUiModel.RecipeHeader.EMPTY) {
        return
    }

    // Children sit in this order: image, gap, text column, gap, arrow. The test tag lets UI tests
    // find the whole header.
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.extraSmall,
            )
            .testTag("customization_drawer_screen_recipe_info_view"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The placeholder and progress slot are passed by position. Inside the lambda, align takes
        // a two-axis Alignment, so the spinner is centred within the image's bounds.
        ImageWithProgressBar(
            placeholderDrawable = R.drawable.ic_plate_placeholder,
            {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            },
            data = uiModel.imageUrl,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen.header_image_size))
                .clip(RoundedCornerShape(ZestCornerRadius.small)),
            1f,
        )
        // Gap between the image and the text, matching the gap before the arrow.
        Spacer(Modifier.width(ZestSpacing.small_2))
        // weight(1f) makes the column take only the width left after the image and arrow are
        // measured. A long title therefore wraps instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.testTag("customization_drawer_screen_recipe_title"),
                text = uiModel.title,
                style = ZestTextStyle.bodySmallBold,
                color = ZestColor.Functional.neutral800,
            )

            // The subtitle uses a regular weight and a lighter neutral than the bold title.
            Text(
                modifier = Modifier.testTag("customization_drawer_screen_recipe_subtitle"),
                text = uiModel.subtitle,
                style = ZestTextStyle.bodySmallRegular,
                color = ZestColor.Functional.neutral700,
            )
        }
        Spacer(Modifier.width(ZestSpacing.small_2))
        // The arrow keeps its own width and is tinted with the primary colour.
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentWidth(),
            painter = painterResource(id = R.drawable.ic_baseline_arrow_right_24),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color = ZestColor.Functional.primary600),
        )
    }
}
