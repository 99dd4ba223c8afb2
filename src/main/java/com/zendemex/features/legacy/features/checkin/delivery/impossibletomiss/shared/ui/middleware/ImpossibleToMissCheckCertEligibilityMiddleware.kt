/*
 * Turns the CheckCertEligibility command into one internal event by asking the eligibility use
 * case for a boolean. True yields CertEligibilitySuccess, and false yields CertEligibilityFailed
 * carrying the UI model that the mapper builds. The command carries no data, so the use case is
 * called with Unit. An error from the use case is not caught here and passes through the returned
 * Observable.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo
import com.zendemex.features.deliverycheckin.domain.usecase.IsCustomerEligibleForCertUseCase
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model.ImpossibleToMissEvent
import io.reactivex.rxjava3.core.Observable

class ImpossibleToMissCheckCertEligibilityMiddleware(
    private val isCustomerEligibleForCertUseCase: IsCustomerEligibleForCertUseCase,
    private val mapper: ImpossibleToMissUiModelMapper
) : SimpleMiddleware<ImpossibleToMissCommand.CheckCertEligibility, ImpossibleToMissEvent.Internal> {

    override fun execute(command: ImpossibleToMissCommand.CheckCertEligibility): Observable<ImpossibleToMissEvent.Internal> =
        isCustomerEligibleForCertUseCase.get(Unit)
            .map { isEligible ->
                if (isEligible) {
                    ImpossibleToMissEvent.Internal.CertEligibilitySuccess
                } else {
                    // The failure event always carries the same mapped model, because the mapper's
                    // input is the fixed ImpossibleToMissInfo.CertEligibilityFailed value and
                    // nothing from the result.
                    ImpossibleToMissEvent.Internal.CertEligibilityFailed(
                        mapper.apply(ImpossibleToMissInfo.CertEligibilityFailed)
                    )
                }
            }.toObservable()
}
