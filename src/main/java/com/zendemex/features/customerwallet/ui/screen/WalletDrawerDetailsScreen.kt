/*
 * Renders a scrollable drawer about one wallet benefit: a centered title, an optional benefit
 * timeline, a bulleted list of description articles and a pair of action buttons.
 * WalletDrawerDetailsScreen reads all of its content from a single WalletDrawerDetailsUiModel. It
 * also writes its measured size into a MutableState owned by the caller whenever it is positioned.
 * Clicks become calls to the two caller callbacks, with arguments taken from the model, so the
 * private button composables only ever see no-argument lambdas. DrawerActionButtons uses the
 * model's activeWeek flag to choose between a side-by-side layout and a stacked one.
 */
package com.zendemex.features.customerwallet.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize

import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.view.WalletBenefitsTimeline
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.features.customerwallet.ui.model.WalletDrawerDetailsUiModel

/**
 * The caller owns contentIntSize, and this screen only writes to it. onBackButtonClick receives
 * the model's benefitType. onSelectMealsClick receives activeWeek, selectButtonActionType and
 * benefitType, in that order.
 */
@Composable
fun WalletDrawerDetailsScreen(
    walletDrawerDetailsUiModel: WalletDrawerDetailsUiModel,
    contentIntSize: MutableState<IntSize>,
    onBackButtonClick: (BenefitType) -> Unit,
    onSelectMealsClick: (Boolean, SelectButtonActionType, BenefitType) -> Unit,
) {
    // onGloballyPositioned follows padding in the modifier chain, so the size it reports is the
    // area inside the top and bottom padding, not the full padded height.
    LazyColumn(
        modifier =
            Modifier
                .padding(top = ZestSpacing.large_1, bottom = ZestSpacing.small_2)
                // Report the measured content size back to the caller
                .onGloballyPositioned { coordinates ->
                    contentIntSize.value = coordinates.size
                },
    ) {
        // The title and the spacer under it share one lazy item, so they are always laid out
        // together.
        item {
            Text(
                text = walletDrawerDetailsUiModel.title,
                modifier =
                    Modifier
                        .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineMedium,
            )
            Spacer(Modifier.height(ZestSpacing.medium_3))
        }
        // The timeline item exists only when showBoxTimeline is true. Its trailing spacer sits
        // inside the same item, so the gap disappears along with the timeline.
        if (walletDrawerDetailsUiModel.showBoxTimeline) {
            item {
                WalletBenefitsTimeline(
                    weekDiscountUiModels = walletDrawerDetailsUiModel.weekDiscountUiModels,
                    amountOfDeliveredBoxes = walletDrawerDetailsUiModel.amountOfDeliveredBoxes,
                    benefitType = walletDrawerDetailsUiModel.benefitType,
                    modifier = Modifier.padding(horizontal = ZestSpacing.medium_1),
                )
                Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
            }
        }
        // Each article string becomes its own bullet row. An empty articles list produces no rows,
        // and the title or timeline is then followed directly by the fixed spacer before the
        // buttons.
        items(walletDrawerDetailsUiModel.description.articles) { article ->
            Text(
                modifier =
                    Modifier
                        .padding(horizontal = ZestSpacing.medium_1)
                        .padding(bottom = ZestSpacing.extraExtraSmall),
                text =
                    buildAnnotatedString {
                        // Indent wrapped lines so they align after the bullet
                        withStyle(
                            style =
                                ParagraphStyle(
                                    textIndent =
                                        TextIndent(
                                            restLine = ZestTextStyle.bodyExtraSmallRegular.fontSize,
                                        ),
                                ),
                        ) {
                            // Only the bullet and its two spaces get the neutral800 color. The
                            // article text appended after this block keeps the bodyMediumRegular
                            // style given to the whole Text.
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = ZestColor.Functional.neutral800,
                                    ),
                            ) {
                                append("•  ")
                            }
                            append(article)
                        }
                    },
                textAlign = TextAlign.Start,
                style = ZestTextStyle.bodyMediumRegular,
            )
        }
        // A separate item keeps a constant gap above the buttons, whatever the number of articles.
        item {
            Spacer(modifier = Modifier.height(ZestSpacing.medium_3))
        }
        // The lambdas read activeWeek, selectButtonActionType and benefitType from the model
        // captured at this composition, so a click reports the values that were on screen.
        item {
            DrawerActionButtons(
                model = walletDrawerDetailsUiModel,
                onBackButtonClick = {
                    onBackButtonClick(walletDrawerDetailsUiModel.benefitType)
                },
                onSelectMealsClick = {
                    onSelectMealsClick(
                        walletDrawerDetailsUiModel.activeWeek,
                        walletDrawerDetailsUiModel.selectButtonActionType,
                        walletDrawerDetailsUiModel.benefitType,
                    )
                },
            )
        }
    }
}

