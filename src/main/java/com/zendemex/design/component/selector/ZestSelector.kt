/*
 * Renders a bordered row of mutually exclusive options that the user picks one of by tapping.
 * ZestSelector walks the item list, drawing an Item for each entry and an ItemSeparator between
 * neighbours. Each Item reports its laid-out size into one shared state value, and the separators
 * read their height from it. Selection is not stored here: the caller passes the selected item in
 * and receives taps through onItemSelected, so it must pass the new choice back for the highlight
 * to move. itemShape rounds only the outer corners of the end items so they follow the container's
 * rounded border.
 */
package com.zendemex.design.component.selector

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zendemex.design.R
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Composable function that renders a selector component.
 *
 * @param selectorItems List of selector items to be displayed.
 * @param modifier The modifier to be applied to the selector.
 * @param selectorSelectedItem The currently selected item. Defaults to null.
 * @param testTags The test tags for the selector. Defaults to [SelectorTestTags].
 * @param itemModifier The modifier to be applied to each item. Defaults to a weight of 1.
 * @param onItemSelected Callback triggered when an item is selected.
 */
@Composable
public fun ZestSelector(
    selectorItems: List<SelectorItemUiModel>,
    modifier: Modifier = Modifier,
    selectorSelectedItem: SelectorItemUiModel? = null,
    testTags: SelectorTestTags = SelectorTestTags(),
    itemModifier: RowScope.() -> Modifier = { Modifier.weight(1f) },
    onItemSelected: (SelectorItemUiModel) -> Unit,
) {
    // Every Item writes into this single value, so separators take the height of whichever item
    // was positioned last. It starts at zero, so until the first layout pass the separators fall
    // back to their 48 dp minimum height.
    val itemSize = remember { mutableStateOf(IntSize.Zero) }
    Surface(
        modifier = modifier
            .wrapContentSize()
            .testTag(testTags.root),
        shape = RoundedCornerShape(ZestCornerRadius.small),
        border = BorderStroke(dimensionResource(R.dimen.outline_border_small), ZestColor.Functional.primary600),
    ) {
        Row(
            modifier = Modifier.selectableGroup(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // An item counts as selected when it equals selectorSelectedItem. Items that compare
            // equal all show as selected, and a null selection highlights none.
            selectorItems.forEachIndexed { index, selectorItem ->
                Item(
                    index = index,
                    item = selectorItem,
                    testTags = testTags,
                    isSelected = selectorSelectedItem == selectorItem,
                    itemCount = selectorItems.size,
                    modifier = itemModifier(),
                    onSizeChanged = { itemSize.value = it.size },
                    onItemSelected = onItemSelected,
                )

                // Separators appear only between items. With three items, indices 0 and 1 each add
                // one, giving two separators; an empty list draws nothing inside the border.
                if (index != selectorItems.lastIndex) {
                    ItemSeparator(
                        Modifier.height(
                            with(LocalDensity.current) { itemSize.value.height.toDp() },
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Composable function that renders an item label in the selector.
 *
 * @param label The label of the item.
 * @param index The index of the item.
 * @param testTags The test tags for the selector.
 */
@Composable
private fun ItemLabel(
    label: String,
    index: Int,
    testTags: SelectorTestTags,
) {
    val spacing = ZestSpacing
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        // A single line with ellipsis keeps a long label from growing the item's height, which the
        // separators would otherwise copy through the shared size.
        Text(
            label,
            modifier = Modifier
                .padding(
                    horizontal = spacing.small_2,
                    vertical = spacing.extraSmall,
                )
                .testTag(testTags.getSelectorItemLabelTag(index)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumBold,
        )
    }
}

/**
 * Draws one option as a selectable surface with the radio-button role, at least 48 dp in each
 * direction. A tap only reports the item upward, and the fill colour switches on isSelected.
 */
@Composable
private fun Item(
    index: Int,
    item: SelectorItemUiModel,
    testTags: SelectorTestTags,
    isSelected: Boolean,
    itemCount: Int,
    modifier: Modifier,
    onSizeChanged: (LayoutCoordinates) -> Unit,
    onItemSelected: (SelectorItemUiModel) -> Unit,
) {
    // onGloballyPositioned comes after the size modifiers, so the size it reports already includes
    // the 48 dp minimum.
    Surface(
        modifier = modifier
            .testTag(testTags.getSelectorItemTag(index))
            .wrapContentHeight()
            .defaultMinSize(48.dp, 48.dp)
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = { onItemSelected(item) },
            )
            .onGloballyPositioned(onSizeChanged),
        shape = itemShape(isFirst = index == 0, isLast = index == itemCount - 1),
        color = colorResource(if (isSelected) R.color.primary_300 else R.color.neutral_100),
        contentColor = ZestColor.Functional.primary600,
    ) {
        ItemLabel(item.label, index, testTags)
    }
}

/**
 * The arguments are top-start, top-end, bottom-end and bottom-start. The first item rounds its
 * start corners and the last its end corners. A single item is both first and last, so all four of
 * its corners are rounded.
 */
@Composable
private fun itemShape(isFirst: Boolean, isLast: Boolean) =
    RoundedCornerShape(
        if (isFirst) ZestCornerRadius.small else ZestCornerRadius.none,
        if (isLast) ZestCornerRadius.small else ZestCornerRadius.none,
        if (isLast) ZestCornerRadius.small else ZestCornerRadius.none,
        if (isFirst) ZestCornerRadius.small else ZestCornerRadius.none,
    )

/**
 * Draws a 1 dp line in the border colour. Its minimum height covers the zero height it receives
 * before any item has been measured.
 */
@Composable
private fun ItemSeparator(modifier: Modifier) {
    Surface(
        modifier = modifier
            .width(1.dp)
            .defaultMinSize(minHeight = 48.dp),
        color = ZestColor.Functional.primary600,
    ) {}
}
