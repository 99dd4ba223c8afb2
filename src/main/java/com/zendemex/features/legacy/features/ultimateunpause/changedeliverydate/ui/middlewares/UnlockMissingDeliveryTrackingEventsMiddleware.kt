/*
 * Turns button-click analytics intents from the change-delivery-date screen into tracking calls.
 * processIntent picks one of two senders by intent subtype. Each sender loads the subscription and
 * the customer info together, then passes the customer id, subscription id, week id and
 * boxes-received count to the tracking helper. Every outcome, success or error, is replaced by an
 * Ignore intent.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares

import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.features.ultimateunpause.domain.MissingDeliveryAfterPlanSettingRescheduleTrackingHelper
import com.zendemex.features.legacy.ui.flows.main.settings.usecase.GetCustomerInfoUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no mutable state; the three injected collaborators are only read inside the two senders
 * below.
 */
class UnlockMissingDeliveryTrackingEventsMiddleware(
    private val getCustomerInfoUseCase: GetCustomerInfoUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val missingDeliveryAfterPlanSettingRescheduleTrackingHelper: MissingDeliveryAfterPlanSettingRescheduleTrackingHelper,
) : BaseMviMiddleware<UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics, UltimateUnpauseChangeDeliveryDateIntents, UltimateUnpauseChangeDeliveryDateState>() {

    /**
     * Returns the Analytics intent family, the same type given as the first type argument of
     * BaseMviMiddleware above.
     */
    override fun getFilterType(): Class<UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics> =
        UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics::class.java

    /**
     * The when has no else branch, so it compiles only while these two cases cover every Analytics
     * subtype; the state argument is not read. Each sender emits one Unit, which map turns into
     * Ignore. onErrorReturnItem turns a failure in either lookup or in the helper into Ignore too,
     * so a tracking failure ends the stream with Ignore instead of an error.
     */
    override fun processIntent(
        intent: UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics,
        state: UltimateUnpauseChangeDeliveryDateState
    ): Observable<UltimateUnpauseChangeDeliveryDateIntents> =
        when (intent) {
            is UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics.LogOrderNowButtonClicked ->
                sendOrderNowButtonClickedEvent(intent.subscriptionId, intent.weekId)
            is UltimateUnpauseChangeDeliveryDateIntents.UnlockMissingDeliveryAfterPlanSettingsReschedule.Analytics.LogBackButtonClicked ->
                sendBackButtonClickedEvent(intent.subscriptionId, intent.weekId)
        }
        .map<UltimateUnpauseChangeDeliveryDateIntents> { UltimateUnpauseChangeDeliveryDateIntents.Ignore }
        .onErrorReturnItem(UltimateUnpauseChangeDeliveryDateIntents.Ignore)

    /**
     * Wraps the given throwable in an Error intent that carries it.
     */
    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseChangeDeliveryDateIntents.Error = UltimateUnpauseChangeDeliveryDateIntents.Error(throwable)

    /**
     * zip subscribes to both lookups and waits for both. singleOrError makes each lookup fail if
     * its observe stream completes empty or emits more than one item, and either failure fails the
     * zip. The customer id is taken from the loaded subscription, not from the intent.
     */
    private fun sendOrderNowButtonClickedEvent(subscriptionId: String, weekId: String): Observable<Unit> =
        Single.zip(
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId)).singleOrError(),
            getCustomerInfoUseCase.observe(Unit).singleOrError(),
            pair()
        ).map { (subscription, info) ->
            missingDeliveryAfterPlanSettingRescheduleTrackingHelper.sendOrderNowButtonClickedEvent(
                subscription.customer.id,
                subscriptionId,
                weekId,
                info.customerBoxesReceived
            )
        }.toObservable()

    /**
     * Uses the same two lookups as the order-now sender, but reports the back button through the
     * helper's cancel-button event.
     */
    private fun sendBackButtonClickedEvent(subscriptionId: String, weekId: String): Observable<Unit> =
        Single.zip(
            getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(subscriptionId)).singleOrError(),
            getCustomerInfoUseCase.observe(Unit).singleOrError(),
            pair()
        ).map { (subscription, info) ->
            missingDeliveryAfterPlanSettingRescheduleTrackingHelper.sendCancelButtonClickedEvent(
                subscription.customer.id,
                subscriptionId,
                weekId,
                info.customerBoxesReceived
            )
        }.toObservable()
}
