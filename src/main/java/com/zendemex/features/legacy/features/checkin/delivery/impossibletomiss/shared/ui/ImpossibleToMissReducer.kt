/*
 * Turns screen events into state updates and middleware commands. Internal events bring loaded
 * data and eligibility results, and each one only copies a value into ImpossibleToMissState. UI
 * events never touch the state; they either do nothing or emit a command for the middleware.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissState
import javax.inject.Inject

/**
 * The two class arguments split incoming events into Ui and Internal, which are routed to ui and
 * internal below.
 */
class ImpossibleToMissReducer @Inject constructor() :
    ScreenDslReducer<
        ImpossibleToMissEvent,
        ImpossibleToMissEvent.Ui,
        ImpossibleToMissEvent.Internal,
        ImpossibleToMissState,
        Unit,
        ImpossibleToMissCommand>(
        ImpossibleToMissEvent.Ui::class,
        ImpossibleToMissEvent.Internal::class
    ) {

    override fun Result.internal(event: ImpossibleToMissEvent.Internal) = when(event) {
        is ImpossibleToMissEvent.Internal.ScreenDataLoaded -> state{copy(screenUiModel = event.uiModel)}
        is ImpossibleToMissEvent.Internal.WebpageDataLoaded -> state{copy(webPageUiModel = event.uiModel)}
        // A failed eligibility check does not set showCert; it replaces screenUiModel with the one
        // carried by the failure.
        ImpossibleToMissEvent.Internal.CertEligibilitySuccess -> state{copy(showCert = true)}
        is ImpossibleToMissEvent.Internal.CertEligibilityFailed -> state{copy(screenUiModel = event.uiModel)}
    }

    /**
     * Init changes nothing and emits no command, so opening the screen starts no loading from the
     * reducer.
     */
    override fun Result.ui(event: ImpossibleToMissEvent.Ui) = when (event) {
        is ImpossibleToMissEvent.Ui.Init -> Unit
        // Self-reporting only requests an eligibility check; showCert becomes true later, and only
        // when CertEligibilitySuccess arrives.
        ImpossibleToMissEvent.Ui.SelfReportClicked -> {commands{+ImpossibleToMissCommand.CheckCertEligibility}}
        ImpossibleToMissEvent.Ui.OpenContactSupportWebpage -> {commands{+ImpossibleToMissCommand.LoadContactSupportWebpage}}
    }
}
