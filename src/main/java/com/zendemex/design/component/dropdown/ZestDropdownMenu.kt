/*
 * Shows a read-only outlined text field with the selected item's label, and a popup menu under it
 * listing every item. ZestDropdownMenu owns two pieces of state: the expanded flag and the field's
 * measured size. It hands the expanded MutableState down to DropdownMenuTextField, which sets it
 * on a press, on a focus change or on a trailing-icon tap. The menu clears the flag on dismiss or
 * when an item is chosen. The chosen item is not stored here, so the caller must pass it back as
 * selectedItem for the field to show it.
 */
package com.zendemex.design.component.dropdown

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Draws the arrow inside a 48dp touch box with an unbounded 18dp ripple. The angle comes from the
 * caller, so the arrow follows the field's animated expanded state.
 */
@Composable
private fun ArrowDropDownIcon(
    rotationAngle: Float,
    onIconClick: () -> Unit,
    iconContentDescription: String? = null,
    testTags: DropdownTestTags,
) {
    Box(
        modifier = Modifier
            .testTag(testTags.textFieldTrailingIcon)
            .size(48.dp)
            .clickable(
                indication = ripple(
                    bounded = false,
                    radius = 18.dp
                ),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onIconClick,
                role = Role.Button
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = iconContentDescription,
            modifier = Modifier.rotate(rotationAngle),
            tint = Functional.neutral800,
        )
    }
}

/**
 * Renders the anchor field and writes to the shared expandedState. It reports its global layout
 * coordinates through onSizeChanged so the caller can match the menu width.
 */
@Composable
private fun DropdownMenuTextField(
    textFieldLabel: String,
    modifier: Modifier = Modifier,
    selectedItem: DropdownItem? = null,
    @DrawableRes leadingIconResId: Int = 0,
    leadingIconContentDescription: String? = null,
    dropdownIconContentDescription: String? = null,
    expandedState: MutableState<Boolean>,
    onSizeChanged: (LayoutCoordinates) -> Unit,
    testTags: DropdownTestTags,
) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    // The field is disabled, so this pressed state depends on the clickable modifier below, which
    // shares the same interactionSource.
    val isInteracted = interactionSource.collectIsPressedAsState()

    // Runs on each recomposition while a press is held, so a tap on the field opens the menu.
    // Nothing here sets it back to false; closing is left to focus loss or the menu's dismiss.
    if (isInteracted.value) {
        expandedState.value = true
    }
    // Targets -180 degrees when expanded and 0 when collapsed, with the default tween duration, so
    // the arrow flips to point up while the menu is open.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expandedState.value) -180f else 0f,
        animationSpec = tween(easing = FastOutLinearInEasing)
    )

    // With no selection the value is empty, so the label stays in its resting position instead of
    // floating.
    val currentTextFieldValue = selectedItem?.label.orEmpty()

    // No text input service, so the soft keyboard never opens for this read-only field
    CompositionLocalProvider(LocalTextInputService provides null) {
        // Both enabled = false and readOnly are set. The empty-click clickable modifier is what
        // still turns touches into presses on the shared interactionSource.
        OutlinedTextField(
            modifier = modifier
                .testTag(testTags.textField)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Mirrors focus into the flag: gaining focus opens the menu and losing it
                    // closes it, so moving focus elsewhere also dismisses the popup.
                    expandedState.value = it.isFocused
                }
                .clickable(interactionSource = interactionSource, indication = null, onClick = {})
                .onGloballyPositioned(onSizeChanged),
            enabled = false,
            textStyle = ZestTextStyle.bodyMediumRegular,
            leadingIcon = if (leadingIconResId != 0) {
                {
                    // Only built when a nonzero resource id is given. The default 0 means no
                    // leading icon.
                    Icon(
                        imageVector = ImageVector.vectorResource(leadingIconResId),
                        contentDescription = leadingIconContentDescription,
                        modifier = Modifier
                            .size(24.dp)
                            .testTag(testTags.textFieldLeadingIcon),
                        tint = Functional.neutral800,
                    )
                }
            } else {
                // A null slot leaves no leading space at all, rather than an empty icon area.
                null
            },
            label = {
                Text(
                    text = textFieldLabel,
                    modifier = Modifier.testTag(testTags.textFieldLabel),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            value = currentTextFieldValue,
            readOnly = true,
            onValueChange = {},
            trailingIcon = {
                ArrowDropDownIcon(
                    rotationAngle = rotationAngle,
                    onIconClick = {
                        expandedState.value = true
                        focusRequester.requestFocus()
                    },
                    iconContentDescription = dropdownIconContentDescription,
                    testTags = testTags,
                )
            },
            interactionSource = interactionSource,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = Functional.neutral800,
                cursorColor = Functional.primary600,
                focusedBorderColor = Functional.primary600,
                focusedLabelColor = Functional.primary600,
            ),
        )
    }
}

