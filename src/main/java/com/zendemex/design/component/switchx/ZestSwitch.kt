/*
 * Wraps the Material Switch so every use gets the design system's colors; checked, callback,
 * modifier and enabled pass straight through, and only the colors are fixed here from the
 * SwitchColor tokens.
 */
package com.zendemex.design.component.switchx

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.component.switch_.SwitchColor

/**
 * Switch of the Zest design system. A null [onCheckedChange] makes it display-only.
 */
@Composable
public fun ZestSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Both track alphas are set to 1f, so the selected and unselected track colors show at full
    // strength instead of being faded by the library's default track alpha. Disabled states get
    // their own explicit tokens rather than colors derived from the enabled ones.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors =
            SwitchDefaults.colors(
                checkedThumbColor = SwitchColor.selectedThumbDefault,
                checkedTrackColor = SwitchColor.selectedTrackDefault,
                checkedTrackAlpha = 1f,
                uncheckedThumbColor = SwitchColor.unselectedThumbDefault,
                uncheckedTrackColor = SwitchColor.unselectedTrackDefault,
                uncheckedTrackAlpha = 1f,
                disabledCheckedThumbColor = SwitchColor.selectedThumbDisabled,
                disabledCheckedTrackColor = SwitchColor.selectedTrackDisabled,
                disabledUncheckedThumbColor = SwitchColor.unselectedThumbDisabled,
                disabledUncheckedTrackColor = SwitchColor.unselectedTrackDisabled,
            ),
    )
}
