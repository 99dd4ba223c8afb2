/*
 * Lays out recipe tags in a horizontal row, drawing each with RecipeTag and putting a small
 * fixed-width spacer between neighbours. RecipeTag chooses padding and shape from the model's
 * background colour before handing the model to ZestTag. A zero colour gives a flat rectangle with
 * no padding. Any other value gives a fully rounded pill with small padding.
 */
package com.zendemex.food.recipetags.ui.view.recipetags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.tag.ZestTag
import com.zendemex.design.component.tag.ZestTagView
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun RecipeTags(models: List<ZestTagView.UiModel>) {
    Row(
        modifier = Modifier
            .testTag("TEST_TAG_RECIPE_TAGS_COMPONENT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        models.forEachIndexed { index, tag ->
            RecipeTag(model = tag)

            // Only indexes below lastIndex get a spacer, so three tags produce two spacers, and an
            // empty or one-item list produces none.
            if (index < models.lastIndex) Divider()
        }
    }
}

@Composable
private fun Divider() {
    Spacer(Modifier.width(ZestSpacing.extraExtraSmall))
}

@Composable
fun RecipeTag(model: ZestTagView.UiModel) {
    // Tags without a background are drawn flat, without padding or rounded corners
    val extraPadding = if (model.backgroundColor == 0) ZestSpacing.none
    else ZestSpacing.extraSmall
    // The same zero-colour test drives both padding and shape, so a tag is either flat and
    // unpadded or rounded and padded, never mixed.
    val shape = if (model.backgroundColor == 0) {
        RectangleShape
    } else {
        RoundedCornerShape(ZestCornerRadius.full)
    }
    ZestTag(
        model = model,
        padding = extraPadding,
        shape = shape
    )
}
