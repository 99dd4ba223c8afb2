/*
 * Renders a screen for changing a delivery's size, with a title, an HTML description, a people
 * selector, a meals selector, a styled price line and cancel/confirm buttons, all read from one
 * ResizeDeliveryUiModel. The composables hold no state of their own. A selection sends the chosen
 * option's text to the caller's lambda, and the screen changes only when a new uiModel or
 * showProgress value is passed in. When showProgress is true, a centred progress indicator is
 * drawn over the content inside the same Box. PriceInfo turns the price model into one
 * AnnotatedString by searching the price text for each amount and styling the match.
 */
package com.zendemex.feature.editdelivery.resize.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.component.selector.SelectorItemUiModel
import com.zendemex.design.component.selector.SelectorTestTags
import com.zendemex.design.component.selector.ZestSelector
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.edit.ui.composable.HtmlText
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel

/**
 * The caller's modifier is applied to the inner Column, not to the outer Box. The Box therefore
 * takes its size from the Column, which gives the progress overlay a size to match.
 */
@Composable
fun ResizeDeliveryScreen(
    modifier: Modifier = Modifier,
    uiModel: ResizeDeliveryUiModel,
    showProgress: Boolean,
    onPeopleOptionSelected: (String) -> Unit,
    onMealOptionSelected: (String) -> Unit,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Box children are drawn in order, so the progress overlay declared after the Column is
    // painted on top of it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier
                .padding(
                    vertical = ZestSpacing.medium_2,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The title, description and price are padded by medium_1, while the selectors and
            // buttons use their own medium_2 padding. Text blocks and controls therefore have
            // different side insets.
            Text(
                text = uiModel.title,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineMedium,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier.padding(
                        horizontal = ZestSpacing.medium_1,
                    ),
            )
            Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
            // The description goes through HtmlText rather than Text, so uiModel.description may
            // carry markup.
            HtmlText(
                modifier =
                    Modifier.padding(
                        horizontal = ZestSpacing.medium_1,
                    ),
                text = uiModel.description,
            )
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            SizeOptions(
                peopleSizeSelector = uiModel.peopleSizeSelector,
                mealsSizeSelector = uiModel.mealsSizeSelector,
                onPeopleOptionSelected = onPeopleOptionSelected,
                onMealOptionSelected = onMealOptionSelected,
            )
            Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
            // The test tag is set before the padding, so the tagged node's bounds include the
            // horizontal padding.
            PriceInfo(
                modifier =
                    Modifier
                        .testTag("change-box-size-price-text")
                        .padding(horizontal = ZestSpacing.medium_1),
                price = uiModel.price,
            )
            Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
            ConfirmationButtons(
                cancelText = uiModel.cancelButtonText,
                confirmText = uiModel.confirmButtonText,
                onCancelClick = onCancelClick,
                onConfirmClick = onConfirmClick,
            )
        }
        // The content stays composed underneath while the indicator shows; only the overlay is
        // added or removed.
        if (showProgress) {
            // matchParentSize sizes the overlay to the Box after the Column is measured. It covers
            // exactly the content area without making the Box any larger.
            Box(
                modifier =
                    Modifier
                        .matchParentSize(),
                contentAlignment = Alignment.Center,
            ) {
                ZestProgressIndicator(style = ZestProgressStyle.Styles.withBackground)
            }
        }
    }
}

/**
 * Stacks the people selector above the meals selector. Each one gets its own test-tag prefix so
 * tests can tell the two groups' items apart.
 */
@Composable
private fun SizeOptions(
    peopleSizeSelector: ResizeDeliveryUiModel.SizeSelector,
    mealsSizeSelector: ResizeDeliveryUiModel.SizeSelector,
    onPeopleOptionSelected: (String) -> Unit,
    onMealOptionSelected: (String) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(
                    horizontal = ZestSpacing.medium_2,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The item modifier runs in RowScope, and wrapContentWidth lets each item take its label's
        // width rather than stretching.
        SizeOptionsSelector(
            itemModifier = { Modifier.wrapContentWidth() },
            title = peopleSizeSelector.title,
            options = peopleSizeSelector.options,
            selectedOption = peopleSizeSelector.selectedOption,
            onSelected = onPeopleOptionSelected,
            itemTestTagPrefix = "people-selector-item-",
        )
        Spacer(modifier = Modifier.size(ZestSpacing.medium_2))
        SizeOptionsSelector(
            itemModifier = { Modifier.wrapContentWidth() },
            title = mealsSizeSelector.title,
            options = mealsSizeSelector.options,
            selectedOption = mealsSizeSelector.selectedOption,
            onSelected = onMealOptionSelected,
            itemTestTagPrefix = "meals-selector-item-",
        )
    }
}

/**
 * Builds one titled selector from plain strings. Each option becomes an item whose value and label
 * are the same string. The selected item is built the same way from selectedOption, so it carries
 * the same fields as the matching entry in options.
 */
