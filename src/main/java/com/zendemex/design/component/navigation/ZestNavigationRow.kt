/*
 * Renders one navigation list row on a neutral background. The row can draw divider lines at its
 * top and bottom edges, and it is faded when disabled. ZestNavigationRow builds the row modifier
 * first: navigationRowAction sets the click or selection behaviour and customBorder draws the
 * dividers. It then places three slots in order: NavigationRowStart, MiddleNavigationRowTexts and
 * NavigationRowEnd, each chosen by the ActionType variant. For CheckBox, Default, Switch and
 * RadioButton rows, the whole row carries rowClickListener. Button and StatusRow rows instead send
 * buttonClickListener to a trailing button.
 */
package com.zendemex.design.component.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import com.zendemex.design.R
import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.radiobutton.ZestRadioButton
import com.zendemex.design.component.switchx.ZestSwitch
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

/**
 * Draws the trailing icon button of a StatusRow row, or nothing when icon is null. A missing
 * listener becomes an empty lambda, so the button still renders and only its state reflects
 * enabled.
 */
@Composable
private fun StatusRow(
    iconDescription: String?,
    icon: Int?,
    iconTint: Int,
    buttonClickListener: (() -> Unit)?,
    enabled: Boolean,
    buttonTestTag: String,
) {
    if (icon != null) {
        ZestIconButton(
            icon,
            buttonClickListener ?: {},
            Modifier.clearAndSetSemantics {
                // clearAndSetSemantics drops the button's own semantics, so this rebuilds them. It
                // sets a click entry labelled with iconDescription (its action lambda is null),
                // the description if given, the Button role and the test tag.
                this.onClick(label = iconDescription, action = null)
                iconDescription?.let { this.contentDescription = it }
                this.role = Role.Button
                testTag = buttonTestTag
            },
            null,
            if (enabled) ZestButtonState.Enabled else ZestButtonState.Disabled,
            ZestButtonColors(
                ZestColor.Functional.transparent,
                colorResource(id = iconTint),
            ),
        )
    }
}

/**
 * Stacks the title and optional subtitle. The column weight is 2f with fill = true, so it takes
 * the space left by the unweighted start and end items, shared with any 0.6f end label. For
 * example, with 260dp left over, the texts get 200dp and the label gets 60dp.
 */
@Composable
private fun RowScope.MiddleNavigationRowTexts(
    title: CharSequence,
    subtitle: CharSequence?,
    actionType: ActionType,
    contentColor: NavigationContentColor,
) {
    Column(
        modifier = Modifier.weight(2f, true).wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = title.toAnnotatedString(),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = contentColor.titleColor),
            style = actionTypeTitleTextStyle(actionType),
        )

        // Subtitle
        subtitle?.let { message ->
            Text(
                text = message.toAnnotatedString(),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = contentColor.subtitleColor),
                style = ZestTextStyle.bodyMediumRegular,
            )
        }
    }
}

/**
 * Two listeners are accepted because the row click and the end-button click are used by different
 * ActionType variants. The unused one is simply ignored.
 */
@Composable
fun ZestNavigationRow(
    title: CharSequence,
    subtitle: CharSequence?,
    modifier: Modifier = Modifier,
    type: ActionType = ActionType.Default(),
    showTopDivider: Boolean = false,
    showBottomDivider: Boolean = false,
    enabled: Boolean = true,
    contentColor: NavigationContentColor = NavigationContentColor.default,
    testTags: TestTags = TestTags(),
    rowClickListener: (() -> Unit)? = null,
    buttonClickListener: (() -> Unit)? = null,
) {
    // Modifier order matters here. The click or selection modifier and the borders come before
    // padding, so the touch area and the divider lines cover the full padded row. The alpha fades
    // every child when disabled. mergeDescendants makes the texts and controls read as one
    // accessibility node.
    Row(
        modifier = modifier
            .background(ZestColor.Functional.neutral100)
            .testTag(testTags.root)
            .alpha(if (enabled) 1f else 0.3f)
            .semantics(mergeDescendants = true) {}
            .navigationRowAction(type, rowClickListener, enabled)
            .fillMaxWidth()
            .customBorder(
                top = if (showTopDivider) NavigationBorder() else null,
                bottom = if (showBottomDivider) NavigationBorder() else null,
            )
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start component
        NavigationRowStart(type, contentColor.iconColor)

        // Middle texts
        MiddleNavigationRowTexts(title, subtitle, type, contentColor)

        // End component
        NavigationRowEnd(type, contentColor, enabled, testTags, buttonClickListener)
    }
}

