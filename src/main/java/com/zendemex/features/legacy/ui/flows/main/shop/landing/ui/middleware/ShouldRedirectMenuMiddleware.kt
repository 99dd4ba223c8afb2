/*
 * Handles the navigate-to-menu command by reading the on-checkout value. It then emits a
 * NavigateToMyMenu event that carries that value.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.legacy.ui.flows.main.shop.landing.domain.GetOnCheckoutValueUseCase
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingCommand
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingEvent

import io.reactivex.rxjava3.core.Observable

class ShouldRedirectMenuMiddleware(
    private val getOnCheckoutValueUseCase: GetOnCheckoutValueUseCase
) : SimpleMiddleware<ShopLandingCommand.NavigateToMyMenu, ShopLandingEvent.Internal> {
    override fun execute(command: ShopLandingCommand.NavigateToMyMenu): Observable<ShopLandingEvent.Internal> =
        getOnCheckoutValueUseCase.get(Unit).flatMapObservable {
            Observable.just(ShopLandingEvent.Internal.NavigateToMyMenu(it))
        }
}
