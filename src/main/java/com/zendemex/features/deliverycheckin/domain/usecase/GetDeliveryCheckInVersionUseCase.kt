/*
 * Resolves the active delivery check-in version by running the final and MVP enablement checks
 * together and mapping the pair of results to a DeliveryCheckInVersion.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInVersionUseCase(
    private val isDeliveryCheckInFinalVersionEnabledUseCase: IsDeliveryCheckInFinalVersionEnabledUseCase,
    private val isDeliveryCheckInMvpVersionEnabledUseCase: IsDeliveryCheckInMvpVersionEnabledUseCase
) : UseCase<Unit, DeliveryCheckInVersion> {

    override fun get(params: Unit): Single<DeliveryCheckInVersion> {
        return Single.zip(
            isDeliveryCheckInFinalVersionEnabledUseCase.get(Unit),
            isDeliveryCheckInMvpVersionEnabledUseCase.get(Unit)
        ) { isDeliveryCheckInFinalVersionEnabled,
            isDeliveryCheckInMvpVersionEnabled ->
            when {
                // Final takes priority when both checks are true: (true, true) gives Final,
                // (false, true) gives MVP and (false, false) gives Disabled.
                isDeliveryCheckInFinalVersionEnabled -> DeliveryCheckInVersion.Final
                isDeliveryCheckInMvpVersionEnabled -> DeliveryCheckInVersion.MVP
                else -> DeliveryCheckInVersion.Disabled
            }
        }
    }
}
