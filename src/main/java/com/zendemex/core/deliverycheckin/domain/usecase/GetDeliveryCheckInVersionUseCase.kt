/*
 * Derives the check-in version by zipping the final and MVP enabled checks; if either check fails,
 * the whole Single fails.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInVersionUseCase(
    private val isDeliveryCheckInFinalVersionEnabledUseCase: IsDeliveryCheckInFinalVersionEnabledUseCase,
    private val isDeliveryCheckInMvpVersionEnabledUseCase: IsDeliveryCheckInMvpVersionEnabledUseCase
) : UseCase<Unit, DeliveryCheckInVersion> {
    override fun get(params: Unit) = Single.zip(
        isDeliveryCheckInFinalVersionEnabledUseCase.get(Unit),
        isDeliveryCheckInMvpVersionEnabledUseCase.get(Unit)
    ) { isFinalVersionEnabled, isMvpVersionEnabled ->
        when {
            isFinalVersionEnabled -> DeliveryCheckInVersion.Final
            isMvpVersionEnabled -> DeliveryCheckInVersion.MVP
            else -> DeliveryCheckInVersion.Disabled
        }
    }
}
