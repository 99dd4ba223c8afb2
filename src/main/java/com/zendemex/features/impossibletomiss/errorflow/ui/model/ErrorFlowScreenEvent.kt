/*
 * Inputs to the error-flow screen. Internal events carry results from loading work, and Ui events
 * carry user actions, so a reducer can tell the two sources apart. The two Init events hold the
 * same four fields and differ only in which screen they start.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.model

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel

sealed class ErrorFlowScreenEvent {

    sealed class Internal : ErrorFlowScreenEvent() {
        /**
         * Webpage and screen models arrive as separate events, matching the separate
         * webPageUiModel and screenUiModel fields in ErrorFlowScreenState.
         */
        data class WebpageDataLoaded(val uiModel: ImpossibleToMissWebpageUiModel) : Internal()
        data class ScreenDataLoaded(val uiModel: ImpossibleToMissUiModel) : Internal()
        /**
         * Has no payload, so it signals that agents are offline instead of delivering screen data.
         */
        object AgentsOffline : Internal()
    }

    sealed class Ui : ErrorFlowScreenEvent() {
        object GotItButtonClicked : Ui()
        object ChatWithAgentClicked : Ui()
        object DismissClicked : Ui()
        object BackClicked : Ui()
        /**
         * Has no fields. It pairs with the nullable destination in ErrorFlowScreenState.
         */
        object ClearDestination : Ui()

        data class InitAgentsOfflineScreen(
            val entryPoint: String,
            val selectedOption: NegativeOption,
            val subscriptionId: String,
            val weekId: String,
        ) : Ui()

        data class InitCertEligibilityFailedScreen(
            val entryPoint: String,
            val selectedOption: NegativeOption,
            val subscriptionId: String,
            val weekId: String,
        ) : Ui()
    }
}
