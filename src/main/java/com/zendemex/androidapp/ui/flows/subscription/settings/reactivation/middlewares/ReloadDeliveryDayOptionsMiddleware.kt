/*
 * Reloads the delivery day choices when reactivating a subscription. It loads the subscription and
 * the valid delivery options for the selected plan handle and zip code at the same time, then
 * decides whether to block reactivation. If any option is delayed or none exist, it emits a
 * delayed-delivery analytics intent followed by BlockReactivationScreen. Otherwise the options are
 * mapped to UI models, with the subscription's current handle marked as selected. It then emits
 * ExpandDeliverySection followed by DeliveryOptionSelected.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase
import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.DeliveryWindowMapper
import com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow.adapter.model.DeliveryWindowUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.androidapp.util.getDeliveryOptionHandle
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ReloadDeliveryDayOptionsMiddleware(
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase,
    private val deliveryWindowsMapper: DeliveryWindowMapper,
    private val subscriptionRepository: SubscriptionRepository
) :
    BaseMiddleware<ReactivationIntents.ReloadDeliveryOptions, ReactivationIntents, ReactivationState>() {

    override fun getFilterType(): Class<ReactivationIntents.ReloadDeliveryOptions> =
        ReactivationIntents.ReloadDeliveryOptions::class.java

    override fun getErrorHandler(throwable: Throwable): ReactivationIntents =
        ReactivationIntents.Error(throwable)

    override fun processIntent(
        intent: ReactivationIntents.ReloadDeliveryOptions,
        state: ReactivationState
    ): Observable<ReactivationIntents> {
        // Plan handle and zip code are read from the state at the time the intent is processed.
        val allPlansHandle = state.selectedPlanType.handle
        val zipCode = state.selectedAddress.zipCode

        // Single.zip emits only after both sources succeed and fails if either fails.
        // singleOrError fails when the subscription stream completes empty or emits more than one
        // item.
        return Single.zip(
            subscriptionRepository.getSubscription(state.subscriptionId.toString(), false).singleOrError(),
            getValidDeliveryOptionsUseCase.build(
                GetValidDeliveryOptionsUseCase.Params(
                    allPlansHandle,
                    zipCode
                )
            ),
            pair()
        )
            .toObservable()
            .flatMap { (subscription, validDeliveryOptions) ->
                if (shouldReactivationBeBlocked(validDeliveryOptions)) {
                    // The analytics intent is emitted before the block intent, and it carries the
                    // zip code from the current state.
                    Observable.just(
                        ReactivationIntents.Analytics.FireDeliveryOptionDelayedEvent(state.selectedAddress.zipCode),
                        ReactivationIntents.BlockReactivationScreen
                    )
                } else {
                    // The subscription and options are paired again because displayDeliveryOptions
                    // takes them as one Pair.
                    displayDeliveryOptions(subscription to validDeliveryOptions)
                }
            }
    }

    private fun displayDeliveryOptions(
        subscriptionWithDeliveryOptions: Pair<Subscription, List<DeliveryOptionInfo.Valid>>
    ): Observable<ReactivationIntents> {
        // If the subscription has no delivery option handle, an empty string is used, so the
        // mapper receives no matching handle to mark.
        return Observable.just(subscriptionWithDeliveryOptions)
            .map { (subscription, deliveryOptions) ->
                mapDeliveryWindows(
                    subscription.getDeliveryOptionHandle().orEmpty(),
                    deliveryOptions
                )
            }.flatMap { deliveryOptionsUiModels ->
                val deliveryWindowUiModels =
                    deliveryOptionsUiModels.filterIsInstance<ReactivationUiModel.DeliveryWindowOption>()
                // This falls back to the first window when none is marked selected. If the mapped
                // list contains no DeliveryWindowOption, first() throws and the stream ends in an
                // error.
                val selectedDeliveryWindowOption = deliveryWindowUiModels.firstOrNull {
                    it.isSelected
                } ?: deliveryWindowUiModels.first()

                Observable.just(
                    ReactivationIntents.ExpandDeliverySection(deliveryOptionsUiModels),
                    ReactivationIntents.DeliveryOptionSelected(selectedDeliveryWindowOption)
                )
            }
    }

    private fun mapDeliveryWindows(
        selectedDeliveryWindowHandle: String,
        deliveryWindows: List<DeliveryOptionInfo.Valid>
    ): List<ReactivationUiModel.Option> {
        val deliveryOptions = deliveryWindowsMapper.toUiModelsFromDomainModels(
            selectedDeliveryWindowHandle,
            deliveryWindows
        ).map {
            // WeekDay becomes a Category header and SelectableOption becomes a
            // DeliveryWindowOption. Other models pass through unchanged and survive the next
            // filter only if they are already an Option. For example, [WeekDay "Mon",
            // SelectableOption(h1, "9-12", true)] maps to [Category("Mon"),
            // DeliveryWindowOption(h1, "9-12", true)].
            when (it) {
                is DeliveryWindowUiModel.WeekDay ->
                    ReactivationUiModel.Category(it.text)

                is DeliveryWindowUiModel.SelectableOption ->
                    ReactivationUiModel.DeliveryWindowOption(it.deliveryHandle, it.text, it.isSelected)

                else -> it
            }
        }.filterIsInstance<ReactivationUiModel.Option>()

        // The separator is appended only after a non-empty list, so no options yields an empty
        // list rather than a lone separator.
        return mutableListOf<ReactivationUiModel.Option>().apply {
            if (deliveryOptions.isNotEmpty()) {
                addAll(deliveryOptions)
                add(ReactivationUiModel.SectorOptionSeparator())
            }
        }
    }

    // Blocked when there are no valid options or any of them is a delayed one
    private fun shouldReactivationBeBlocked(validDeliveryOptions: List<DeliveryOptionInfo.Valid>) =
        validDeliveryOptions.isEmpty() || validDeliveryOptions
            .filter { it.handle.contains("DELAYED") }
            .isNotEmpty()
}
