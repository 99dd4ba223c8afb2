/*
 * Supplies the autosave debounce time, switched on the autosave feature flag.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.autosave.api.ui.AutoSaveDebounceDelay

class DefaultAutoSaveDebounceDelay(
    autoSaveFeatureFlagState: AutoSaveFeatureFlagState
) : AutoSaveDebounceDelay {
    /**
     * The flag is read once, at construction, so an existing instance keeps its value; enabled
     * gives 1000 ms and disabled gives 0 ms.
     */
    override val timeInMillis: Long =
        if (autoSaveFeatureFlagState.isEnabled()) {
            DELAY_TIME_ENABLED_FF
        } else {
            DELAY_TIME_DISABLED_FF
        }

    private companion object {
        const val DELAY_TIME_DISABLED_FF: Long = 0L
        const val DELAY_TIME_ENABLED_FF: Long = 1000L
    }
}
