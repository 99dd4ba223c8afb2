/*
 * Handles the confirm action on the permanent-switch screen by reading the delivery's date once,
 * unskipping that delivery, and then changing the delivery day either for this delivery only or
 * for the whole subscription. The steps are chained with flatMap, so each one starts only after
 * the previous one succeeds, and a failure at any step ends the chain without a success intent.
 * The state supplies the subscription id, delivery id, chosen delivery option handle and the
 * all-or-one choice. Only after the change completes does the chain emit NavigateToSuccess.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares

import com.zendemex.delivery.actions.api.data.UnskipDeliveryAction
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.options.reschedule.ChangeDeliveryDayUseCase
import com.zendemex.domain.delivery.options.reschedule.ChangeSubscriptionDeliveryDayUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents.Error
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents.NavigateToSuccess
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents.OnConfirmClicked
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.isForAll
import com.zendemex.features.legacy.features.demandsteering.success.domain.DemandSteeringSuccessArgs
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Suppress("LongParameterList")
class ChangeDeliveryDateMiddleware(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val unskipDeliveryAction: UnskipDeliveryAction,
    private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase,
    private val changeSubscriptionDeliveryDayUseCase: ChangeSubscriptionDeliveryDayUseCase
) : BaseMviMiddleware<OnConfirmClicked, DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>() {

    /**
     * OnConfirmClicked is the only intent type this middleware declares, matching its first type
     * argument.
     */
    override fun getFilterType(): Class<OnConfirmClicked> = OnConfirmClicked::class.java

    /**
     * Wraps any failure from the confirm chain into the screen's Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): Error =
        Error(throwable)

    override fun processIntent(
        intent: OnConfirmClicked,
        state: DemandSteeringPermanentSwitchState
    ): Observable<DemandSteeringPermanentSwitchIntents> =
        getDeliveryDate(state)
            .flatMap {
                // unskip returns a Completable, and toSingle { it } re-emits the DeliveryDate read
                // before the unskip, so the date reaching changeDeliveryDay reflects the state
                // before any change.
                unskipDeliveryAction.unskip(state.deliveryId).toSingle { it }
            }
            .flatMap {
                changeDeliveryDay(state, it)
            }.toObservable()

    /**
     * firstOrError keeps only the first value of the observed stream as a Single, so the chain
     * does not wait for later updates; an empty completed stream becomes an error.
     */
    private fun getDeliveryDate(state: DemandSteeringPermanentSwitchState) =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(state.subscriptionId, state.deliveryId)
        ).firstOrError()

    private fun changeDeliveryDay(
        state: DemandSteeringPermanentSwitchState,
        deliveryDate: DeliveryDate
    ): Single<DemandSteeringPermanentSwitchIntents> {
        // Computed once so that the branch taken and the isForAllDeliveries flag in the success
        // args always agree.
        val isForAll = state.isForAll()
        // toSingleDefault emits NavigateToSuccess only when the chosen Completable completes;
        // oldDeliveryDate is taken from the date read at the start, which lets the success screen
        // refer to the previous date.
        return (
            if (isForAll) {
                changeDeliveryDayForAll(state, deliveryDate)
            } else {
                // The one-off path needs only the ids and option handle from state, not the
                // delivery date.
                changeDeliveryDayOneOff(state)
            }
            ).toSingleDefault(
                NavigateToSuccess(
                    DemandSteeringSuccessArgs(
                        isForAllDeliveries = isForAll,
                        deliveryDateId = deliveryDate.id,
                        subscriptionId = state.subscriptionId,
                        oldDeliveryDate = deliveryDate.defaultDeliveryDate
                    )
                )
            )
    }

    /**
     * Changes only this delivery; isSeamlessRescheduling = true is passed even though the delivery was already
     * unskipped earlier in the chain. The use case result is discarded.
     */
    private fun changeDeliveryDayOneOff(
        state: DemandSteeringPermanentSwitchState
    ): Completable =
        changeDeliveryDayUseCase.get(
            ChangeDeliveryDayUseCase.Params(
                subscriptionId = state.subscriptionId,
                weekId = state.deliveryId,
                deliveryOptionHandle = state.deliveryOptionHandle,
                isSeamlessRescheduling = true
            )
        )
            .ignoreElement()

    /**
     * Reads the subscription once to get its shipping address id, then changes the
     * subscription-wide delivery day for the delivery date's product handle; if the subscription
     * read fails, no change is requested.
     */
    private fun changeDeliveryDayForAll(
        state: DemandSteeringPermanentSwitchState,
        deliveryDate: DeliveryDate
    ): Completable {
        return getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(state.subscriptionId))
            .firstOrError()
            .map { it.shippingAddress.id }
            .flatMapCompletable {
                // The address id comes from the map above, and the new option handle comes from
                // state.
                changeSubscriptionDeliveryDayUseCase.execute(
                    ChangeSubscriptionDeliveryDayUseCase.Params(
                        subscriptionId = state.subscriptionId,
                        productTypeHandle = deliveryDate.productHandle,
                        deliveryOptionHandle = state.deliveryOptionHandle,
                        customerAddressId = it
                    )
                )
            }
    }
}
