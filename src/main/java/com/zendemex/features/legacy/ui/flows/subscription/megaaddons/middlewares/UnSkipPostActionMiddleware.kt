/*
 * Decides what follows after a week is unskipped, in two stages given by the OneTimeMviMiddleware
 * hooks. executeOnce loads the delivery date for the state's subscription and week. postProcessing
 * passes that date and the subscription id to the post-action use case and maps its answer to a
 * single intent. Only a required payment-method change leads anywhere; every other answer ends in
 * Ignored.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.UnskipDeliveryPostAction
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.usecase.GetUnskipDeliveryPostActionUseCase
import com.zendemex.base.presentation.mvi.OneTimeMviMiddleware

import io.reactivex.rxjava3.core.Observable

class UnSkipPostActionMiddleware(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val getUnskipDeliveryPostActionUseCase: GetUnskipDeliveryPostActionUseCase
) : OneTimeMviMiddleware<AddonsIntents.HandlePostUnskipAction, AddonsIntents, AddonsState, DeliveryDate>() {

    override fun getFilterType(): Class<out AddonsIntents.HandlePostUnskipAction> =
        AddonsIntents.HandlePostUnskipAction::class.java

    override fun getErrorHandler(throwable: Throwable): AddonsIntents = AddonsIntents.Error(throwable)

    /**
     * The repository takes the subscription id first and the week second.
     */
    override fun executeOnce(intent: AddonsIntents.HandlePostUnskipAction, state: AddonsState): Observable<DeliveryDate> =
        deliveryDateRepository.getDeliveryDate(state.subscriptionId, state.week)

    override fun postProcessing(
        data: DeliveryDate,
        intent: AddonsIntents.HandlePostUnskipAction,
        state: AddonsState
    ): Observable<AddonsIntents> = getUnskipDeliveryPostActionUseCase
        .get(GetUnskipDeliveryPostActionUseCase.Params(data, state.subscriptionId))
        .map { mapUnSkipActionToIntent(it, state.subscriptionId) }
        .onErrorReturn { AddonsIntents.Ignored }
        .toObservable()

    /**
     * For example, CHANGE_PAYMENT_METHOD on subscription "s1" gives ShowPaymentChangeScreen("s1",
     * UNPAUSE), and any other action gives Ignored.
     */
    private fun mapUnSkipActionToIntent(dialogState: UnskipDeliveryPostAction, subscriptionId: String): AddonsIntents = when (dialogState) {
        UnskipDeliveryPostAction.CHANGE_PAYMENT_METHOD -> AddonsIntents.ShowPaymentChangeScreen(subscriptionId, ChangePaymentMethodWorkflow.UNPAUSE)
        else -> AddonsIntents.Ignored
    }
}