/**
 * Every variant except RadioButton passes its leadingIcon to LeadingIcon, which draws nothing for
 * null. RadioButton shows a radio reflecting selected in the start slot instead. Any other subtype
 * leaves the slot empty.
 */
@Composable
private fun NavigationRowStart(rowType: ActionType, iconColor: Int) {
    return when (rowType) {
        is ActionType.Button -> LeadingIcon(rowType.leadingIcon, contentColor = iconColor)
        is ActionType.CheckBox -> LeadingIcon(rowType.leadingIcon, contentColor = iconColor)
        is ActionType.Default -> LeadingIcon(rowType.leadingIcon, contentColor = iconColor)
        is ActionType.Switch -> LeadingIcon(rowType.leadingIcon, contentColor = iconColor)
        is ActionType.StatusRow -> LeadingIcon(rowType.leadingIcon, contentColor = iconColor)
        is ActionType.RadioButton -> {
            ZestRadioButton(
                rowType.selected,
                null,
                Modifier.padding(end = ZestSpacing.extraSmall),
            )
        }
        else -> Unit
    }
}

/**
 * The icon has no content description, so it adds no spoken text to the merged row semantics. The
 * tint is a color resource id resolved at composition.
 */
@Composable
private fun LeadingIcon(icon: Int?, contentColor: Int) {
    if (icon != null) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(end = ZestSpacing.small_2)
                .wrapContentSize(),
            tint = colorResource(id = contentColor),
        )
    }
}

/**
 * Maps each variant to its trailing slot. Labels use the subtitle color and icons use the icon
 * color. RadioButton gets a zero-padding spacer because its control sits at the start. Button and
 * StatusRow receive the button listener and test tag.
 */
@Composable
private fun RowScope.NavigationRowEnd(
    type: ActionType,
    contentColor: NavigationContentColor,
    enabled: Boolean,
    testTags: TestTags,
    buttonClickListener: (() -> Unit)?,
) = when (type) {
    is ActionType.Switch -> NavigationSwitch(type.actionLabel, contentColor.subtitleColor, type.checked)
    is ActionType.CheckBox -> NavigationCheckBox(type.actionLabel, contentColor.subtitleColor, type.checked)
    is ActionType.Default -> NavigationIcon(
        type.actionLabel,
        contentColor.subtitleColor,
        type.actionIcon,
        contentColor.iconColor,
    )
    is ActionType.RadioButton -> Spacer(modifier = Modifier.padding(ZestSpacing.none))
    is ActionType.Button -> NavigationButton(
        type.buttonLabel,
        buttonClickListener,
        enabled,
        testTags.button,
    )
    is ActionType.StatusRow -> StatusRow(
        type.actionIconDescription,
        type.actionIcon,
        contentColor.iconColor,
        buttonClickListener,
        enabled,
        testTags.button,
    )
    else -> Unit
}

/**
 * The primary preset is copied with disabledOpacity 0.6. When disabled, the row's 0.3 alpha is
 * also applied on top of the button's own disabled look.
 */
@Composable
private fun NavigationButton(
    buttonLabel: String,
    buttonClickListener: (() -> Unit)?,
    enabled: Boolean,
    buttonTestTag: String,
) {
    ZestButton(
        buttonLabel,
        buttonClickListener ?: {},
        modifier = Modifier.padding(start = ZestSpacing.extraSmall),
        state = if (enabled) ZestButtonState.Enabled else ZestButtonState.Disabled,
        colors = ZestButtonDefaults.ColorPresets.primary.copy(disabledOpacity = 0.6f),
        testTags = ButtonTestTags(buttonTestTag),
    )
}

/**
 * The optional label is weighted 0.6f against the 2f text column, followed by a fixed gap and a
 * circle check icon. The icon has no click handler, so toggling comes only from the row's
 * selectable modifier.
 */
