/*
 * Events for the negative-flow screen, split into two sealed branches so a when over either branch
 * can be exhaustive.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model

import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel

sealed class NegativeFlowScreenEvent {
    /**
     * Events that report loaded results, each carrying the model or phone number that the screen
     * state holds.
     */
    sealed class Internal : NegativeFlowScreenEvent() {
        data class NegativeFlowScreenScreenDataLoaded(val uiModel: ImpossibleToMissUiModel) : Internal()
        data class WebpageDataLoaded(val uiModel: ImpossibleToMissWebpageUiModel) : Internal()
        object AgentsOfflineScreenLoaded : Internal()
        data class NativeDialScreenLoaded(val customerCarePhoneNumber: String) : Internal()
    }

    /**
     * Events started from the screen: Init brings the week id and chosen option, while both click
     * events carry no data.
     */
    sealed class Ui : NegativeFlowScreenEvent() {
        data class Init(val weekId: String, val selectedOption: NegativeOption) : Ui()
        object ChatWithAgentClicked : Ui()
        object CallCustomerSupportClicked : Ui()
    }
}
