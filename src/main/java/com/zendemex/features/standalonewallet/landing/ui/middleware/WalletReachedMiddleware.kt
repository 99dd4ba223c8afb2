/*
 * Records, through the customer wallet repository, that the wallet was reached. The store call is
 * picked by the entry point that the command carries.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.route.StandaloneWalletRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class WalletReachedMiddleware(
    private val customerWalletRepository: CustomerWalletRepository
) : SimpleMiddleware<StandaloneWalletCommand.WalletReached, StandaloneWalletEvent.Internal> {

    override fun execute(command: StandaloneWalletCommand.WalletReached): Observable<StandaloneWalletEvent.Internal> {
        // Only APP_NAVIGATION_SETTINGS and SETTINGS are recorded, each with its own repository
        // call. Any other entry point stores nothing.
        when (command.entryPoint) {
            StandaloneWalletRoute.EntryPoint.APP_NAVIGATION_SETTINGS -> customerWalletRepository.storeWalletReachedAppNavigation()
            StandaloneWalletRoute.EntryPoint.SETTINGS -> customerWalletRepository.storeWalletReached()
            else -> Unit
        }
        // The repository call runs when execute is called, before this stream is subscribed to.
        // The stream always emits just Ignored, so callers learn nothing about the store.
        return Observable.just(StandaloneWalletEvent.Internal.Ignored)
    }
}
