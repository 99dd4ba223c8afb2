/*
 * Tab badge setting: not available, a default badge, or a badge carrying a count.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.model

sealed interface TabBadgeConfiguration {
    data object NotAvailable : TabBadgeConfiguration

    interface Available {
        data object Default : TabBadgeConfiguration

        data class WithCount(val count: Int) : TabBadgeConfiguration
    }
}
