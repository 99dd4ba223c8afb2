/*
 * Splits the screen's events into Ui events raised by the view and Internal results. Code that
 * matches on this sealed hierarchy can then tell user input apart from outcomes such as loaded
 * data or a chosen flow.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model

import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInOption
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel

sealed class InitialOptionsScreenEvent {

    sealed class Internal : InitialOptionsScreenEvent() {
        data class InitialOptionsScreenDataLoaded(val uiModel: ImpossibleToMissUiModel) : Internal()

        object DeliveryIssuesFlowClicked : Internal()
        object IngredientsIssuesFlowClicked : Internal()
        object OtherIssuesFlowClicked : Internal()
        object PositiveFlowClicked : Internal()
    }

    sealed class Ui : InitialOptionsScreenEvent() {
        /**
         * The week id arrives only here. OptionClicked lacks it, so it must be kept, for example
         * in the state, to build HandleOptionClicked later.
         */
        data class Init(val weekId: String) : Ui()

        data class OptionClicked(val option: DeliveryCheckInOption) : Ui()
    }
}
