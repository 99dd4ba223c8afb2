/*
 * Handles a ToggleMenu intent by always emitting LoadMenuHeaderData first and then either HideMenu
 * or ShowMenu. Hiding is answered at once. Showing waits on a no-delivery info lookup for the same
 * subscription and delivery date, then passes its result into ShowMenu.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.middlewares

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.GetNoDeliveryInfoUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseIntents
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause.UltimateUnpauseState
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryInfo
import io.reactivex.rxjava3.core.Observable

class UltimateUnpauseToggleMenuMiddleware(
    private val getNoDeliveryInfoUseCase: GetNoDeliveryInfoUseCase
) : BaseMiddleware<UltimateUnpauseIntents.ToggleMenu, UltimateUnpauseIntents, UltimateUnpauseState>() {

    override fun getFilterType(): Class<UltimateUnpauseIntents.ToggleMenu> =
        UltimateUnpauseIntents.ToggleMenu::class.java

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error =
        UltimateUnpauseIntents.Error(throwable)

    override fun processIntent(
        intent: UltimateUnpauseIntents.ToggleMenu,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> {
        // The header load carries the toggle flags. It sits in a mutable list so the hide or show
        // intent can be appended after it, which fixes the emission order.
        val intentsList: MutableList<UltimateUnpauseIntents> = mutableListOf(
            UltimateUnpauseIntents.LoadMenuHeaderData(
                intent.subscriptionId,
                intent.deliveryDateId,
                intent.isVariationOne,
                intent.shouldBeExpanded
            )
        )
        // Hiding does not need the no-delivery info, so it is emitted without the lookup.
        if (!intent.isVariationOne && !intent.shouldBeExpanded) {
            // For isVariationOne false and shouldBeExpanded false, the result is
            // LoadMenuHeaderData followed by HideMenu.
            intentsList.add(UltimateUnpauseIntents.HideMenu)
            return Observable.fromIterable(intentsList)
        }
        // Nothing is emitted until the lookup emits, not even the header load. If the lookup
        // fails, neither intent is emitted by this call.
        return getNoDeliveriesInfo(intent.subscriptionId, intent.deliveryDateId).flatMap {
            // Only the show paths get here: variation one, or a request to expand.
            intentsList.add(UltimateUnpauseIntents.ShowMenu(it))
            Observable.fromIterable(intentsList)
        }
    }

    /**
     * The third Params argument is fixed to true for every lookup made here.
     */
    private fun getNoDeliveriesInfo(subscriptionId: String, deliveryDateId: String): Observable<NoDeliveryInfo> =
        getNoDeliveryInfoUseCase.build(
            GetNoDeliveryInfoUseCase.Params(
                subscriptionId,
                deliveryDateId,
                true
            )
        ).toObservable()
}
