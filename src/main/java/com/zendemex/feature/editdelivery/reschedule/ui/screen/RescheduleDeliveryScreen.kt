/*
 * Draws a screen for picking a new delivery date and time from a RescheduleDeliveryUiModel. It
 * lays out one lazy column: a title, a grid of calendar date icons, an optional time dropdown,
 * optional HTML price text and Cancel/Next buttons, with a progress overlay above it when
 * showProgress is set. The composables keep no selection state of their own. They read the current
 * date and time from the model and pass each user choice up through the callbacks, so the caller
 * must supply an updated model before a new choice shows on screen. The number of date icons per
 * row comes from the screen width.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.screen

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.calendaricon.SizeConfiguration
import com.zendemex.design.component.calendaricon.ZestCalendarIcon
import com.zendemex.design.component.dropdown.DropdownItem
import com.zendemex.design.component.dropdown.ZestDropdownMenu
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.edit.ui.composable.HtmlText
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel.DateSelector
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel.DateSelector.DateOption
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel.TimeSelector

import java.util.Locale

/**
 * Each callback is forwarded unchanged to the child that raises it: dates as the option's Long
 * date value, and times as the chosen DropdownItem.
 */
@Composable
@Suppress("LongParameterList")
fun RescheduleDeliveryScreen(
    modifier: Modifier = Modifier,
    uiModel: RescheduleDeliveryUiModel,
    showProgress: Boolean,
    onDateSelected: (Long) -> Unit,
    onTimeSelected: (DropdownItem) -> Unit,
    onCancelClick: () -> Unit,
    onNextClick: () -> Unit
) {
    val defaultTextColor = ZestColor.Functional.neutral800

    // The Box stacks the progress overlay over the list; because it is declared after the
    // LazyColumn it is drawn on top.
    Box {
        LazyColumn(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Text(
                    text = uiModel.title,
                    modifier = Modifier.padding(
                        start = ZestSpacing.medium_2,
                        top = ZestSpacing.medium_2,
                        end = ZestSpacing.medium_2
                    ),
                    color = defaultTextColor,
                    style = ZestTextStyle.headlineMedium,
                    textAlign = TextAlign.Center
                )
            }
            item {
                Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
            }
            // This adds three separate list items (section title, spacer and icon grid) directly
            // into this LazyColumn's scope, not one nested item.
            dateOptions(
                uiModel = uiModel.dateSelector,
                locale = uiModel.locale,
                onDateOptionSelected = onDateSelected
            )
            // The divider and dropdown appear only when there are at least two time slots; with
            // zero or one slot the time section is left out entirely and the user cannot change
            // the model's selected item.
            if (uiModel.timeSelector.items.size > 1) {
                item {
                    Spacer(modifier = Modifier.height(ZestSpacing.medium_2))
                    Divider(
                        modifier = Modifier.padding(horizontal = ZestSpacing.medium_2),
                        thickness = 1.dp,
                        color = ZestColor.Functional.neutral300
                    )
                    Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
                }
                timeOptions(
                    uiModel = uiModel.timeSelector,
                    onTimeOptionSelected = onTimeSelected
                )
            }
            // An empty priceInfo string leaves out the HTML block and its padding, so the spacer
            // before the buttons follows the previous section directly.
            if (uiModel.priceInfo.isNotEmpty()) {
                item {
                    HtmlText(
                        text = uiModel.priceInfo,
                        modifier = Modifier.padding(
                            start = ZestSpacing.medium_2,
                            top = ZestSpacing.medium_2,
                            end = ZestSpacing.medium_2
                        )
                    )
                }
            }
            item {
                Spacer(modifier = Modifier.height(ZestSpacing.large_1))
            }
            item {
                ConfirmationButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZestSpacing.medium_2),
                    cancelText = uiModel.cancelButtonText,
                    nextText = uiModel.nextButtonText,
                    onCancelClick = onCancelClick,
                    onNextClick = onNextClick
                )
            }
            item {
                Spacer(modifier = Modifier.height(ZestSpacing.medium_1))
            }
        }

        // matchParentSize sizes the overlay to the Box, which takes its size from the LazyColumn,
        // so the indicator is centred over the whole list.
        if (showProgress) {
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.Center
            ) {
                ZestProgressIndicator(style = ZestProgressStyle.Styles.withBackground)
            }
        }
    }
}

/**
 * Both buttons take weight 1f, so they split the row width left after the small_2 spacer equally,
 * whatever their text length.
 */
@Composable
private fun ConfirmationButtons(
    modifier: Modifier,
    cancelText: String,
    nextText: String,
    onCancelClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        ZestOutlinedButton(
            modifier = Modifier
                .weight(1f)
                .testTag(RescheduleDeliveryTag.ConfirmationButton.Cancel()),
            text = cancelText,
            onClick = onCancelClick
        )
        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        ZestButton(
            text = nextText,
            onClick = onNextClick,
            modifier = Modifier
                .weight(1f)
                .testTag(RescheduleDeliveryTag.ConfirmationButton.Next())
        )
    }
}

/**
 * Adds the date section as list items. Only the grid item itself is composable content; the title
 * and spacer are plain items so the list can place them individually.
 */
