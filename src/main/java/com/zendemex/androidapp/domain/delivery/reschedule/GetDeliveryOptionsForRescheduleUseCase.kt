/*
 * Builds the choices for rescheduling a one-off delivery within a week. It loads the delivery date
 * options for that week and keeps only Regular dates whose id matches the requested week. It then
 * passes them, with the selected handle and the two flags, to the one-off options mapper. Only the
 * first emission is used, and any failure, including a stream that ends empty, becomes an empty
 * list.
 */
package com.zendemex.androidapp.domain.delivery.reschedule

import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryDateOptionInfo
import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday.DeliveryOneOffChangeDayOption
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZoneId

class GetDeliveryOptionsForRescheduleUseCase(
    private val getDeliveryDateOptionsByWeekUseCase: GetDeliveryDateOptionsByWeekUseCase,
    private val enabledOneOffDeliveryDaysMapper: DeliveryOneOffOptionsMapper
) {
    /**
     * The device's default time zone is read each time the map runs, not once when build is
     * called.
     */
    fun build(params: Params): Single<List<DeliveryOneOffChangeDayOption>> = getDeliveryDateOptionsByWeekUseCase.build(
        GetDeliveryDateOptionsByWeekUseCase.Params(
            productHandle = params.productHandle,
            postcode = params.postcode,
            week = params.week
        )
    )
        .firstOrError()
        .map { deliveryOptions ->
            enabledOneOffDeliveryDaysMapper.toList(
                deliveryOptions
                    .filter {
                        // A date of any kind other than Regular is dropped even when its id equals
                        // the week, so the mapper never sees it.
                        it.deliveryDate is DeliveryDateOptionInfo.Regular &&
                            it.deliveryDate.id == params.week
                    },
                params.selectedDeliveryOptionHandle,
                params.week,
                ZoneId.systemDefault(),
                params.isNotSeamless,
                params.withOverloaded
            )
        }
        .onErrorReturn { emptyList() }

    /**
     * week is both the key of the request and the id that each kept date must match. The two flags
     * go to the mapper unchanged.
     */
    data class Params(
        val week: String,
        val productHandle: String,
        val postcode: String,
        val selectedDeliveryOptionHandle: String,
        val isNotSeamless: Boolean,
        val withOverloaded: Boolean
    )
}
