/*
 * Routes each wallet landing command to the one middleware for its subtype and returns that
 * middleware's stream of internal events unchanged. The delegate keeps no state of its own. It
 * only holds the seven middlewares passed in and picks one of them for each command, so all
 * command handling lives in those middlewares.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class StandaloneWalletMiddlewareDelegate(
    private val middleware: LoadInitialWalletDataMiddleware,
    private val getBenefitsMiddleware: GetBenefitsMiddleware,
    private val getBenefitDetailsMiddleware: GetBenefitDetailsMiddleware,
    private val standaloneWalletAnalyticsMiddleware: StandaloneWalletAnalyticsMiddleware,
    private val walletReachedMiddleware: WalletReachedMiddleware,
    private val applyDiscountMiddleware: ApplyDiscountMiddleware,
    private val loyaltyRewardCardClickMiddleware: MoreBenefitsLoyaltyRewardCardClickMiddleware
) : MiddlewareDelegate<StandaloneWalletCommand, StandaloneWalletEvent.Internal> {

    /**
     * This when is an expression with no else branch, so it must cover every
     * StandaloneWalletCommand subtype. A new subtype will not compile until it is routed to a
     * middleware here.
     */
    override fun processCommands(command: StandaloneWalletCommand): Observable<StandaloneWalletEvent.Internal> =
        when (command) {
            is StandaloneWalletCommand.LoadInitialData -> middleware.execute(command)
            is StandaloneWalletCommand.LoadBenefits -> getBenefitsMiddleware.execute(command)
            is StandaloneWalletCommand.LoadDetailsData -> getBenefitDetailsMiddleware.execute(command)
            is StandaloneWalletCommand.Analytics -> standaloneWalletAnalyticsMiddleware.execute(command)
            is StandaloneWalletCommand.WalletReached -> walletReachedMiddleware.execute(command)
            is StandaloneWalletCommand.ApplyDiscount -> applyDiscountMiddleware.execute(command)
            is StandaloneWalletCommand.HandleLoyaltyRewardClick -> loyaltyRewardCardClickMiddleware.execute(command)
        }
}