/**
 * Public entry point. Items are shown in list order and the callback receives the tapped
 * DropdownItem. The caller must hold the selection and pass it back as selectedItem.
 */
@Composable
fun ZestDropdownMenu(
    items: List<DropdownItem>,
    textFieldLabel: String,
    onItemClick: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    selectedItem: DropdownItem? = null,
    @DrawableRes leadingIconResId: Int = 0,
    leadingIconContentDescription: String? = null,
    dropdownIconContentDescription: String? = null,
    testTags: DropdownTestTags = DropdownTestTags(),
) {
    val density = LocalDensity.current
    val expandedState = remember { mutableStateOf(false) }
    // Starts at zero, so on the very first frame the menu width resolves to 0dp until the field
    // has been laid out and reported its size.
    val textFieldSize = remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = modifier.testTag(testTags.root),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxWidth makes the field span the Box, so the measured width equals the component
        // width set by the caller's modifier.
        DropdownMenuTextField(
            modifier = Modifier.fillMaxWidth(),
            selectedItem = selectedItem,
            leadingIconResId = leadingIconResId,
            leadingIconContentDescription = leadingIconContentDescription,
            dropdownIconContentDescription = dropdownIconContentDescription,
            expandedState = expandedState,
            onSizeChanged = {
                textFieldSize.value = it.size
            },
            testTags = testTags,
            textFieldLabel = textFieldLabel,
        )
        // The menu sits at the Box's top start, under the field. Its width converts the field's
        // pixel width to dp through the current density; for example, 720px at density 2.0 gives
        // 360dp.
        DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false },
            modifier = Modifier
                .testTag(testTags.popup)
                .width(
                    with(density) {
                        textFieldSize.value.width.toDp()
                    },
                ),
        ) {
            // Each item's test tags get its list index appended after an underscore, e.g.
            // popupItem + "_0" for the first item, so tests can address rows one by one.
            items.forEachIndexed { index, dropdownItem ->
                DropdownMenuItem({
                    // Collapses the menu before notifying the caller, so the popup closes even if
                    // the callback triggers recomposition with a new selection.
                    expandedState.value = false
                    onItemClick(dropdownItem)
                }, modifier = Modifier.testTag(testTags.popupItem + "_" + index)) {
                    DropdownMenuItemContent(
                        modifier = Modifier.fillMaxWidth(),
                        index = index,
                        item = dropdownItem,
                        tags = testTags,
                    )
                }
            }
        }
    }
}

/**
 * Lays out one menu row: an optional icon, then a single-line label that ends in an ellipsis when
 * too long. The row is at least 24dp tall, so an icon-free row keeps the same height as one with
 * an icon.
 */
@Composable
private fun DropdownMenuItemContent(
    modifier: Modifier = Modifier,
    index: Int,
    item: DropdownItem,
    tags: DropdownTestTags,
) {
    Row(
        modifier = modifier.heightIn(min = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a positive resource id shows an icon, whereas the text field checks for any nonzero
        // id.
        if (item.leadingIconResId > 0) {
            Icon(
                imageVector = ImageVector.vectorResource(item.leadingIconResId),
                contentDescription = item.leadingIconContentDescription,
                modifier = Modifier
                    .size(24.dp)
                    .testTag(tags.popupItemLeadingIcon + "_" + index),
                tint = Functional.neutral800,
            )
            // The gap is added only alongside the icon, so rows without one start their label
            // flush at the leading edge.
            Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
        }
        // Uses the same body style and color as the text field, so the chosen label looks the same
        // once it moves into the field.
        Text(
            text = item.label,
            modifier = Modifier.testTag(tags.popupItemLabel + "_" + index),
            color = Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}
