/*
 * Renders a details screen for one discount, picked from a benefit list by index. The screen is a
 * scrolling list of a header image, an amount and description block, titled bullet lists and an
 * optional week-by-week timeline, with an action button fixed below the list. DiscountDetails
 * looks up the BenefitUiModel once and hands it to the private composables, which only read from
 * it and keep no state of their own. Titles and bullet strings come from DiscountDetailsUiModel,
 * while the benefit supplies amounts, dates and button settings. The only output is the button
 * click, which returns the action type, the benefit type and the same index to the caller.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel.BenefitUiModel
import com.zendemex.core.customerwallet.view.WalletBenefitsTimeline
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.label.ZestLabel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.landing.ui.model.DiscountDetailsUiModel
import java.util.Locale

/**
 * Precondition: discountIndex must be a valid position in benefits, because List indexing throws
 * IndexOutOfBoundsException otherwise; for example, index 3 fails on a list of three benefits.
 */
@Composable
fun DiscountDetails(
    modifier: Modifier = Modifier,
    discountDetailsUiModel: DiscountDetailsUiModel,
    benefits: List<BenefitUiModel>,
    onSelectButtonClick: (SelectButtonActionType, BenefitType, Int) -> Unit
) {
    // The lookup runs again on every recomposition, so a new benefits list or a new index replaces
    // the whole screen's content without any extra state.
    val discount = benefits[discountDetailsUiModel.discountIndex]
    Column(modifier = modifier.background(ZestColor.Functional.neutral100)) {
        // The caller's modifier applies only to the outer Column; weight(1f) makes the list take
        // the height left after the button, which keeps the button pinned below the scrolling
        // content.
        LazyColumn(modifier = Modifier.padding(bottom = ZestSpacing.small_2).weight(1f)) {
            // Each item block is its own lazy entry, so the order of these calls is the on-screen
            // order from top to bottom.
            item {
                HeaderImage(discountDetailsUiModel.image, discount.labelText)
            }

            item {
                BenefitInfo(discount)
            }

            item {
                BulletTextTitle(discountDetailsUiModel.detailsTitle)
            }

            // One bullet is emitted per string; an empty details list leaves only the title above.
            items(discountDetailsUiModel.details) {
                BulletText(it)
            }

            item {
                BenefitTimeline(discount)
            }

            // The Spacer and the title share one item, so the gap above the applicability heading
            // always scrolls together with it.
            item {
                Spacer(modifier = Modifier.padding(top = ZestSpacing.medium_1))
                BulletTextTitle(discountDetailsUiModel.applicabilityTitle)
            }

            items(discountDetailsUiModel.applicability) {
                BulletText(it)
            }
        }

        // The button receives the same discountIndex that was used for the lookup, so the callback
        // can tell which benefit in the caller's list was acted on.
        ActionButton(
            text = discount.selectButtonText,
            benefitType = discount.benefitType,
            discountIndex = discountDetailsUiModel.discountIndex,
            ctaButtonEnabled = discount.ctaButtonEnabled,
            selectButtonActionType = discount.selectButtonActionType,
            onSelectButtonClick = onSelectButtonClick,
        )
    }
}

/**
 * The header is a fixed 180dp box in which the image fills the width and a label tab overlays the
 * bottom-left corner.
 */
@Composable
private fun HeaderImage(resourceId: Int, labelText: String) {
    Box(
        modifier = Modifier
            .testTag("DETAILS_HEADER_IMAGE")
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null contentDescription marks the image as decorative for accessibility services; Crop
        // scales it to cover the box, trimming any overflow.
        Image(
            painter = painterResource(resourceId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )

        // The tab rounds only its top corners and uses the same neutral100 background as the
        // screen, so it looks like a raised tab of the content below the image.
        Column(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = ZestCornerRadius.medium,
                        topEnd = ZestCornerRadius.medium,
                        bottomStart = ZestCornerRadius.none,
                        bottomEnd = ZestCornerRadius.none,
                    )
                )
                .background(ZestColor.Functional.neutral100)
                .padding(ZestSpacing.extraSmall)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Locale.ROOT keeps the uppercasing independent of the device language; under a
            // Turkish locale, for example, "i" would otherwise become the dotted capital "İ".
            ZestLabel(
                text = labelText.uppercase(Locale.ROOT),
                textColor = ZestColor.Functional.information800,
                backgroundColor = ZestColor.Functional.neutral100,
            )
        }
    }
}

/**
 * Builds a vertical stack of the discount amount, an optional applicability message, the brief
 * description, an optional expiry row and a closing divider.
 */
