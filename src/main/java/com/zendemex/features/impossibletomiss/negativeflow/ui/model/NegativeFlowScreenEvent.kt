/*
 * Declares the negative-flow screen's events as one sealed hierarchy with two sealed branches, Ui
 * and Internal. Because both levels are sealed, a `when` over NegativeFlowScreenEvent or over
 * either branch can be checked for exhaustiveness at compile time.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.model

import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissUiModel
import com.zendemex.features.impossibletomiss.shared.ui.model.ImpossibleToMissWebpageUiModel

sealed class NegativeFlowScreenEvent {
    sealed class Ui : NegativeFlowScreenEvent() {
        /**
         * Carries entryPoint, selectedOption and weekId, which NegativeFlowScreenState also holds.
         * It also carries a subscriptionId, which the state has no field for.
         */
        data class Init(val entryPoint: String, val selectedOption: NegativeOption, val subscriptionId: String, val weekId: String) : Ui()
        object CallCustomerSupportClicked : Ui()
        object SelfReportingClicked : Ui()
        object ContactSupportWebpageClicked : Ui()
        object ChatWithAgentClicked : Ui()
        object BackClicked : Ui()
        object DismissClicked : Ui()
        object ClearDestination : Ui()
    }

    sealed class Internal : NegativeFlowScreenEvent() {
        /**
         * Its payload has the same type as NegativeFlowScreenState.screenUiModel.
         */
        data class NegativeFlowScreenScreenDataLoaded(val uiModel: ImpossibleToMissUiModel) : Internal()
        data class WebpageDataLoaded(val uiModel: ImpossibleToMissWebpageUiModel) : Internal()
        /**
         * The number is a plain String, the same type as
         * NegativeFlowScreenState.customerCarePhoneNumber.
         */
        data class NativeDialScreenLoaded(val customerCarePhoneNumber: String) : Internal()
        object CertEligibilityFailed : Internal()
        object CertEligibilitySuccess : Internal()
        object AgentsOffline : Internal()
    }
}
