/*
 * Sealed set of commands: load the initial data, or report analytics for a displayed screen mode.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model

internal sealed class GuestHomeCommand {
    data object LoadInitialData : GuestHomeCommand()

    sealed class Analytics : GuestHomeCommand() {
        data class ScreenDisplayed(val screenMode: GuestHomeScreenMode) : Analytics()
    }
}
