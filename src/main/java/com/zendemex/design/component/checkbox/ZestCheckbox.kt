/*
 * Wraps the Material Checkbox so that every instance gets the same test tag and design-system
 * colours. The caller's checked state, callback, modifier and enabled flag are passed through
 * unchanged.
 */
package com.zendemex.design.component.checkbox

import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.foundation.component.checkbox.CheckboxColor

@Composable
public fun ZestCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The test tag is chained after the caller's modifier. Both disabled checked and disabled
    // indeterminate states use the same selectedBackgroundDisabled colour.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.testTag("TAG_CHECKBOX_COMPONENT"),
        enabled = enabled,
        colors =
            CheckboxDefaults.colors(
                checkedColor = CheckboxColor.selectedBackgroundDefault,
                uncheckedColor = CheckboxColor.borderDefault,
                checkmarkColor = CheckboxColor.selectedIcon,
                disabledColor = CheckboxColor.selectedBackgroundDisabled,
                disabledIndeterminateColor = CheckboxColor.selectedBackgroundDisabled,
            ),
    )
}