@Composable
private fun BenefitInfo(discount: BenefitUiModel) {
    Column(
        modifier = Modifier
            .testTag("DETAILS_BENEFIT_INFO")
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.extraSmall)
    ) {
        Text(
            text = discount.discountAmount,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            style = ZestTextStyle.headlineMedium,
        )

        // isNotBlank skips both empty and whitespace-only messages, so no empty padded line is
        // drawn.
        if (discount.discountApplicableToMessage.isNotBlank()) {
            Text(
                text = discount.discountApplicableToMessage,
                modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodySmallRegular,
            )
        }

        Text(
            text = discount.briefDescription,
            modifier = Modifier.padding(
                top = ZestSpacing.extraExtraSmall,
                bottom = ZestSpacing.small_2,
            ),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular,
        )

        // The clock icon and date row appear only when validTo has non-whitespace text.
        if (discount.validTo.isNotBlank()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_clock_outline_16),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = ZestColor.Functional.neutral600,
                )

                Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))

                Text(
                    text = discount.validTo,
                    color = ZestColor.Functional.neutral600,
                    style = ZestTextStyle.bodyExtraSmallRegular,
                )
            }
        }

        // The divider's vertical padding separates this block from the bullet title that follows
        // it in the list.
        ZestDivider(modifier = Modifier.padding(vertical = ZestSpacing.medium_1))
    }
}

/**
 * The title and the Spacer are emitted as siblings with no wrapping layout, so the caller's layout
 * decides how they are placed.
 */
@Composable
private fun BulletTextTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(
            horizontal = ZestSpacing.small_2,
        ),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodySmallBold,
    )

    // A Spacer with only bottom padding takes that padding as its height, leaving a gap of
    // ZestSpacing.extraSmall under the title.
    Spacer(modifier = Modifier.padding(bottom = ZestSpacing.extraSmall))
}

@Composable
private fun BulletText(message: String) {
    Text(
        text = buildAnnotatedString {
            // Only wrapped lines are indented, by a width equal to the body font size, so
            // continuation lines start roughly under the message text instead of under the bullet.
            withStyle(ParagraphStyle(textIndent = TextIndent(restLine = ZestTextStyle.bodyExtraSmallRegular.fontSize))) {
                // The bullet carries its own span colour, while the appended message inherits the
                // color passed to Text.
                append(AnnotatedString("•  ", SpanStyle(color = ZestColor.Functional.neutral800)))
                append(message)
            }
        },
        modifier = Modifier.padding(horizontal = ZestSpacing.medium_1).padding(bottom = ZestSpacing.extraExtraSmall),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.bodySmallRegular,
        textAlign = TextAlign.Start,
    )
}

/**
 * Nothing is emitted unless showBoxTimeline is true and multiWeekDiscount is non-null; otherwise
 * the lazy item stays empty.
 */
@Composable
private fun BenefitTimeline(discount: BenefitUiModel) {
    if (discount.showBoxTimeline) {
        discount.multiWeekDiscount?.let { weekDiscount ->
            WalletBenefitsTimeline(
                weekDiscountUiModels = weekDiscount.weekDiscountUiModels,
                amountOfDeliveredBoxes = weekDiscount.amountOfDeliveredBoxes,
                benefitType = weekDiscount.benefitType,
                modifier = Modifier
                    .testTag("DETAILS_BENEFIT_TIMELINE")
                    .padding(
                        start = ZestSpacing.small_2,
                        top = ZestSpacing.medium_1,
                        end = ZestSpacing.small_2,
                    ),
            )
        }
    }
}

@Composable
private fun ActionButton(
    text: String,
    benefitType: BenefitType,
    discountIndex: Int,
    ctaButtonEnabled: Boolean,
    selectButtonActionType: SelectButtonActionType,
    onSelectButtonClick: (SelectButtonActionType, BenefitType, Int) -> Unit
) {
    // The click lambda captures the three values passed in, and ctaButtonEnabled maps directly to
    // the Enabled or Disabled state. The colours given here are the same in both states.
    ZestOutlinedButton(
        text = text,
        onClick = { onSelectButtonClick(selectButtonActionType, benefitType, discountIndex) },
        modifier = Modifier
            .testTag("DETAILS_ACTION_BUTTON")
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1),
        state = if (ctaButtonEnabled) ZestButtonState.Enabled else ZestButtonState.Disabled,
        colors = ZestButtonColors(
            backgroundColor = ZestColor.Functional.primary600,
            contentColor = ZestColor.Functional.neutral100,
        )
    )
}
