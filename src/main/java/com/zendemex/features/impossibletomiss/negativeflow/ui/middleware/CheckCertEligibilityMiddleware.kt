/*
 * Turns the use case's Cert eligibility answer into an internal negative-flow screen event.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.features.deliverycheckin.domain.usecase.IsCustomerEligibleForCertUseCase
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class CheckCertEligibilityMiddleware(
    private val isCustomerEligibleForCertUseCase: IsCustomerEligibleForCertUseCase,
) : SimpleMiddleware<NegativeFlowScreenCommand.CheckCertEligibility, NegativeFlowScreenEvent.Internal> {

    override fun execute(command: NegativeFlowScreenCommand.CheckCertEligibility): Observable<NegativeFlowScreenEvent.Internal> {
        // Each boolean the use case yields maps to one event. True becomes CertEligibilitySuccess
        // and false becomes CertEligibilityFailed. An error from the use case is passed on as a
        // stream error and is not turned into CertEligibilityFailed, so the store sees no event
        // for it.
        return isCustomerEligibleForCertUseCase.get(Unit)
            .map { isCertEligible ->
                if (isCertEligible) NegativeFlowScreenEvent.Internal.CertEligibilitySuccess
                else NegativeFlowScreenEvent.Internal.CertEligibilityFailed
            }.toObservable()
    }
}
