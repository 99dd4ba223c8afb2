/*
 * Draws a wallet drawer in Jetpack Compose from a WalletDrawerUiModel: a header with a wallet
 * icon, title and subtitle, then a benefits heading, then a lazy list of benefit cards followed by
 * a wallet entry link and an unskip button. WalletDrawerScreen is the only public function, and it
 * never acts on clicks itself; each tap is passed up through one of three callbacks. The model's
 * isActiveWeek flag decides which controls show: each card's select button and the entry link in
 * an active week, and the single unskip button otherwise. A title that is an empty string hides
 * the header and the whole list together.
 */
package com.zendemex.features.customerwallet.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.design.component.button.TextAlignment
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.label.ZestLabel
import com.zendemex.design.extensions.underlined
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.R
import com.zendemex.features.customerwallet.ui.model.WalletDrawerUiModel

/**
 * The caller owns contentIntSize, and this screen overwrites it on every layout pass. The nested
 * scroll interop connection lets the inner LazyColumn share scroll deltas with a View-based
 * scrolling parent that hosts this composable.
 */
@Composable
fun WalletDrawerScreen(
    screenModel: WalletDrawerUiModel,
    contentIntSize: MutableState<IntSize>,
    onDetailsButtonClick: (SelectButtonActionType, BenefitType) -> Unit,
    onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
    onWalletEntryPointClick: () -> Unit
) {
    // Modifier order matters here. onGloballyPositioned comes before padding, so the reported size
    // includes the top and bottom padding. background comes after padding, so the padded strips
    // stay unpainted.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .onGloballyPositioned {
                // Reports the measured content size back to the caller
                contentIntSize.value = it.size
            }
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = ZestSpacing.large_1,
                bottom = ZestSpacing.extraExtraSmall
            )
            .background(ZestColor.Functional.neutral100)
            .testTag("walletDrawerMainScreen"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three sections stack top to bottom in this order. Only the benefit list scrolls; the
        // header and heading above it stay fixed.
        TitleAndSubtitle(screenModel.title, screenModel.subtitle)
        BenefitsTitle(screenModel.benefitsTitle)
        BenefitList(
            screenModel,
            onDetailsButtonClick,
            onSelectButtonClick,
            onWalletEntryPointClick
        )
    }
}

/**
 * The weights 1.5 and 1 split the card width 60/40 between the text column and the image. For
 * example, a 300dp row gives 180dp to the text and 120dp to the image.
 */
@Composable
private fun RowBenefitInfo(model: WalletDrawerUiModel.BenefitUiModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.5f)
                .padding(start = ZestSpacing.small_1, top = ZestSpacing.small_1),
            contentAlignment = Alignment.TopStart
        ) {
            DiscountInfo(model)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            BenefitImage(model.benefitImage)
        }
    }
}

/**
 * The label is always drawn. Each text below it that can be empty is dropped when blank, so a
 * whitespace-only string also takes no space.
 */
@Composable
private fun DiscountInfo(model: WalletDrawerUiModel.BenefitUiModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label text is always neutral100. Only its background changes, chosen by
        // getLabelBackgroundColor from whether the benefit is applied and what type it is.
        ZestLabel(
            model.labelText,
            textColor = ZestColor.Functional.neutral100,
            backgroundColor = getLabelBackgroundColor(model.benefitApplied, model.benefitType)
        )

        Text(
            text = model.discountAmount,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            style = ZestTextStyle.headlineExtraLarge
        )

        if (model.discountApplicableToMessage.isNotBlank()) {
            Text(
                text = model.discountApplicableToMessage,
                style = ZestTextStyle.headlineSmall
            )
        }

        if (model.briefDescription.isNotBlank()) {
            Text(
                text = model.briefDescription,
                style = ZestTextStyle.bodyExtraSmallRegular
            )
        }

        // An AmazonPrime info shows its message in a muted colour. Empty yields a zero-size
        // spacer. Any other AdditionalInfo variant draws nothing at all.
        when (val info = model.additionalInfo) {
            is WalletBenefitUiModel.AdditionalInfo.AmazonPrime -> {
                Text(
                    text = info.message,
                    modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                    color = ZestColor.Functional.neutral700,
                    style = ZestTextStyle.bodyExtraSmallRegular
                )
            }
            WalletBenefitUiModel.AdditionalInfo.Empty -> {
                Spacer(Modifier.size(ZestSpacing.none))
            }
            else -> {}
        }

        if (model.validTo.isNotBlank()) {
            Text(
                text = model.validTo,
                modifier = Modifier.padding(top = ZestSpacing.extraSmall),
                style = ZestTextStyle.bodyExtraSmallRegular
            )
        }
    }
}

/**
 * Draws content only when the week is not active. That makes it the mirror of WalletEntryPoint and
 * of the per-card select buttons, which appear only in an active week.
 */
