/*
 * Works out which edit options to offer for one delivery week. It takes the first delivery date
 * emitted for the subscription and week, then filters the options by the manage-week flags in the
 * app configuration.
 */
package com.zendemex.feature.editdelivery.edit.domain.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.feature.ManageWeekFeature
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.feature.editdelivery.edit.domain.model.EditDeliveryOption
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetEditDeliveryOptionsUseCase(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<GetEditDeliveryOptionsUseCase.Params, List<EditDeliveryOption>> {

    data class Params(val subscriptionId: String, val weekId: String)

    /**
     * firstOrError turns an observe stream that completes without a value into an error, and it
     * stops listening after the first date.
     */
    override fun get(params: Params): Single<List<EditDeliveryOption>> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(params.subscriptionId, params.weekId))
            .firstOrError()
            .map { deliveryDate ->
                val manageWeek = configurationRepository.configuration.features.manageWeek ?: ManageWeekFeature()
                buildList {
                    // The list order follows these lines. Changing the date also needs the
                    // delivery to allow a one-off change, and SKIP is always added last, so the
                    // list is never empty.
                    if (manageWeek.reschedule && deliveryDate.isOneOffChangable) add(EditDeliveryOption.CHANGE_DELIVERY_DATE)
                    if (manageWeek.resize) add(EditDeliveryOption.RESIZE)
                    if (manageWeek.donate) add(EditDeliveryOption.DONATE)
                    add(EditDeliveryOption.SKIP)
                }
            }
}
