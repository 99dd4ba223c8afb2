/*
 * Renders a tappable card for an add-on category, with an image strip on top and a row below
 * holding the title, the item count and an arrow button. AddonCategoryCard builds the card and the
 * image, then passes the model to the private Details for the text row. The card surface and the
 * arrow button run the same optional onClick, so when it is null, a tap does nothing. Colors are
 * resource ids on the model, resolved through colorResource.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.addoncategory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.zendemex.androidapp.image.jetpack.ImageWithProgressBar
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryUiModel

/**
 * onClick is nullable with a null default, so every use wraps it as { onClick?.invoke() } to hand
 * a non-null lambda onward.
 */
@Composable
fun AddonCategoryCard(
    model: AddOnCategoryUiModel,
    onClick: (() -> Unit)? = null,
    testTags: AddonCategoryTestTags = AddonCategoryTestTags()
) {
    // Only the root tag, testTags.component, is set here; the title and subtitle tags are applied
    // inside Details.
    ZestCard(
        modifier = Modifier.testTag(testTags.component),
        containerColor = colorResource(model.cardBackgroundColor),
        shapeConfiguration = ShapeConfiguration.default,
        onClick = { onClick?.invoke() },
        content = {
            Column {
                // A missing imageUrl becomes an empty string instead of null, so the image call
                // always gets a String; a failed load shows the placeholder.
                ImageWithProgressBar(
                    modifier = Modifier.height(dimensionResource(id = R.dimen.base_level7))
                        .fillMaxWidth(),
                    data = model.imageUrl.getOrEmpty(),
                    placeholderDrawable = R.drawable.placeholder,
                    backgroundColor = colorResource(model.imageBackgroundColor),
                    loadingContent = { ZestProgressIndicator() }
                )

                // Details takes a plain () -> Unit, so it gets the same null-safe wrapper as the
                // card rather than the nullable onClick.
                Details(model = model, onClick = { onClick?.invoke() }, testTags = testTags)
            }
        }
    )
}

@Composable
private fun Details(model: AddOnCategoryUiModel, onClick: () -> Unit, testTags: AddonCategoryTestTags) {
    // The row's horizontal small_2 padding and the small_2 spacer before the arrow keep the text
    // small_2 away from both the card edge and the button.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = ZestSpacing.small_2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the spacer and the 24dp
        // button, so a long title wraps instead of pushing the arrow out.
        Column(modifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .padding(vertical = ZestSpacing.extraSmall)
        ) {
            Text(
                text = model.title,
                modifier = Modifier.fillMaxWidth().testTag(testTags.title),
                style = ZestTextStyle.headlineMedium,
                color = colorResource(model.titleTextColor),
            )

            Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))

            Text(
                text = model.totalItems,
                modifier = Modifier.fillMaxWidth().testTag(testTags.subtitle),
                style = ZestTextStyle.bodyMediumRegular,
                color = colorResource(model.quantityTextColor),
            )
        }
        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        // The container is transparent so only the icon shows, and the icon reuses titleTextColor
        // to match the title.
        ZestIconButton(
            icon = R.drawable.ic_arrow_right_24,
            modifier = Modifier.size(24.dp),
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.transparent,
                contentColor = colorResource(model.titleTextColor),
            ),
            onClick = onClick
        )
    }
}
