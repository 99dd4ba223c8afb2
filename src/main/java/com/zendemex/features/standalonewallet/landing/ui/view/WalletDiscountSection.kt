/*
 * Renders the discounts part of the standalone wallet landing screen. It shows a title with a
 * count badge, then either an empty-state section or one card per benefit, and then an
 * add-discount button. WalletDiscountSection is the entry point. It hands the benefits list to
 * Discounts, which gives each BenefitCard its position in the list. Each card is built from
 * RowBenefitInfo, DiscountDatesInfo, an optional timeline and ActionButtons. No state is held
 * here: all text, flags and images come from the UI models, and every click goes to a callback
 * from StandaloneWalletActions.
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
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.unit.dp
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.core.customerwallet.view.WalletBenefitsTimeline
import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.label.ZestLabel
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.standalonewallet.R
import com.zendemex.features.standalonewallet.landing.ui.model.NoDiscountsUiModel
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletActions
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletUiModel

/**
 * Full-width outlined primary button with a plus icon before the text. The callback's type takes a
 * Unit argument, so the click lambda passes Unit explicitly to match it.
 */
@Composable
private fun AddDiscountsButton(addDiscountText: String, onAddDiscountClick: (Unit) -> Unit) {
    ZestButton(
        text = addDiscountText,
        onClick = { onAddDiscountClick(Unit) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ZestSpacing.medium_1),
        colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
        border = ZestBorderStroke.Small_8(borderColor = ZestColor.Functional.primary600),
        elevation = ZestElevation.none,
        icon = ButtonIcon(
            icon = R.drawable.ic_plus_outline_24,
            iconAlignment = IconAlignment.TextStart,
        ),
    )
}

@Composable
internal fun WalletDiscountSection(
    standaloneWalletUiModel: StandaloneWalletUiModel,
    walletBenefitUiModel: WalletBenefitUiModel,
    noDiscountsUiModel: NoDiscountsUiModel,
    standaloneWalletActions: StandaloneWalletActions,
) {
    // The Column's child order is the on-screen order: header row, then benefit cards or the empty
    // state, then the add button, all on a neutral background with shared side padding.
    Column(
        modifier = Modifier
            .background(ZestColor.Functional.neutral100)
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.medium_2,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header shows the title followed by a count badge. The badge draws nothing for an
        // empty list, so the row then holds only the title and the small spacer.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = standaloneWalletUiModel.discountsSectionTitle,
                style = ZestTextStyle.headlineMedium,
            )
            Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
            DiscountsAmount(walletBenefitUiModel.benefits)
        }
        // The two click callbacks are passed through unchanged; the benefit index is attached
        // further down, per card.
        Discounts(
            walletBenefitUiModel = walletBenefitUiModel,
            noDiscountsUiModel = noDiscountsUiModel,
            onDetailsButtonClick = standaloneWalletActions.onDetailsButtonClick,
            onSelectButtonClick = standaloneWalletActions.onSelectButtonClick,
        )
        // This button is outside the empty/non-empty branch, so it appears both under the cards
        // and under the empty-state section.
        AddDiscountsButton(
            addDiscountText = standaloneWalletUiModel.addDiscountButtonText,
            onAddDiscountClick = standaloneWalletActions.onAddDiscountClick,
        )
    }
}

/**
 * Pill badge whose text is benefits.size, so three benefits render "3". For an empty list the if
 * skips the Box entirely, and nothing is emitted.
 */
@Composable
private fun DiscountsAmount(benefits: List<WalletBenefitUiModel.BenefitUiModel>) {
    if (benefits.isNotEmpty()) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(ZestCornerRadius.large))
                .background(ZestColor.Functional.information800)
                .padding(horizontal = ZestSpacing.extraSmall),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = benefits.size.toString(),
                color = ZestColor.Functional.neutral100,
                style = ZestTextStyle.bodySmallBold,
            )
        }
    }
}

/**
 * Splits the card's top row by weights 1.5 and 1. Because both boxes are weighted, the width is
 * shared 1.5/2.5 = 60% for the text and 1/2.5 = 40% for the image; the fillMaxWidth calls do not
 * change that split.
 */
@Composable
private fun RowBenefitInfo(walletBenefit: WalletBenefitUiModel.BenefitUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The start and top padding sit inside the weighted box, so they shrink the text area
        // rather than the image's share.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.5f)
                .padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.medium_1,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            DiscountInfo(walletBenefit)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f),
            contentAlignment = Alignment.TopEnd,
        ) {
            BenefitImage(walletBenefit.benefitImage)
        }
    }
}

/**
 * Stacks the details in order: the label uppercased in a pill, the discount amount as a headline,
 * an optional applicability message, the brief description, and then whatever additionalInfo
 * selects.
 */
