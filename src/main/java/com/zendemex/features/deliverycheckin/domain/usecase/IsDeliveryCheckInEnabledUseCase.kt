/*
 * Check-in counts as enabled whenever the resolved version is anything other than Disabled, so any
 * version added later also counts as enabled.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class IsDeliveryCheckInEnabledUseCase(
    private val getDeliveryCheckInVersionUseCase: GetDeliveryCheckInVersionUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> = getDeliveryCheckInVersionUseCase.get(Unit).map { version ->
        version != DeliveryCheckInVersion.Disabled
    }
}