@Composable
private fun UnskipButton(
    isActiveWeek: Boolean,
    selectButtonText: String,
    selectButtonActionType: SelectButtonActionType,
    benefitType: BenefitType,
    selectButtonEnabled: Boolean,
    onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
) {
    if (!isActiveWeek) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box itself aligns to TopStart, but this child's own align(Center) overrides it.
            // As a result the unskip button sits centred horizontally.
            SelectButton(
                modifier = Modifier.align(Alignment.Center)
                    .padding(bottom = ZestSpacing.small_2).testTag("walletUnskipButton"),
                selectButtonText = selectButtonText,
                selectButtonActionType = selectButtonActionType,
                benefitType = benefitType,
                isActiveWeek = false,
                selectButtonEnabled = selectButtonEnabled,
                onSelectButtonClick = onSelectButtonClick
            )
        }
    }
}

/**
 * Lays out up to two buttons side by side. The weights 1 and 1.5 split the row's leftover width
 * 40/60 after the fixed spacer; with 250dp left, the details button gets 100dp and the select
 * button 150dp. When the select button is absent (inactive week), the details button is the only
 * weighted child, so it stretches across the whole row.
 */
@Composable
private fun ActionButtons(
    model: WalletDrawerUiModel.BenefitUiModel,
    isActiveWeek: Boolean,
    onDetailsButtonClick: (SelectButtonActionType, BenefitType) -> Unit,
    onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        val halfModifier = Modifier.weight(1f)
        val fullModifier = Modifier.weight(1.5f)
        // The details callback gets the select action type, not a separate details type. It also
        // gets the benefit type, so the handler can tell which card was tapped.
        if (model.shouldShowOfferDetailsButton) {
            ZestSecondaryButton(
                modifier = halfModifier,
                text = model.detailsButtonText,
                onClick = {
                    onDetailsButtonClick(model.selectButtonActionType, model.benefitType)
                },
                contentPadding = PaddingValues(
                    horizontal = ZestSpacing.none,
                    vertical = ZestSpacing.extraSmall
                )
            )
            // This fixed gap sits only between the two buttons. That is why it is added only in
            // the branch where a details button exists.
            Spacer(Modifier.width(ZestSpacing.small_2))
        } else {
            // Keeps the select button in place when there is no details button
            Spacer(halfModifier)
        }

        // In an inactive week each card offers no select button. Selection is then reached only
        // through the list's single unskip button.
        if (isActiveWeek) {
            SelectButton(
                modifier = fullModifier.testTag("walletSelectButton"),
                selectButtonText = model.selectButtonText,
                selectButtonActionType = model.selectButtonActionType,
                benefitType = model.benefitType,
                isActiveWeek = true,
                selectButtonEnabled = model.ctaButtonEnabled,
                onSelectButtonClick = onSelectButtonClick
            )
        }
    }
}

/**
 * Adds the card's inner padding around the buttons. The larger top padding separates them from the
 * benefit info above.
 */
@Composable
private fun RowActionButtons(
    model: WalletDrawerUiModel.BenefitUiModel,
    isActiveWeek: Boolean,
    onDetailsButtonClick: (SelectButtonActionType, BenefitType) -> Unit,
    onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = ZestSpacing.small_1,
                top = ZestSpacing.medium_1,
                end = ZestSpacing.small_1,
                bottom = ZestSpacing.small_1
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ActionButtons(
            model = model,
            isActiveWeek = isActiveWeek,
            onDetailsButtonClick = onDetailsButtonClick,
            onSelectButtonClick = onSelectButtonClick
        )
    }
}

/**
 * The gate is isNotEmpty, not isNotBlank. A whitespace-only title therefore still draws the
 * header, while an empty title hides the subtitle as well, even if the subtitle has text.
 */