@Composable
private fun DiscountInfo(walletBenefit: WalletBenefitUiModel.BenefitUiModel) {
    Column {
        ZestLabel(
            text = walletBenefit.labelText.uppercase(),
            backgroundColor = ZestColor.Functional.information800,
            textColor = ZestColor.Functional.neutral100,
        )
        Text(
            text = walletBenefit.discountAmount,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            style = ZestTextStyle.headlineMedium,
        )
        // Empty or whitespace-only messages are skipped, so no blank line with top padding is
        // drawn.
        if (walletBenefit.discountApplicableToMessage.isNotBlank()) {
            Text(
                text = walletBenefit.discountApplicableToMessage,
                modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral700,
                style = ZestTextStyle.bodySmallRegular,
            )
        }
        Text(
            text = walletBenefit.briefDescription,
            modifier = Modifier.padding(vertical = ZestSpacing.extraSmall),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular,
        )
        // Only two cases draw anything. The first branch shows that subtype's message in
        // extra-small text with bottom padding, and Empty adds a small spacer. Every other subtype
        // falls into else and adds nothing.
        when (walletBenefit.additionalInfo) {
            is WalletBenefitUiModel.AdditionalInfo.AmazonPrime -> {
                Text(
                    text = (walletBenefit.additionalInfo as WalletBenefitUiModel.AdditionalInfo.AmazonPrime).message,
                    modifier = Modifier.padding(bottom = ZestSpacing.small_2),
                    color = ZestColor.Functional.neutral700,
                    style = ZestTextStyle.bodyExtraSmallRegular,
                )
            }

            WalletBenefitUiModel.AdditionalInfo.Empty -> {
                Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
            }

            else -> {}
        }
    }
}

/**
 * Adds up to two rows under the top row. The arrival row appears whenever arrivalDateText is
 * non-null, even if it is empty. The validity row appears only when validTo is not blank. If
 * neither applies, the column is empty apart from its padding.
 */
@Composable
private fun DiscountDatesInfo(walletBenefit: WalletBenefitUiModel.BenefitUiModel) {
    Column(
        modifier = Modifier.padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        walletBenefit.arrivalDateText?.let { arrivalDateText ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.padding(bottom = ZestSpacing.extraSmall),
            ) {
                // Icons here are 14dp with an empty description. The icon and text share one tint,
                // success green for arrival and neutral grey for validity.
                Icon(
                    painter = painterResource(R.drawable.ic_circle_info_outline_24),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = ZestColor.Functional.success600,
                )
                Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
                Text(
                    text = arrivalDateText,
                    color = ZestColor.Functional.success600,
                    style = ZestTextStyle.bodySmallRegular,
                )
            }
        }
        // This row has larger bottom padding than the arrival row, which spaces the dates from the
        // timeline or buttons that follow.
        if (walletBenefit.validTo.isNotBlank()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.padding(bottom = ZestSpacing.medium_1),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_clock_outline_16),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = ZestColor.Functional.neutral600,
                )
                Spacer(modifier = Modifier.width(ZestSpacing.extraExtraSmall))
                Text(
                    text = walletBenefit.validTo,
                    color = ZestColor.Functional.neutral600,
                    style = ZestTextStyle.bodySmallRegular,
                )
            }
        }
    }
}

/**
 * Builds a row where the select button is always present and the details button only appears when
 * shouldShowOfferDetailsButton is true. Both clicks report selectButtonActionType, benefitType and
 * benefitIndex. Only the details click also reports benefitSource.
 */
