/*
 * Routes each command of the reactivation referral promotion screen to the one middleware that
 * handles it, and returns that middleware's stream of internal events unchanged. The delegate
 * holds no state of its own. All work, including any side effects or errors, happens inside the
 * injected middlewares; the delegate only picks which one runs for a given command subtype.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import io.reactivex.rxjava3.core.Observable

/**
 * Takes one middleware per command subtype, and each is used by exactly one branch of
 * processCommands. Adding a command therefore means adding both a constructor parameter and a
 * branch.
 */
internal class ReactivationReferralPromotionMiddlewareDelegate(
    private val loadReferralVoucherMiddleware: LoadReferralVoucherMiddleware,
    private val sharingOptionsMiddleware: ReactivationReferralPromotionSharingOptionSelectedMiddleware,
    private val analyticsMiddleware: ReactivationReferralPromotionAnalyticsMiddleware,
    private val refreshSubscriptionMiddleware: ReactivationReferralPromotionGetNextScreenMiddleware,
    private val changeEmailMiddleware: ReactivationReferralPromotionChangeEmailMiddleware,
    private val validateEmailMiddleware: ReactivationReferralPromotionValidateEmailMiddleware,
    private val clearEmailInputMiddleware: ReactivationReferralPromotionClearEmailMiddleware,
    private val loadInitialDataMiddleware: ReactivationReferralPromotionLoadInitialDataMiddleware,
    private val sendFreeBoxMiddleware: ReactivationReferralPromotionSendFreeBoxMiddleware
) : MiddlewareDelegate<ReactivationReferralPromotionCommand, ReactivationReferralPromotionEvent.Internal> {

    override fun processCommands(
        command: ReactivationReferralPromotionCommand
    ): Observable<ReactivationReferralPromotionEvent.Internal> {
        // The when is an expression with no else branch, so every command subtype must be matched
        // here or the code will not compile. GetNextScreen is served by the middleware held in
        // refreshSubscriptionMiddleware.
        return when (command) {
            is ReactivationReferralPromotionCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.SendFreeBox -> sendFreeBoxMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.ClearEmailInput -> clearEmailInputMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.ValidateEmailInput -> validateEmailMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.ChangeEmailInput -> changeEmailMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.GetNextScreen -> refreshSubscriptionMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.SharingOptionSelected -> sharingOptionsMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.Analytics -> analyticsMiddleware.execute(command)
            is ReactivationReferralPromotionCommand.LoadReferralVoucher -> loadReferralVoucherMiddleware.execute(command)
        }
    }
}