@Composable
private fun TitleAndSubtitle(title: String, subtitle: String) {
    if (title.isNotEmpty()) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers treat the icon as decorative. The
            // title text next to it carries the meaning.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_wallet_outline_24),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = ZestSpacing.extraSmall)
                    .sizeIn(minWidth = ZestSpacing.small_2)
            )

            Text(
                text = title,
                modifier = Modifier
                    .wrapContentWidth(),
                style = ZestTextStyle.headlineMedium,
                textAlign = TextAlign.Center
            )
        }

        // This spacer and the subtitle sit outside the Row. They stack under the icon and title in
        // the parent Column, centred by its horizontal alignment.
        Spacer(Modifier.size(ZestSpacing.extraExtraSmall))

        Text(
            text = subtitle,
            modifier = Modifier.wrapContentWidth(),
            style = ZestTextStyle.bodyMediumRegular,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The list is gated on the model's title, not on its benefits. It uses the same empty check as
 * TitleAndSubtitle, so the header and list appear or vanish together. An empty benefits list with
 * a non-empty title still shows the trailing items.
 */
@Composable
private fun BenefitList(
    model: WalletDrawerUiModel,
    onDetailsButtonClick: (SelectButtonActionType, BenefitType) -> Unit,
    onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
    onWalletEntryPointClick: () -> Unit,
) {
    if (model.title.isNotEmpty()) {
        LazyColumn {
            val benefitItems = model.benefits
            // No key is given, so items are identified by position. Reordering the benefits will
            // recompose cards by index rather than follow each benefit.
            items(benefitItems) {
                BenefitCard(
                    it,
                    model.isActiveWeek,
                    onDetailsButtonClick,
                    onSelectButtonClick
                )
            }
            // Both trailing items are always added to the list. Each one decides from isActiveWeek
            // whether to draw anything, so exactly one of them shows content.
            item {
                WalletEntryPoint(
                    model.isActiveWeek,
                    model.walletEntryPoint,
                    onWalletEntryPointClick
                )
            }
            item {
                UnskipButton(
                    model.isActiveWeek,
                    model.unskipButtonText,
                    model.unskipButtonActionType,
                    model.unskipBenefitType,
                    model.unskipButtonEnabled,
                    onSelectButtonClick
                )
            }
        }
    }
}

/**
 * Renders only in an active week. The entry text is passed through underlined() before it is shown
 * as a centred text button.
 */
@Composable
private fun WalletEntryPoint(
    isActiveWeek: Boolean,
    entryPointText: String,
    onWalletEntryPointClick: () -> Unit
) {
    if (isActiveWeek) {
        val newString = entryPointText.underlined()

        ZestTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2),
            text = newString,
            onClick = onWalletEntryPointClick,
            textAlignment = TextAlignment.Center,
            colors = ZestButtonColors(
                ZestColor.Functional.neutral100,
                ZestColor.Functional.primary600
            ),
        )
    }
}

/**
 * benefitImage is a drawable resource id read through painterResource. The width is fixed at
 * 120dp, and FillWidth scales the height to keep the image's aspect ratio.
 */
@Composable
private fun BenefitImage(benefitImage: Int) {
    Image(
        painter = painterResource(benefitImage),
        contentDescription = null,
        modifier = Modifier.width(120.dp),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Unlike the header and list, this heading is not gated on the title. It is composed whenever the
 * screen is.
 */
@Composable
private fun BenefitsTitle(benefitsTitle: String) {
    Spacer(Modifier.size(ZestSpacing.small_2))
    Text(
        text = benefitsTitle,
        modifier = Modifier
            .padding(start = ZestSpacing.small_2)
            .fillMaxWidth(),
        style = ZestTextStyle.bodyMediumRegular,
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Start
    )
}

/**
 * Each benefit becomes one elevated card with all corners rounded. The inner Column paints the
 * same neutral100 as the card, so the content matches the card surface.
 */
@Composable
private fun BenefitCard(
    model: WalletDrawerUiModel.BenefitUiModel,
    isActiveWeek: Boolean,
    onDetailsButtonClick: (SelectButtonActionType, BenefitType) -> Unit,
    onSelectButtonClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
) {
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ZestSpacing.small_2)
            .testTag("walletBenefitCard"),
        backgroundColor = ZestColor.Functional.neutral100,
        shapeConfiguration = ShapeConfiguration(
            cornerRadius = ZestCornerRadius.medium,
            corneredPosition = CorneredPosition.ALL_CORNERS
        ),
        elevation = ZestElevation.large
    ) {
        Column(
            modifier = Modifier.background(ZestColor.Functional.neutral100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Info comes first and buttons second. Both read from the same per-benefit model, so
            // the buttons act on the benefit shown above them.
            RowBenefitInfo(model)

            RowActionButtons(model, isActiveWeek, onDetailsButtonClick, onSelectButtonClick)
        }
    }
}

/**
 * Serves both the per-card select button and the unskip button. The callback gets the isActiveWeek
 * value given here, which is true from ActionButtons and false from UnskipButton, so one handler
 * can tell the two apart.
 */
@Composable
private fun SelectButton(
    modifier: Modifier = Modifier,
    selectButtonText: String,
    selectButtonActionType: SelectButtonActionType,
    benefitType: BenefitType,
    isActiveWeek: Boolean,
    selectButtonEnabled: Boolean,
    onSelectButtonClick: (
        isActiveWeek: Boolean,
        selectButtonActionType: SelectButtonActionType,
        benefitType: BenefitType
    ) -> Unit,
) {
    ZestSecondaryButton(
        modifier = modifier,
        text = selectButtonText,
        onClick = {
            onSelectButtonClick(isActiveWeek, selectButtonActionType, benefitType)
        },
        state = if (selectButtonEnabled) {
            ZestButtonState.Enabled
        } else {
            ZestButtonState.Disabled
        },
        colors = ZestButtonDefaults.ColorPresets.primaryBrand
    )
}

/**
 * Only an applied benefit whose type is not EXTRAS_DISCOUNT gets neutral800. An applied
 * EXTRAS_DISCOUNT, or any benefit not applied, gets primary600.
 */
private fun getLabelBackgroundColor(
    benefitApplied: Boolean,
    benefitType: BenefitType
): Color {
    return if (benefitApplied && benefitType != BenefitType.EXTRAS_DISCOUNT) {
        ZestColor.Functional.neutral800
    } else {
        ZestColor.Functional.primary600
    }
}
