/*
 * Decides whether the permanent-switch option applies to one delivery. It returns false at once
 * when the seamless-rescheduling permanent-switch flag is off or missing. Otherwise it checks
 * whether the given delivery is the earliest one in the subscription whose cut-off has not passed
 * yet.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.domain

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsPermanentSwitchEnabledUseCase(
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
) : UseCase<IsPermanentSwitchEnabledUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> = when {
        !isToggleEnabled() -> Single.just(false)
        else -> isFirstEditableWeek(params)
    }

    private fun isToggleEnabled(): Boolean {
        // Any null along this chain, including a missing seamlessRescheduling section, counts as
        // disabled.
        return configurationRepository.configuration.features.seamlessRescheduling
            ?.isPermanentSwitchEnabled
            ?: false
    }

    private fun isFirstEditableWeek(params: Params): Single<Boolean> {
        // firstOrError uses only the first emitted list, so later updates are ignored. A stream
        // that completes without emitting gives an error instead of false.
        return getDeliveryDatesUseCase.observe(
            GetDeliveryDatesUseCase.Params(
                subscriptionId = params.subscriptionId
            )
        )
            .firstOrError()
            .map {
                // The first delivery whose cut-off has not passed yet is the first editable week
                val firstEditableWeek = it.firstOrNull { dataDate ->
                    !dataDate.didCutOffPass(dateTimeUtils)
                }
                // If every cut-off has passed, firstEditableWeek is null and the result is false.
                // For example, with dates A (cut-off passed), B and C, only B returns true.
                params.deliveryDateId == firstEditableWeek?.id
            }
    }

    class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )
}
