/*
 * Renders a recipe preview's partnership block as one column: a title, an optional image, a
 * description, then two HTML fragments from the model's additional text and link. The whole block
 * is skipped when the model equals PartnershipUiModel.EMPTY, and only the image is skipped when
 * model.image is empty. Each element carries a fixed test tag so UI tests can find it.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.recipepreview.R
import com.zendemex.features.food.recipepreview.ui.model.details.PartnershipUiModel
import com.zendemex.sharedui.view.Html

@Composable
internal fun RecipePreviewPartnership(
    model: PartnershipUiModel
) {
    // Nothing is shown for the empty model
    if (model == PartnershipUiModel.EMPTY) return
    // Padding is set on start, top and end only, so the block adds no space below its last
    // fragment.
    Column(
        modifier = Modifier.padding(
            start = ZestSpacing.small_2,
            top = ZestSpacing.small_2,
            end = ZestSpacing.small_2,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // maxLines = 1 keeps a long partner title to a single line, while the description below
        // has no line limit and wraps.
        Text(
            text = model.title,
            modifier = Modifier.testTag("recipe_preview_partnership_title"),
            color = ZestColor.Functional.neutral800,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold
        )
        // This calls the private Image(model) overload below, not the foundation Image, because it
        // takes a PartnershipUiModel.
        Image(model)
        Text(
            text = model.description,
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
                .testTag("recipe_preview_partnership_description"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
        // Both Html calls get their own style resource and test tag; the link uses
        // partnershipAdditionalLink rather than the text style.
        Html(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            textHtml = model.additionalText,
            style = R.style.partnershipAdditionalText,
            tesTag = "recipe_preview_partnership_additional_text"
        )
        Html(
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            textHtml = model.additionalLink,
            style = R.style.partnershipAdditionalLink,
            tesTag = "recipe_preview_partnership_additional_link"
        )
    }
}

@Composable
private fun Image(model: PartnershipUiModel) {
    // With an empty image value nothing is emitted, not even the placeholder, so the description
    // follows the title directly.
    if (model.image.isNotEmpty()) {
        // The loading content draws the same placeholder drawable with a null content description,
        // while the loaded image is described by model.imageAccessibility.
        ImageWithProgressBar(
            placeholderDrawable = R.drawable.recipe_partner_ship_placeholder,
            loadingContent = {
                Image(
                    painter = painterResource(id = R.drawable.recipe_partner_ship_placeholder),
                    contentDescription = null
                )
            },
            data = model.image,
            modifier = Modifier
                .padding(top = ZestSpacing.extraSmall)
                .semantics { contentDescription = model.imageAccessibility }
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag("recipe_preview_partnership_image")
        )
    }
}