@Composable
private fun SizeOptionsSelector(
    modifier: Modifier = Modifier,
    itemModifier: RowScope.() -> Modifier,
    title: String,
    options: List<String>,
    selectedOption: String,
    onSelected: (String) -> Unit,
    itemTestTagPrefix: String,
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A long title is cut to a single line with an ellipsis rather than wrapping.
        Text(
            text = title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        // Item values are built from the option strings, so toString on the picked value returns
        // the option text unchanged. For example, picking the item for "4" sends "4" to
        // onSelected.
        ZestSelector(
            selectorItems = options.map { SelectorItemUiModel(value = it, label = it) },
            selectorSelectedItem = SelectorItemUiModel(value = selectedOption, label = selectedOption),
            testTags =
                SelectorTestTags(
                    item = itemTestTagPrefix,
                ),
            itemModifier = itemModifier,
            onItemSelected = { onSelected(it.value.toString()) },
        )
    }
}

/**
 * Both buttons have weight 1f, so they split the row width equally after the small_2 spacer.
 * Cancel sits on the left and confirm on the right.
 */
@Composable
private fun ConfirmationButtons(
    cancelText: String,
    confirmText: String,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(
                    horizontal = ZestSpacing.medium_2,
                ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        ZestOutlinedButton(
            text = cancelText,
            onClick = onCancelClick,
            modifier = Modifier.weight(1f),
        )
        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        ZestButton(
            text = confirmText,
            onClick = onConfirmClick,
            modifier =
                Modifier
                    .weight(1f)
                    .testTag("change-box-size-confirm"),
        )
    }
}

/**
 * Styling is applied by substring search after the text is appended, so a price amount is styled
 * only if its exact text appears in the price string.
 */
@Composable
private fun PriceInfo(
    modifier: Modifier = Modifier,
    price: ResizeDeliveryUiModel.Price,
) {
    val annotatedString =
        buildAnnotatedString {
            // This base style is never applied to the whole string. In the Discounted branch it
            // only serves as the base for the struck-through span.
            val bodyMedium =
                ZestTextStyle.bodyMediumRegular.toSpanStyle().copy(
                    color = ZestColor.Functional.neutral800,
                )

            when (price) {
                is ResizeDeliveryUiModel.Price.Discounted -> {
                    // Here priceText is appended as given, with no tag stripping as in the Normal
                    // branch. The search indexes therefore refer to the raw text.
                    append(price.priceText)
                    val bodyMediumBold =
                        ZestTextStyle.bodyMediumBold.toSpanStyle().copy(
                            color = ZestColor.Functional.error600,
                        )
                    val strikedDownBodyMedium =
                        bodyMedium.copy(
                            textDecoration = TextDecoration.LineThrough,
                        )
                    // Ranges are found by searching for the first occurrence of each price string
                    // in priceText. For example, with "€40 €30", a totalPrice of "€40" and a
                    // discountedPrice of "€30", the range 0..3 is struck through and 4..7 is bold
                    // red. If both prices had the same text, both styles would land on the same
                    // first match. A price that the text lacks (an untranslated key shows as
                    // itself) is left unstyled, as indexOf gives -1 for it.
                    if (price.totalPrice in price.priceText) addStyle(
                        style = strikedDownBodyMedium,
                        start = price.priceText.indexOf(price.totalPrice),
                        end = price.priceText.indexOf(price.totalPrice) + price.totalPrice.length,
                    )
                    // The discounted amount is drawn bold in error600, while the earlier span
                    // strikes through the old total.
                    if (price.discountedPrice in price.priceText) addStyle(
                        style = bodyMediumBold,
                        start = price.priceText.indexOf(price.discountedPrice),
                        end = price.priceText.indexOf(price.discountedPrice) + price.discountedPrice.length,
                    )
                }

                is ResizeDeliveryUiModel.Price.Normal -> {
                    // Strip markup tags so the style ranges match the displayed text
                    val plainText = price.priceText.replace(Regex("<.*?>"), "")
                    // The style search runs on plainText, the same string that was appended, so
                    // the indexes line up. For example, "Total: <b>€40</b>" becomes "Total: €40",
                    // and a totalPrice of "€40" is found at index 7, giving the bold range 7..10.
                    append(plainText)
                    val totalPriceStyle =
                        ZestTextStyle.bodyMediumBold.toSpanStyle().copy(
                            color = ZestColor.Functional.neutral800,
                        )
                    // Only the first occurrence of totalPrice is styled. If totalPrice is missing
                    // from plainText, the string stays unstyled.
                    if (price.totalPrice in plainText) addStyle(
                        style = totalPriceStyle,
                        start = plainText.indexOf(price.totalPrice),
                        end = plainText.indexOf(price.totalPrice) + price.totalPrice.length,
                    )
                }
            }
        }

    // No style is passed here, so text outside the added spans takes Text's default style and only
    // the matched price amounts carry the custom spans.
    Text(
        text = annotatedString,
        modifier = modifier,
    )
}
