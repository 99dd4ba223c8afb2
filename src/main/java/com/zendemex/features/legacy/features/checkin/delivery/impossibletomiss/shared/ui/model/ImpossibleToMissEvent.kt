/*
 * Sealed event hierarchy with Ui and Internal branches, so a when over either branch must cover
 * every subtype; Internal events carry loaded screen or webpage models and the cert eligibility
 * outcome.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

sealed class ImpossibleToMissEvent {
    sealed class Ui : ImpossibleToMissEvent() {
        object Init : Ui()
        object SelfReportClicked : Ui()
        object OpenContactSupportWebpage : Ui()
    }

    sealed class Internal : ImpossibleToMissEvent() {
        data class ScreenDataLoaded(val uiModel: ImpossibleToMissUiModel) : Internal()

        data class WebpageDataLoaded(val uiModel: ImpossibleToMissWebpageUiModel) : Internal()

        object CertEligibilitySuccess : Internal()

        data class CertEligibilityFailed(val uiModel: ImpossibleToMissUiModel) : Internal()
    }
}
