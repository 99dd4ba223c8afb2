/*
 * Reports whether refund feedback on pause applies to a week. A feature flag gates the check. When
 * the flag is on, the week's default delivery date is formatted as an ISO date and used with the
 * country code to fetch the user's payment balance. A positive balance yields true.
 */
package com.zendemex.domain.chargeatmealselection.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsRefundFeedbackOnPauseEnabledUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val featureFlag: FeatureFlagProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val paymentRepository: PaymentRepository,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<WeekId, Boolean> {

    private fun isToggleEnabled(): Boolean = featureFlag.isEnabled("refundFeedbackOnPause")

    override fun get(params: WeekId): Single<Boolean> {
        val countryConfiguration = configurationRepository.country
        // When the flag is off, the result is false and no delivery date or balance request is
        // made.
        if (!isToggleEnabled()) return Single.just(false)

        // Any amount above zero counts, so 0.01 gives true and 0 gives false.
        return getUserBalance(params, countryConfiguration.code)
            .map { it.amount > FLOAT_ZERO }
    }

    /**
     * Uses only the first delivery date emitted and formats it with the yyyy-MM-dd pattern that
     * the balance fetch receives.
     */
    private fun getDeliveryDate(weekId: WeekId): Single<String> =
        getDeliveryDateUseCase.observe(weekId.toDeliveryDateParams())
            .firstOrError()
            .map { deliveryDate ->
                dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(
                    deliveryDate.defaultDeliveryDate,
                    ISO_DATE_PATTERN,
                )
            }

    /**
     * A failure in either the delivery date lookup or the balance fetch becomes
     * PaymentBalance.None instead of an error.
     */
    private fun getUserBalance(weekId: WeekId, countryCode: String): Single<PaymentBalance> =
        getDeliveryDate(weekId)
            .flatMap { formattedDeliveryDate ->
                paymentRepository.fetchBalance(formattedDeliveryDate, countryCode)
            }.onErrorReturnItem(PaymentBalance.None)

    private companion object {
        const val ISO_DATE_PATTERN = "yyyy-MM-dd"
        const val FLOAT_ZERO = 0f
    }
}
