/*
 * Renders a dismissible promo card in Jetpack Compose, drawing content only when the model is a
 * PromoCardUiModel and nothing for any other model state. The entry point crossfades between model
 * states, and the content is a tappable card holding a dashed-border box with a banner image, a
 * close button over the banner, then a discount badge, a title and a pricing line stacked top to
 * bottom. Two callbacks flow down separately: the card click goes to the outer ZestCard's onClick,
 * and the close click goes through the content down to the icon button in the banner. Test tags
 * mark the card and the close button.
 */
package com.zendemex.food.extramealpromocard.ui.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.card.ZestCardUiModel
import com.zendemex.design.component.dashborderbox.DashBorderBox
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.extramealpromocard.R
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel
import com.zendemex.food.extramealpromocard.ui.model.ExtraMealsPromoCardUiModel.PromoCardUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun ExtraMealsPromoCard(
    modifier: Modifier = Modifier,
    model: ExtraMealsPromoCardUiModel,
    extraMealsPromoCardClick: () -> Unit,
    closeButtonClick: () -> Unit,
) {
    // Crossfade animates whenever model changes; each fading layer renders its own state through
    // it, so when the new state is not a PromoCardUiModel the safe cast yields null, the new layer
    // is empty and the card fades out.
    Crossfade(targetState = model) {
        (it as? PromoCardUiModel)?.run {
            // The caller's modifier is passed on to the outer card only; the inner layouts build
            // their own modifiers.
            ExtraMealsPromoCardContent(modifier, this, extraMealsPromoCardClick, closeButtonClick)
        }
    }
}

@Composable
fun ExtraMealsPromoCardContent(
    modifier: Modifier,
    model: PromoCardUiModel,
    extraMealsPromoCardClick: () -> Unit,
    closeButtonClick: () -> Unit,
) {
    // The caller's modifier comes before fillMaxSize, so any size limits the caller sets bound how
    // far the card fills.
    ZestCard(
        modifier = modifier
            .fillMaxSize()
            .testTag(TEST_TAG_EXTRA_MEALS_PROMO_CARD),
        backgroundColor = ZestColor.Functional.neutral200,
        elevation = ZestElevation.none,
        onClick = extraMealsPromoCardClick,
    ) {
        ZestCardContent(model, closeButtonClick)
    }
}

@Composable
private fun ZestCardContent(
    model: PromoCardUiModel,
    closeButtonClick: () -> Unit
) {
    // The box surface uses the same neutral200 as the card background, so the dashed border sits
    // on one continuous colour.
    DashBorderBox(
        modifier = Modifier.fillMaxSize(),
        surfaceColor = ZestColor.Functional.neutral200,
        strokeColor = ZestColor.Functional.neutral500,
        strokeWidth = ZestOutline.medium,
        cornerRadius = ZestCornerRadius.medium
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImageBanner(closeButtonClick)
            // Top padding is none so the discount badge sits directly under the banner, while the
            // sides and bottom keep medium_1 spacing.
            Column(
                modifier = Modifier.padding(
                    start = ZestSpacing.medium_1,
                    top = ZestSpacing.none,
                    end = ZestSpacing.medium_1,
                    bottom = ZestSpacing.medium_1
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Children of this Column stack in call order: badge, then title, then pricing
                // text.
                DiscountPlaceHolder(model)
                Title(model.title)
                PricingText(model.subtitleWithPricing)
            }
        }
    }
}

@Composable
private fun ImageBanner(
    closeButtonClick: () -> Unit
) {
    // The Box stacks its children in declaration order. The close button is declared first, but its
    // zIndex draws it over the banner image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The click lambda calls closeButtonClick when the button is tapped; TopEnd alignment
        // places the button in the banner's top-right corner for left-to-right layouts.
        ZestIconButton(
            icon = R.drawable.ic_close,
            onClick = { closeButtonClick() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .zIndex(1f)
                .testTag(TEST_TAG_EXTRA_MEALS_PROMO_CARD_CLOSE_IMAGE_BUTTON),
            colors = ZestButtonDefaults.ColorPresets.primaryTransparent
        )
        // A null contentDescription leaves the banner without an accessibility label;
        // ContentScale.Inside scales the drawable down only when it is larger than its bounds and
        // never enlarges it.
        Image(
            painter = painterResource(R.drawable.ic_extra_meals_promo_card),
            contentDescription = null,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
private fun DiscountPlaceHolder(model: PromoCardUiModel) {
    // The badge colour comes from the model's discountedPriceColor, while the discount text is
    // always drawn in neutral100 on top of it.
    ZestCard(
        cardUiModel = ZestCardUiModel(
            shapeConfiguration = ShapeConfiguration(ZestCornerRadius.small, CorneredPosition.ALL_CORNERS),
            backgroundColor = model.discountedPriceColor,
            elevation = ZestElevation.none
        ),
        content = {
            Text(
                modifier = Modifier.padding(
                    start = ZestSpacing.extraSmall,
                    top = ZestSpacing.extraExtraSmall,
                    end = ZestSpacing.extraSmall,
                    bottom = ZestSpacing.extraExtraSmall,
                ),
                text = model.discount,
                color = ZestColor.Functional.neutral100,
                style = ZestTextStyle.bodyExtraSmallBold,
            )
        }

    )
}

@Composable
private fun Title(title: String) {
    Text(
        modifier = Modifier.padding(
            top = ZestSpacing.extraSmall,
            end = ZestSpacing.extraSmall
        ),
        text = title,
        color = ZestColor.Functional.primary600,
        style = ZestTextStyle.headlineMedium
    )
}

@Composable
private fun PricingText(annotatedStringWrapper: AnnotatedStringWrapper) {
    // The color argument applies only to text whose annotated spans set no colour of their own, so
    // styled spans in the pricing string keep their own colours.
    Text(
        modifier = Modifier.padding(top = ZestSpacing.extraSmall),
        text = annotatedStringWrapper.toAnnotatedString(),
        color = ZestColor.Functional.neutral700
    )
}

/**
 * These tags let UI tests find the card and its close button.
 */
private const val TEST_TAG_EXTRA_MEALS_PROMO_CARD = "TEST_TAG_EXTRA_MEALS_PROMO_CARD"
private const val TEST_TAG_EXTRA_MEALS_PROMO_CARD_CLOSE_IMAGE_BUTTON = "TEST_TAG_EXTRA_MEALS_PROMO_CARD_CLOSE_IMAGE_BUTTON"
