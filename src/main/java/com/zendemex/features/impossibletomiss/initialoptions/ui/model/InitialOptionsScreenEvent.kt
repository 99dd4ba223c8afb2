/*
 * Events for the initial-options screen. Ui events come from user actions, and Internal events
 * come from side effects; Internal is also the output type of LoadInitialOptionsScreenMiddleware.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.model

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel

sealed class InitialOptionsScreenEvent {

    sealed class Ui : InitialOptionsScreenEvent() {

        data class Init(
            val entryPoint: String,
            val subscriptionId: String,
            val weekId: String
        ) : Ui()

        object DismissClicked : Ui()
        data class OptionClicked(val option: DeliveryCheckInOption) : Ui()
        object ClearDestination : Ui()
    }

    sealed class Internal : InitialOptionsScreenEvent() {
        object PositiveFlowClicked : Internal()
        object DeliveryIssuesFlowClicked : Internal()
        object IngredientsIssuesFlowClicked : Internal()
        object OtherIssuesFlowClicked : Internal()

        /**
         * LoadInitialOptionsScreenMiddleware emits this each time its combined sources produce a
         * new UI model, so it can arrive more than once.
         */
        data class InitialOptionsScreenDataLoaded(
            val uiModel: ImpossibleToMissUiModel
        ) : Internal()
    }
}