@Composable
private fun RowScope.NavigationCheckBox(
    actionLabel: CharSequence?,
    labelColor: Int,
    checked: Boolean,
) {
    if (actionLabel != null) {
        Text(
            text = actionLabel.toAnnotatedString(),
            modifier = Modifier
                .weight(0.6f)
                .wrapContentSize(),
            color = colorResource(id = labelColor),
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
    Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
    CircleCheckbox(checked)
}

/**
 * Same label-and-gap layout as the checkbox slot, ending in a decorative trailing icon tinted with
 * the row's icon color.
 */
@Composable
private fun RowScope.NavigationIcon(
    actionLabel: CharSequence?,
    labelColor: Int,
    actionIcon: Int,
    iconTint: Int,
) {
    if (actionLabel != null) {
        Text(
            text = actionLabel.toAnnotatedString(),
            modifier = Modifier
                .weight(0.6f)
                .wrapContentSize(),
            color = colorResource(labelColor),
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
    Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
    Icon(
        painter = painterResource(id = actionIcon),
        contentDescription = null,
        modifier = Modifier.wrapContentSize(),
        tint = colorResource(id = iconTint),
    )
}

/**
 * onCheckedChange is null, so the switch only displays checked. The tap is handled by the row's
 * selectable modifier with the Switch role, which calls rowClickListener.
 */
@Composable
private fun RowScope.NavigationSwitch(
    actionLabel: CharSequence?,
    labelColor: Int,
    checked: Boolean,
) {
    if (actionLabel != null) {
        Text(
            text = actionLabel.toAnnotatedString(),
            modifier = Modifier
                .weight(0.6f)
                .wrapContentSize(),
            color = colorResource(id = labelColor),
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
    Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
    ZestSwitch(
        checked = checked,
        onCheckedChange = null,
    )
}

/**
 * Checkbox, switch and radio rows use selectable, so accessibility reports the selected state and
 * role. Default rows use plain clickable. A null listener becomes an empty lambda, so the row
 * still gets its role and focus. Button, StatusRow and any other type return the modifier
 * unchanged, so the row itself is not clickable.
 */
private fun Modifier.navigationRowAction(
    rowType: ActionType,
    rowClickListener: (() -> Unit)?,
    enabled: Boolean,
): Modifier = when (rowType) {
    is ActionType.CheckBox -> selectable(
        selected = rowType.checked,
        enabled = enabled,
        role = Role.Checkbox,
        onClick = rowClickListener ?: {},
    )
    is ActionType.Default -> clickable(
        enabled = enabled,
        onClick = rowClickListener ?: {},
    )
    is ActionType.Switch -> selectable(
        selected = rowType.checked,
        enabled = enabled,
        role = Role.Switch,
        onClick = rowClickListener ?: {},
    )
    is ActionType.RadioButton -> selectable(
        selected = rowType.selected,
        enabled = enabled,
        role = Role.RadioButton,
        onClick = rowClickListener ?: {},
    )

    else -> this
}

/**
 * Radio rows show a bold title; all other types use the regular body style.
 */
private fun actionTypeTitleTextStyle(actionType: ActionType): TextStyle = when (actionType) {
    is ActionType.RadioButton -> ZestTextStyle.bodyMediumBold
    else -> ZestTextStyle.bodyMediumRegular
}

/**
 * composed is used so LocalContext can be read inside a modifier. The divider color resource is
 * then resolved with context.getColor each time the row draws.
 */
private fun Modifier.customBorder(top: NavigationBorder?, bottom: NavigationBorder?) = composed {
    val context = LocalContext.current
    // drawBehind paints under the row content within the row's full bounds. The top line runs
    // along y = 0 and the bottom line along y = size.height. Each stroke is centred on its line,
    // so a 2px stroke puts 1px outside the bounds and 1px inside.
    drawBehind {
        top?.let {
            drawLine(
                color = Color(context.getColor(top.color)),
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = size.width, y = 0f),
                strokeWidth = top.strokeWidth.toPx(),
            )
        }
        bottom?.let {
            drawLine(
                color = Color(context.getColor(bottom.color)),
                start = Offset(
                    x = 0f,
                    y = size.height,
                ),
                end = Offset(x = size.width, y = size.height),
                strokeWidth = bottom.strokeWidth.toPx(),
            )
        }
    }
}

@Composable
private fun CircleCheckbox(checked: Boolean) {
    // The filled check drawable marks checked and the empty circle marks unchecked. Both are
    // loaded as vectors.
    val icon = if (checked) {
        R.drawable.ic_circle_checkmark_filled_24
    } else {
        R.drawable.ic_circle_checkmark_empty
    }
    // The tint and circular background are fixed design colors and do not follow
    // NavigationContentColor or the row's enabled flag. The row alpha still fades them when
    // disabled.
    val color = ZestColor.Functional.primary600
    val backgroundColor = ZestColor.Functional.neutral100
    Icon(
        imageVector = ImageVector.vectorResource(id = icon),
        contentDescription = null,
        tint = color,
        modifier = Modifier.background(backgroundColor, CircleShape),
    )
}
