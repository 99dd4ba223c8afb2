/*
 * Ties each calendar row state to a design color resource for its text and to a flag for whether
 * the call-to-action is visible. Each subclass fixes the color and passes its own flag up to the
 * base class.
 */
package com.zendemex.features.legacy.features.home.ui.view.component.model

import androidx.annotation.ColorRes
import com.zendemex.design.R

sealed class HomeCalendarRowStyle(
    @ColorRes val textColor: Int,
    open val isCtaVisible: Boolean,
) {
    data class Active(
        override val isCtaVisible: Boolean,
    ) : HomeCalendarRowStyle(
        textColor = R.color.primary_600,
        isCtaVisible = isCtaVisible,
    )

    data class Inactive(
        override val isCtaVisible: Boolean,
    ) : HomeCalendarRowStyle(
        textColor = R.color.error_600,
        isCtaVisible = isCtaVisible,
    )

    /**
     * The only variant whose call-to-action is visible by default, because its flag defaults to
     * true.
     */
    data class InactiveActionable(
        override val isCtaVisible: Boolean = true,
    ) : HomeCalendarRowStyle(
        textColor = R.color.neutral_700,
        isCtaVisible = isCtaVisible,
    )

    data class Warning(
        override val isCtaVisible: Boolean,
    ) : HomeCalendarRowStyle(
        textColor = R.color.warning_600,
        isCtaVisible = isCtaVisible,
    )
}
