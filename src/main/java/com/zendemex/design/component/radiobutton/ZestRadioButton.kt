/*
 * Wraps the Material RadioButton with fixed design-system colors and a test tag. Selection, the
 * click handler, the modifier and the enabled state pass through unchanged.
 */
package com.zendemex.design.component.radiobutton

import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.component.radiobutton.RadioButtonColor

@Composable
public fun ZestRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier.testTag("TAG_RADIO_BUTTON_COMPONENT"),
        enabled = enabled,
        colors = RadioButtonDefaults.colors(
            selectedColor = RadioButtonColor.selectedBackgroundDefault,
            unselectedColor = RadioButtonColor.borderDefault,
            disabledColor = RadioButtonColor.selectedBackgroundDisabled
        )
    )
}
