/*
 * Renders a recipe's add-on tags as one horizontal row of text-only tags, or nothing when the
 * model says to hide them. AddonTags walks the tag list, draws each tag through RecipeTag and puts
 * a small Divider spacer between neighbours.
 */
package com.zendemex.food.recipetags.ui.view.addontags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.tag.ZestTagTextOnly
import com.zendemex.design.component.tag.ZestTagView
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.recipetags.ui.model.AddonTag
import com.zendemex.food.recipetags.ui.model.AddonTagsModel

@Composable
fun AddonTags(model: AddonTagsModel, modifier: Modifier = Modifier) = when (model) {
    is AddonTagsModel.Show -> Row(
        modifier.testTag("TEST_TAG_ADDON_TAGS_COMPONENT"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        model.addonTags.forEachIndexed { index: Int, addonTag: AddonTag ->
            RecipeTag(addonTag)

            // Only tags before the last one get a spacer, so three tags give two gaps and no
            // trailing gap; an empty list draws an empty row.
            if (index < model.addonTags.lastIndex) {
                Divider()
            }
        }
    }

    // Hide emits no composable at all.
    AddonTagsModel.Hide -> Unit
}

@Composable
private fun Divider() {
    Spacer(Modifier.width(ZestSpacing.extraExtraSmall))
}

@Composable
fun RecipeTag(model: AddonTag) {
    // The model's raw colour values are wrapped in Compose Color, and the test tag joins a fixed
    // prefix with the tag's text, so tags with equal text share a test tag.
    ZestTagTextOnly(
        text = model.text,
        backgroundColor = Color(model.backgroundColor),
        model.accessibilityName,
        textColor = Color(model.foregroundColor),
        testTags = ZestTagView.TestTags(textTestTag = "TAG_TEXT${model.text}"),
    )
}