/**
 * The stacked layout is used when activeWeek is false. The select button is placed on top at full
 * width, with the back button below it, separated by small_1.
 */
@Composable
private fun VerticallyAlignedButtons(
    selectButtonText: String,
    backButtonText: String,
    onBackButtonClick: () -> Unit,
    onSelectMealsClick: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SelectButton(
            modifier = Modifier.fillMaxWidth(),
            selectButtonText = selectButtonText,
            onSelectMealsClick = onSelectMealsClick,
        )

        Spacer(modifier = Modifier.height(ZestSpacing.small_1))

        BackButton(
            modifier = Modifier.fillMaxWidth(),
            backButtonText = backButtonText,
            onBackButtonClick = onBackButtonClick,
        )
    }
}

/**
 * The side-by-side layout is used when activeWeek is true. The button order is reversed compared
 * with the stacked layout: back sits on the left and select on the right. Both buttons have weight
 * 1f, so they split equally the row width left over after the medium_1 spacer.
 */
@Composable
private fun HorizontallyAlignedButtons(
    selectButtonText: String,
    backButtonText: String,
    onBackButtonClick: () -> Unit,
    onSelectMealsClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        BackButton(
            modifier = Modifier.weight(1f),
            backButtonText = backButtonText,
            onBackButtonClick = onBackButtonClick,
        )

        Spacer(modifier = Modifier.width(ZestSpacing.medium_1))

        SelectButton(
            modifier = Modifier.weight(1f),
            selectButtonText = selectButtonText,
            onSelectMealsClick = onSelectMealsClick,
        )
    }
}

/**
 * Worked example: with activeWeek = true this gives a row of Back | Select, and with false it
 * gives a column of Select above Back. Both layouts receive the same texts and callbacks.
 */
@Composable
private fun DrawerActionButtons(
    model: WalletDrawerDetailsUiModel,
    onBackButtonClick: () -> Unit,
    onSelectMealsClick: () -> Unit,
) {
    val selectButtonText = model.selectButtonText
    val backButtonText = model.backButtonText

    if (model.activeWeek) {
        HorizontallyAlignedButtons(selectButtonText, backButtonText, onBackButtonClick, onSelectMealsClick)
    } else {
        VerticallyAlignedButtons(selectButtonText, backButtonText, onBackButtonClick, onSelectMealsClick)
    }
}

/**
 * Uses ZestButton's default colors, border and elevation, which sets it apart from BackButton's
 * outlined style.
 */
@Composable
private fun SelectButton(
    modifier: Modifier = Modifier,
    selectButtonText: String,
    onSelectMealsClick: () -> Unit,
) {
    ZestButton(
        modifier = modifier,
        text = selectButtonText,
        onClick = onSelectMealsClick,
    )
}

/**
 * Unlike SelectButton, modifier has no default value here, so every caller must pass one. The
 * style comes from primaryOutlined colors, a small primary600 border and no elevation.
 */
@Composable
private fun BackButton(
    modifier: Modifier,
    backButtonText: String,
    onBackButtonClick: () -> Unit,
) {
    ZestButton(
        modifier = modifier,
        text = backButtonText,
        onClick = onBackButtonClick,
        colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
        border = ZestBorderStroke.Small(ZestColor.Functional.primary600),
        elevation = ZestElevation.none,
    )
}
