/*
 * Loads the data the reschedule screen opens with. It reads the week's delivery date and the
 * subscription together, then requests reschedule day options for that week, product and postcode.
 * It maps them into a UI model with the current option preselected and emits the result, or a
 * mapped error message, as one Internal event.
 */
package com.zendemex.feature.editdelivery.reschedule.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.reschedule.GetDeliveryOptionsForRescheduleUseCase
import com.zendemex.domain.delivery.options.reschedule.mapper.DeliveryOneOffOptionsMapper
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.feature.editdelivery.reschedule.ui.mapper.ChangeDeliveryDateTimeMapper
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryCommand
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryEvent.Internal
import com.zendemex.feature.editdelivery.reschedule.ui.model.RescheduleDeliveryUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RescheduleDeliveryLoadInitialMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getRescheduleDeliveryOptionsUseCase: GetDeliveryOptionsForRescheduleUseCase,
    private val changeDeliveryDateTimeMapper: ChangeDeliveryDateTimeMapper,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<RescheduleDeliveryCommand.LoadInitialData, Internal> {

    /**
     * Emits one event and completes: InitialDataLoaded with a mapped model, InitialDataLoaded with
     * the EMPTY model, or LoadInitialDataError. A failure in the zip, the options call or the
     * mapper reaches onErrorResumeNext, so it becomes the error event instead of a stream error.
     */
    override fun execute(command: RescheduleDeliveryCommand.LoadInitialData): Observable<Internal> {
        return getDeliveryDateAndSubscription(command)
            .flatMap<Internal> { (deliveryDate, subscription) ->
                if (deliveryDate.isAnyHandleInvalid()) {
                    // If any handle is an empty string, no options are requested; for example, a
                    // date whose productHandle is empty gets the EMPTY model even when its other
                    // handles are set.
                    return@flatMap Single.just(Internal.InitialDataLoaded(RescheduleDeliveryUiModel.EMPTY))
                }
                // The date's current deliveryOptionHandle goes both into the options request and
                // into the mapper as selectedHandle, so the option already booked is the one shown
                // as selected.
                getDeliveryDayOptions(
                    deliveryDate = deliveryDate,
                    subscription = subscription,
                    utilizationFilter = command.utilizationFilter
                ).map { dayOptions ->
                    changeDeliveryDateTimeMapper.apply(
                        selectedHandle = deliveryDate.deliveryOptionHandle,
                        oneOffChangeDays = dayOptions,
                        title = command.title
                    )
                }.map { uiModel ->
                    Internal.InitialDataLoaded(uiModel)
                }
            }
            .onErrorResumeNext {
                errorMessageMapper.apply(it).let { errorMessage ->
                    Single.just(Internal.LoadInitialDataError(errorMessage))
                }
            }
            .toObservable()
    }

    /**
     * Week and product handle come from the delivery date, postcode from the subscription's
     * shipping address, and the filter is passed unchanged from the command.
     */
    private fun getDeliveryDayOptions(
        deliveryDate: DeliveryDate,
        subscription: Subscription,
        utilizationFilter: DeliveryOneOffOptionsMapper.Filter
    ) = getRescheduleDeliveryOptionsUseCase.get(
        GetDeliveryOptionsForRescheduleUseCase.Params(
            week = deliveryDate.id,
            productHandle = deliveryDate.productHandle,
            postcode = subscription.shippingAddress.postcode,
            selectedDeliveryOptionHandle = deliveryDate.deliveryOptionHandle,
            filtersFactor = utilizationFilter
        )
    )

    /**
     * The product family handle is checked here although the options request does not use it.
     */
    private fun DeliveryDate.isAnyHandleInvalid() =
        deliveryOptionHandle.isEmpty() || productFamilyHandle.isEmpty() || productHandle.isEmpty()

    /**
     * Takes only the first value of each observe stream and pairs them once both arrive; if either
     * stream completes without a value, firstOrError fails and the load ends in
     * LoadInitialDataError.
     */
    private fun getDeliveryDateAndSubscription(command: RescheduleDeliveryCommand.LoadInitialData) =
        Single.zip(
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    command.weekId.subscriptionId,
                    command.weekId.id
                )
            ).firstOrError(),
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(command.weekId.subscriptionId, false))
                .firstOrError()
        ) { deliveryDate, subscription -> deliveryDate to subscription }
}