@Composable
private fun ActionButtons(
    walletBenefit: WalletBenefitUiModel.BenefitUiModel,
    onDetailsButtonClick: (
        SelectButtonActionType,
        benefitType: BenefitType,
        benefitSource: BenefitSource,
        benefitIndex: Int,
    ) -> Unit,
    onSelectButtonClick: (SelectButtonActionType, benefitType: BenefitType, benefitIndex: Int) -> Unit,
    benefitIndex: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = ZestSpacing.small_1,
                vertical = ZestSpacing.medium_1,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        val showOfferDetailsButton = walletBenefit.shouldShowOfferDetailsButton
        // With details shown, the weights 1 and 1.7 share the width left after the small spacer,
        // giving about 37% to details and 63% to select. Without details, a weight-1 spacer takes
        // the details slot. The select button then keeps roughly the same width and stays at the
        // end, instead of stretching across the row.
        if (showOfferDetailsButton) {
            // The DETAILS_BUTTON and SELECT_BUTTON tags give UI tests fixed handles. Each card
            // repeats them, so tests have to pick the node by position.
            ZestOutlinedButton(
                text = walletBenefit.detailsButtonText,
                onClick = {
                    onDetailsButtonClick(
                        walletBenefit.selectButtonActionType,
                        walletBenefit.benefitType,
                        walletBenefit.benefitSource,
                        benefitIndex,
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .testTag("DETAILS_BUTTON"),
            )
            Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        // The select button uses explicit primary container colors. Its state depends only on
        // ctaButtonEnabled; the onClick lambda is supplied either way.
        ZestOutlinedButton(
            text = walletBenefit.selectButtonText,
            onClick = {
                onSelectButtonClick(
                    walletBenefit.selectButtonActionType,
                    walletBenefit.benefitType,
                    benefitIndex,
                )
            },
            state = if (walletBenefit.ctaButtonEnabled) {
                ZestButtonState.Enabled
            } else {
                ZestButtonState.Disabled
            },
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.primary600,
                contentColor = ZestColor.Functional.neutral100,
            ),
            modifier = Modifier
                .weight(1.7f)
                .testTag("SELECT_BUTTON"),
        )
    }
}

/**
 * Chooses between the empty state and the cards using only whether the benefits list is empty;
 * noDiscountsUiModel is used in the empty case alone.
 */
@Composable
private fun Discounts(
    walletBenefitUiModel: WalletBenefitUiModel,
    noDiscountsUiModel: NoDiscountsUiModel,
    onDetailsButtonClick: (
        SelectButtonActionType,
        benefitType: BenefitType,
        benefitSource: BenefitSource,
        benefitIndex: Int,
    ) -> Unit,
    onSelectButtonClick: (SelectButtonActionType, benefitType: BenefitType, benefitIndex: Int) -> Unit,
) {
    if (walletBenefitUiModel.benefits.isEmpty()) {
        NoDiscountsSection(
            noDiscountsUiModel = noDiscountsUiModel,
        )
    } else {
        // mapIndexed supplies the zero-based position, so the second benefit gets index 1. That
        // index is passed to every click from its card, so the receiver can tell which benefit was
        // tapped.
        walletBenefitUiModel.benefits.mapIndexed { index, benefit ->
            BenefitCard(
                walletBenefit = benefit,
                onDetailsButtonClick = onDetailsButtonClick,
                onSelectButtonClick = onSelectButtonClick,
                benefitIndex = index,
            )
        }
    }
}

/**
 * Elevated card with all corners rounded, tagged BENEFIT_CARD for tests. The with(walletBenefit)
 * block lets showBoxTimeline and multiWeekDiscount be read unqualified below.
 */
@Composable
private fun BenefitCard(
    walletBenefit: WalletBenefitUiModel.BenefitUiModel,
    onDetailsButtonClick: (
        SelectButtonActionType,
        benefitType: BenefitType,
        benefitSource: BenefitSource,
        benefitIndex: Int,
    ) -> Unit,
    onSelectButtonClick: (SelectButtonActionType, benefitType: BenefitType, benefitIndex: Int) -> Unit,
    benefitIndex: Int,
) {
    with(walletBenefit) {
        ZestCard(
            modifier = Modifier
                .testTag("BENEFIT_CARD")
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = ZestSpacing.small_2,
                ),
            backgroundColor = ZestColor.Functional.neutral100,
            shapeConfiguration = ShapeConfiguration(ZestCornerRadius.medium, CorneredPosition.ALL_CORNERS),
            elevation = ZestElevation.medium,
        ) {
            Column(
                modifier = Modifier.background(ZestColor.Functional.neutral100),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fixed order inside the card: top info row, date rows, optional timeline, then
                // action buttons.
                RowBenefitInfo(walletBenefit)
                DiscountDatesInfo(walletBenefit)
                // The timeline needs both the flag to be true and multiWeekDiscount to be
                // non-null. If either is missing, the buttons follow the date rows directly.
                if (showBoxTimeline) {
                    multiWeekDiscount?.let {
                        // Week models, the delivered-box count and the benefit type are all read
                        // from multiWeekDiscount, not from the outer benefit. The horizontal
                        // padding matches the date rows.
                        WalletBenefitsTimeline(
                            it.weekDiscountUiModels,
                            it.amountOfDeliveredBoxes,
                            it.benefitType,
                            Modifier
                                .padding(horizontal = ZestSpacing.small_2),
                        )
                    }
                }
                ActionButtons(
                    walletBenefit,
                    onDetailsButtonClick,
                    onSelectButtonClick,
                    benefitIndex,
                )
            }
        }
    }
}

/**
 * benefitImage is a drawable resource id resolved by painterResource. The image has no content
 * description and a fixed 160dp width. FillWidth scales it to that width while keeping the aspect
 * ratio, so its height follows the source proportions.
 */
@Composable
private fun BenefitImage(benefitImage: Int) {
    Image(
        painter = painterResource(id = benefitImage),
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.width(160.dp),
    )
}