private fun LazyListScope.dateOptions(
    uiModel: DateSelector,
    locale: Locale,
    onDateOptionSelected: (Long) -> Unit
) {
    item {
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(horizontal = ZestSpacing.medium_2),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold
        )
    }
    item {
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
    }
    item {
        DateOptionsSelector(
            modifier = Modifier.fillMaxWidth(),
            options = uiModel.options,
            selectedOption = uiModel.selectedOption,
            locale = locale,
            onDateOptionSelected = onDateOptionSelected
        )
    }
}

/**
 * Builds the date grid from fixed rows of LazyRows instead of a lazy grid. Icons are 72dp square,
 * and selectableGroup marks the column as one selection group for accessibility.
 */
@Composable
@Suppress("LongMethod")
private fun DateOptionsSelector(
    modifier: Modifier = Modifier,
    options: List<DateOption>,
    selectedOption: Long,
    locale: Locale,
    onDateOptionSelected: (Long) -> Unit
) {
    val iconSize = 72.dp
    val spacing = ZestSpacing.small_1

    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // numberPerRow is between 1 and 4, so the integer divisions below never divide by zero.
        val numberPerRow = calendarIconNumberPerRow(
            calendarIconWidth = iconSize,
            gap = spacing
        )
        // Options are bucketed by position, index / numberPerRow. With 10 options and 4 per row
        // the keys are 0, 1 and 2, holding 4, 4 and 2 options. groupBy keeps first-seen key order,
        // so rows appear top to bottom in the list's order.
        options
            .withIndex()
            .groupBy { it.index / numberPerRow }
            .forEach { (index, indexedOptions) ->
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(ZestSpacing.small_1),
                    content = {
                        val optionList = indexedOptions.map { it.value }

                        itemsIndexed(optionList) { indexInList: Int, option: DateOption ->
                            val optionIndex = indexInList + numberPerRow * index
                            // Selection is matched by date value, not position, so every option
                            // whose date equals selectedOption is marked selected.
                            val isSelected: Boolean = option.date == selectedOption

                            // optionIndex restores the option's position in the full list for the
                            // icon's index: the second icon (indexInList 1) in row key 2 with 4
                            // per row gets 1 + 4 * 2 = 9.
                            ZestCalendarIcon(
                                date = option.date,
                                locale = locale,
                                style = when {
                                    // Unavailability is checked first, so an unavailable date
                                    // equal to selectedOption is drawn Unavailable even though
                                    // selected is true and enabled is false.
                                    option.isAvailable.not() -> DateOption.Style.Unavailable
                                    option.date == selectedOption -> DateOption.Style.Selected
                                    else -> DateOption.Style.Available
                                },
                                size = SizeConfiguration(
                                    width = iconSize,
                                    height = iconSize
                                ),
                                selected = isSelected,
                                enabled = option.isAvailable,
                                index = optionIndex.toString(),
                                testTags = RescheduleDeliveryTag.CalendarIcon(),
                                onClick = remember(option, selectedOption, onDateOptionSelected) {
                                    {
                                        // A tap on the date that is already selected does nothing,
                                        // so the callback fires only when the date changes. The
                                        // remember keys rebuild this lambda whenever the option,
                                        // selection or callback changes, so the comparison never
                                        // uses an old selectedOption.
                                        if (option.date != selectedOption) {
                                            onDateOptionSelected(option.date)
                                        }
                                    }
                                }
                            )
                        }
                    }
                )
            }
    }
}

/**
 * Adds the time section's title, spacer and dropdown as three list items. It is called only when
 * the model offers more than one time slot.
 */
private fun LazyListScope.timeOptions(
    uiModel: TimeSelector,
    onTimeOptionSelected: (DropdownItem) -> Unit
) {
    // The section title is cut to one line with an ellipsis, so a long title cannot push the
    // dropdown down.
    item {
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(horizontal = ZestSpacing.medium_2),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold
        )
    }
    item {
        Spacer(modifier = Modifier.height(ZestSpacing.small_2))
    }
    item {
        // The dropdown shows the model's selectedItem and reports a tap without changing it; the
        // remember keyed on onTimeOptionSelected keeps the same wrapper lambda across
        // recompositions until the callback itself changes.
        ZestDropdownMenu(
            textFieldLabel = uiModel.textFieldLabel,
            items = uiModel.items,
            selectedItem = uiModel.selectedItem,
            onItemClick = remember<(DropdownItem) -> Unit>(onTimeOptionSelected) {
                { onTimeOptionSelected(it) }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.medium_2)
        )
    }
}

// Number of calendar icons that fit in one row of the screen, between 1 and allowedMax
@Composable
private fun calendarIconNumberPerRow(
    calendarIconWidth: Dp,
    gap: Dp,
    allowedMax: Int = 4
): Int {
    // Reading LocalConfiguration makes the result follow configuration changes such as rotation.
    // The width used is the whole screen's, without the list's horizontal padding.
    val configuration: Configuration = LocalConfiguration.current
    val screenWidth: Dp = configuration.screenWidthDp.dp

    // n icons with a gap before, between and after them need n * width + (n + 1) * gap, which
    // rearranges to n ≤ (screen − gap) / (width + gap). For example, a 360dp screen with an 8dp
    // gap gives (360 − 8) / 80 = 4.4, truncated to 4. A very narrow screen that yields 0 is raised
    // to 1, and wide screens are capped at allowedMax.
    return ((screenWidth - gap) / (calendarIconWidth + gap)).toInt().coerceIn(1..allowedMax)
}
