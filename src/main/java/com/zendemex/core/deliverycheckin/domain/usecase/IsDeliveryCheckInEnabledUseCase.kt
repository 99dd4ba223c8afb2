/*
 * Treats check-in as enabled whenever the resolved check-in version is anything other than
 * Disabled, and errors from the version lookup pass through.
 */
package com.zendemex.core.deliverycheckin.domain.usecase

import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

class IsDeliveryCheckInEnabledUseCase(
    private val getDeliveryCheckInVersionUseCase: GetDeliveryCheckInVersionUseCase
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> = getDeliveryCheckInVersionUseCase.get(Unit)
        .map { it != DeliveryCheckInVersion.Disabled }
}
