/*
 * Handles a ToggleMenu intent by always putting a LoadMenuHeaderData intent first, then adding
 * HideMenu or ShowMenu. Collapsing emits both intents at once with no lookup. Expanding first
 * fetches the no-delivery info for the intent's subscription and delivery date, and emits the two
 * intents only after that info arrives. All ids come from the intent, not from the state.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryInfo
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryInfoUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class UltimateUnpauseToggleMenuMiddleware(
    private val getNoDeliveryInfoUseCase: GetNoDeliveryInfoUseCase
) : BaseMviMiddleware<UltimateUnpauseIntents.ToggleMenu, UltimateUnpauseIntents, UltimateUnpauseState>() {
    override fun getFilterType(): Class<UltimateUnpauseIntents.ToggleMenu> = UltimateUnpauseIntents.ToggleMenu::class.java

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error = UltimateUnpauseIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseIntents.ToggleMenu,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> = mutableListOf<UltimateUnpauseIntents>()
        .apply {
            // The header load is added first, so it is always emitted ahead of the show or hide
            // intent.
            this.add(
                UltimateUnpauseIntents.LoadMenuHeaderData(
                    subscriptionId = intent.subscriptionId,
                    deliveryDateId = intent.deliveryDateId,
                    shouldBeExpanded = intent.shouldBeExpanded
                )
            )
        }.let { events ->
            if (!intent.shouldBeExpanded) {
                // Hiding does not need the no-delivery info, so it is emitted without the lookup.
                events.add(UltimateUnpauseIntents.HideMenu)
                // return@let leaves only the let lambda, and its value becomes the result of
                // processIntent.
                return@let Observable.fromIterable(events)
            }
            // On expand, the header intent is emitted only alongside ShowMenu, so a lookup that
            // fails or completes empty emits neither of them.
            getNoDeliveriesInfo(
                subscriptionId = intent.subscriptionId,
                deliveryDateId = intent.deliveryDateId
            ).flatMap { noDeliveryInfo ->
                events.add(UltimateUnpauseIntents.ShowMenu(noDeliveryInfo))
                Observable.fromIterable(events)
            }
        }

    /**
     * participantsOfNoDelivery is always passed as true from this middleware.
     */
    private fun getNoDeliveriesInfo(
        subscriptionId: String,
        deliveryDateId: String
    ): Observable<NoDeliveryInfo> = getNoDeliveryInfoUseCase
        .get(
            GetNoDeliveryInfoUseCase.Params(
                subscriptionId = subscriptionId,
                deliveryDateId = deliveryDateId,
                participantsOfNoDelivery = true
            )
        ).toObservable()
}
