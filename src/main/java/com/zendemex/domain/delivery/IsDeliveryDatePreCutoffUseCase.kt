/*
 * Tells whether the current moment is still before the cutoff of a given week's delivery, so the
 * result depends on when the Single runs.
 */
package com.zendemex.domain.delivery

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZonedDateTime

class IsDeliveryDatePreCutoffUseCase(
    private val dateTimeUtils: DateTimeUtils,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
) : UseCase<WeekId, Boolean> {

    override fun get(params: WeekId): Single<Boolean> {
        return getDeliveryDateUseCase.observe(
            params =
            GetDeliveryDateUseCase.Params(
                subscriptionId = params.subscriptionId,
                deliveryDateId = params.id,
            ),
        )
            .firstOrError()
            .map { deliveryDate ->
                ZonedDateTime.now()
                    .isBefore(
                        dateTimeUtils.fromString(
                            deliveryDate.cutoffDate,
                            "yyyy-MM-dd'T'HH:mm:ssZ",
                        ),
                    )
            }
    }
}
