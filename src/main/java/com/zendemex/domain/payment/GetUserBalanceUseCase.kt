/*
 * Looks up the user's payment balance for a menu week. When the "balancePriceIntegration" flag is
 * on, it takes the week's first delivery-date emission, formats its default delivery date as
 * yyyy-MM-dd and fetches the balance for that date and business unit. Any failure along the way,
 * including the flag being off, becomes PaymentBalance.None.
 */
package com.zendemex.domain.payment

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.payment.repository.PaymentRepository
import com.zendemex.domain.payment.repository.model.PaymentBalance
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetUserBalanceUseCase(
    private val paymentRepository: PaymentRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val featureFlagProvider: FeatureFlagProvider,
) : UseCase<GetUserBalanceUseCase.Params, PaymentBalance>
{
    data class Params(val weekId: WeekId, val businessUnit: String)

    override fun get(params: Params): Single<PaymentBalance>
    {
        return when
        {
            // The flag-off branch emits an error rather than a value so that it ends at
            // onErrorReturnItem. Likewise, firstOrError fails if the delivery stream completes
            // without emitting.
            featureFlagProvider.isEnabled("balancePriceIntegration") -> getDeliveryDateUseCase.observe(params.weekId.toDeliveryDateParams()).firstOrError()
            else                                                     -> Single.error(RuntimeException("CAMS Feature Not Enabled"))
        }.map { delivery ->
            dateTimeUtils.getDateByTimezoneAndLocaleAndFormat(delivery.defaultDeliveryDate, "yyyy-MM-dd")
        }.flatMap { date ->
            paymentRepository.fetchBalance(date, params.businessUnit)
        }.onErrorReturnItem(PaymentBalance.None)
    }
}
