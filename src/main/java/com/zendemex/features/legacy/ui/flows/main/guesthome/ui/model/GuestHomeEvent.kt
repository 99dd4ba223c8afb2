/*
 * Sealed events grouped under Ui and Internal; InitialDataLoaded carries a built GuestHomeUiModel,
 * SetRequiredRefreshScreen carries the flag, and the rest carry nothing.
 */
package com.zendemex.features.legacy.ui.flows.main.guesthome.ui.model

internal sealed class GuestHomeEvent {
    sealed class Ui : GuestHomeEvent() {
        data object Init : Ui()
        data object CheckRequiredRefreshScreen : Ui()
        data class SetRequiredRefreshScreen(val refreshScreen: Boolean) : Ui()
    }

    sealed class Internal : GuestHomeEvent() {
        data object Ignored : Internal()
        data class InitialDataLoaded(val screenModel: GuestHomeUiModel) : Internal()
    }
}
