/*
 * On a confirm click, runs three dependent steps in order. It reads the delivery date for the
 * subscription and delivery held in state, then resumes that delivery on its default date. It then
 * changes the delivery day either for this delivery only or for the whole subscription, as
 * state.isForAll decides. Each step starts only after the previous one succeeds, so a failure
 * stops the chain before any later change. The date returned by the resume step, not the first
 * read, supplies the id, product handle and default date used afterwards, and the single result is
 * a NavigateToSuccess intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.middlewares

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeDeliveryDayUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliverydayconfirmation.ChangeSubscriptionDeliveryDayUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.DemandSteeringPermanentSwitchState
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.isForAll
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.DemandSteeringSuccessArgs
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.ResumeDeliveryUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ChangeDeliveryDateMiddleware(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val resumeDeliveryUseCase: ResumeDeliveryUseCase,
    private val changeDeliveryDayUseCase: ChangeDeliveryDayUseCase,
    private val changeSubscriptionDeliveryDayUseCase: ChangeSubscriptionDeliveryDayUseCase
) : BaseMiddleware<DemandSteeringPermanentSwitchIntents.OnConfirmClicked, DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>() {

    /**
     * Turns a failure anywhere in the confirm chain into an Error intent that carries the
     * throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = DemandSteeringPermanentSwitchIntents.Error(throwable)

    override fun processIntent(
        intent: DemandSteeringPermanentSwitchIntents.OnConfirmClicked,
        state: DemandSteeringPermanentSwitchState
    ) = getDeliveryDate(state).flatMap {
        // Resume must finish before the day change starts, and the date it emits, not the one just
        // read, is passed on.
        resumeWeek(state.subscriptionId, it)
    }.flatMap {
        changeDeliveryDay(state, it)
    }.toObservable()

    /**
     * Takes only the first emission of the use case stream. An empty stream fails with
     * NoSuchElementException instead of waiting forever.
     */
    private fun getDeliveryDate(state: DemandSteeringPermanentSwitchState): Single<DeliveryDate> =
        getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(state.subscriptionId, state.deliveryId)
        ).firstOrError()

    private fun resumeWeek(subscriptionId: String, date: DeliveryDate): Single<DeliveryDate> =
        resumeDeliveryUseCase.build(
            ResumeDeliveryUseCase.Params(
                subscriptionId,
                date.id,
                date.defaultDeliveryDate
            )
        )

    private fun changeDeliveryDay(
        state: DemandSteeringPermanentSwitchState,
        date: DeliveryDate
    ): Single<DemandSteeringPermanentSwitchIntents> {
        // Read once so that the chosen branch and the success args use the same flag.
        val forAll = state.isForAll
        val target =
            if (forAll) changeDeliveryDayForAll(state, date)
            else changeDeliveryDayOneOff(state)
        // The success intent is emitted only when the chosen Completable completes. If it errors,
        // the Single errors and no navigation intent is produced.
        return target.toSingleDefault(
            DemandSteeringPermanentSwitchIntents.NavigateToSuccess(
                DemandSteeringSuccessArgs(
                    forAll,
                    date.id,
                    state.subscriptionId,
                    date.defaultDeliveryDate
                )
            )
        )
    }

    /**
     * Uses only ids from state, not the resumed date. The use case's value is dropped, so only
     * completion or error counts.
     */
    private fun changeDeliveryDayOneOff(state: DemandSteeringPermanentSwitchState): Completable =
        changeDeliveryDayUseCase.build(
            ChangeDeliveryDayUseCase.Params(
                state.subscriptionId,
                state.deliveryId,
                state.deliveryOptionHandle,
                true
            )
        ).ignoreElement()

    /**
     * The subscription-wide change needs the shipping address id, so the subscription is fetched
     * first, using its first emission. Its address id is then sent together with the resumed
     * date's product handle.
     */
    private fun changeDeliveryDayForAll(
        state: DemandSteeringPermanentSwitchState,
        date: DeliveryDate
    ): Completable = getSubscriptionUseCase.build(
        GetSubscriptionUseCase.Params(
            state.subscriptionId
        )
    ).firstOrError()
        .map { it.shippingAddress.id }
        .flatMap { shippingAddressId ->
            changeSubscriptionDeliveryDayUseCase.build(
                ChangeSubscriptionDeliveryDayUseCase.Params(
                    state.subscriptionId,
                    date.productHandle,
                    state.deliveryOptionHandle,
                    shippingAddressId
                )
            )
        }.ignoreElement()

    /**
     * Returns the OnConfirmClicked class, which matches the intent type that processIntent
     * accepts.
     */
    override fun getFilterType() = DemandSteeringPermanentSwitchIntents.OnConfirmClicked::class.java
}
