/*
 * Reactivates a subscription as a strictly ordered chain. It patches the subscription with the
 * selected product and delivery option, then reactivates it with the stored voucher code, then
 * patches its preset by weight. After that it refetches the customer and loads the delivery dates,
 * and finally emits a success intent and an analytics intent. Each step starts only after the one
 * before it succeeds. A failure at any step is turned into ReactivateError, and two sticky refresh
 * events are published when the stream completes.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.subscription.datasource.model.ProductDto
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionDto
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionPatchRequestDto
import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.reactivation.GetSelectedReactivationItemsUseCase
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase
import com.zendemex.androidapp.domain.subscription.PatchSubscriptionPresetByWeightUseCase
import com.zendemex.androidapp.event.RefreshNavigationEvent
import com.zendemex.androidapp.event.ReloadSubscriptionOnDeliveriesEvent
import com.zendemex.androidapp.ui.flows.mvibase.RxBusEventManager
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ReactivateSubscriptionMiddleware(
    private val customerRepository: CustomerRepository,
    private val getSelectedReactivationItemsUseCase: GetSelectedReactivationItemsUseCase,
    private val patchSubscriptionPresetByWeightUseCase: PatchSubscriptionPresetByWeightUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val voucherRepository: VoucherRepository,
    private val getDeliveryDatesUseCase: GetDeliveryDatesUseCase,
    private val rxBusEventManager: RxBusEventManager
) : BaseMiddleware<ReactivationIntents.ReactivateSubscription, ReactivationIntents, ReactivationState>() {

    override fun getFilterType(): Class<ReactivationIntents.ReactivateSubscription> =
        ReactivationIntents.ReactivateSubscription::class.java

    /**
     * Failures inside processIntent's chain become ReactivateError through its own onErrorReturn
     * before they reach this handler.
     */
    override fun getErrorHandler(throwable: Throwable): ReactivationIntents {
        return ReactivationIntents.Error(throwable)
    }

    /**
     * The customer fetch and the delivery-date load produce values that are not used. They only
     * have to succeed before success is reported.
     */
    override fun processIntent(
        intent: ReactivationIntents.ReactivateSubscription,
        state: ReactivationState
    ): Observable<ReactivationIntents> =
        updateSubscription(state)
            .flatMap { voucherRepository.getVoucherCode() }
            .flatMap { subscriptionRepository.reactivateSubscription(state.subscriptionId.toString(), it) }
            .flatMap {
                // The id, preset and sku come from the subscription returned by the reactivation
                // call, not from the state.
                patchSubscriptionPresetByWeightUseCase.build(
                    PatchSubscriptionPresetByWeightUseCase.Params(
                        it.id, it.preset, it.product.sku
                    )
                )
            }
            .flatMap { customerRepository.fetchCustomer() }
            .flatMap {
                // Only the first emission of the delivery dates is used, and an empty stream fails
                // with an error.
                getDeliveryDatesUseCase.build(GetDeliveryDatesUseCase.Params(state.subscriptionId.toString(), true)).firstOrError()
            }
            .flatMapObservable {
                // Both intents are emitted in this order: success first, then the analytics event.
                Observable.just(
                    ReactivationIntents.ReactivationSuccessful,
                    ReactivationIntents.Analytics.FireReactivationSuccessEvent
                )
            }
            .onErrorReturn { ReactivationIntents.ReactivateError(it) }
            .doOnComplete {
                // onErrorReturn emits ReactivateError and then completes. Because of that, these
                // events are published after a failed reactivation as well as after a successful
                // one.
                rxBusEventManager.publishStickyEvent(RefreshNavigationEvent())
                rxBusEventManager.publishStickyEvent(ReloadSubscriptionOnDeliveriesEvent())
            }

    /**
     * Takes the first emission of the current subscription only to keep its shipping address. The
     * product handle and the delivery option handle come from the items selected in the state.
     */
    private fun updateSubscription(state: ReactivationState): Single<Subscription> =
        Single.zip(
            getSelectedReactivationItemsUseCase.build(
                GetSelectedReactivationItemsUseCase.Param(
                    state
                )
            ),
            subscriptionRepository
                .getSubscription(state.subscriptionId.toString(), false)
                .firstOrError(),
            { result, subscription ->
                SubscriptionDto(
                    state.subscriptionId.toString(),
                    ProductDto(result.productType.handle),
                    subscription.shippingAddress,
                    result.deliveryOption.handle
                )
            })
            .flatMap {
                // The patched subscription is passed on, but processIntent ignores it and only
                // continues once the patch has succeeded.
                subscriptionRepository
                    .patchSubscriptionV2(SubscriptionPatchRequestDto(it))
            }
}
