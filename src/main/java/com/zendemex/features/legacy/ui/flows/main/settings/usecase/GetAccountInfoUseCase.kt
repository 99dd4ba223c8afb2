/*
 * Merges five settings-related streams into one AccountInfo that decides which account entries
 * appear. Each source gets an error fallback (empty list, a None state or false), so a failing
 * source yields a default instead of ending the combined stream. combineLatest emits a fresh
 * AccountInfo whenever any source emits, but only after every source has emitted at least once.
 * Subscription-derived flags are computed in the combiner from the latest list, and the session's
 * authentication state is read again on each combination.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.usecase

import com.zendemex.auth.api.domain.model.UserSessionState
import com.zendemex.core.loyalty.domain.model.LoyaltyAccountSettingsEntryPointState
import com.zendemex.core.loyalty.domain.usecase.GetLoyaltyAccountSettingsEntryPointStateUseCase
import com.zendemex.domain.customerwallet.model.StandaloneWalletSettingsEntryPointState
import com.zendemex.domain.customerwallet.model.WalletAppNavigationSettingsEntryPointState
import com.zendemex.domain.customerwallet.usecase.GetStandaloneWalletSettingsEntryPointStateUseCase
import com.zendemex.domain.customerwallet.usecase.GetWalletAppNavigationSettingsEntryPointStateUseCase
import com.zendemex.domain.payment.IsExpiredTokenBannerEnabledUseCase
import com.zendemex.domain.subscription.multiplesubscription.MultipleSubscriptionAccountChecker
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.usecase.GetAllSubscriptionsUseCase
import com.zendemex.features.legacy.ui.flows.main.settings.AccountInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetAccountInfoUseCase(
    private val getAllSubscriptionUseCase: GetAllSubscriptionsUseCase,
    private val getLoyaltyEntryPointStateUseCase: GetLoyaltyAccountSettingsEntryPointStateUseCase,
    private val isExpiredTokenBannerEnabledUseCase: IsExpiredTokenBannerEnabledUseCase,
    private val userSessionState: UserSessionState,
    private val getStandaloneWalletSettingsEntryPointStateUseCase: GetStandaloneWalletSettingsEntryPointStateUseCase,
    private val multipleSubscriptionAccountChecker: MultipleSubscriptionAccountChecker,
    private val getWalletAppNavSettingsEntryPointStateUseCase: GetWalletAppNavigationSettingsEntryPointStateUseCase
) : ObservableUseCase<Unit, AccountInfo> {

    override fun observe(params: Unit): Observable<AccountInfo> {
        val getSubscriptionsOnError = getAllSubscriptionUseCase.observe(Unit)
            .onErrorReturn { emptyList() }

        val getLoyaltyEntryPointStateOnError = getLoyaltyEntryPointStateUseCase.observe(Unit)
            .onErrorReturn { LoyaltyAccountSettingsEntryPointState.None }

        // The Single is converted so it can join combineLatest; it gives one value and completes,
        // and combineLatest keeps reusing that value for later emissions.
        val isExpiredTokenBannerEnabled = isExpiredTokenBannerEnabledUseCase.get(Unit)
            .toObservable()
            .onErrorReturn { false }

        val getStandaloneWalletEntryPointStateOnError =
            getStandaloneWalletSettingsEntryPointStateUseCase.observe(Unit)
                .onErrorReturn { StandaloneWalletSettingsEntryPointState.None }

        val getWalletAppNavSettingsEntryPointStateOnError =
            getWalletAppNavSettingsEntryPointStateUseCase.observe(Unit)
                .onErrorReturn { WalletAppNavigationSettingsEntryPointState.None }

        return Observable.combineLatest(
            isExpiredTokenBannerEnabled,
            getSubscriptionsOnError,
            getLoyaltyEntryPointStateOnError,
            getStandaloneWalletEntryPointStateOnError,
            getWalletAppNavSettingsEntryPointStateOnError
        ) { isExpiredTokenBannerEnabledInternal, subscriptions, loyaltyEntryPointState, walletEntryPointState, walletAppNavigationSettingsEntryPointState ->

            val hasSubscriptions = subscriptions.isNotEmpty()

            // Gifts and discounts need both a signed-in session and at least one subscription,
            // while order history needs only the subscription.
            val isAuthorizedWithSubscriptions = userSessionState.isAuthenticated() && hasSubscriptions
            // My recipes is hidden when the checker flags the list as a multiple-subscription
            // account; the payment method name comes from the first subscription only.
            AccountInfo(
                showGiftsAndDiscounts = isAuthorizedWithSubscriptions,
                showPaymentMethod = shouldShowPaymentMethod(subscriptions),
                showOrderHistory = hasSubscriptions,
                showMyRecipes = !multipleSubscriptionAccountChecker.invoke(subscriptions),
                nameOfPaymentMethod = getPaymentMethodName(subscriptions),
                isExpiredToken = isExpiredTokenBannerEnabledInternal,
                loyaltyEntryPointState = loyaltyEntryPointState,
                standaloneWalletEntryPointState = walletEntryPointState,
                walletAppNavigationSettingsEntryPointState = walletAppNavigationSettingsEntryPointState
            )
        }
    }

    /**
     * An empty list or a null paymentMethod both give an empty string.
     */
    private fun getPaymentMethodName(subscriptions: List<Subscription>): String =
        subscriptions.firstOrNull()?.paymentMethod.orEmpty()

    private fun shouldShowPaymentMethod(allSubscriptions: List<Subscription>): Boolean {
        // True only for exactly one main, accessible subscription: e.g. one main plus one add-on
        // counts 1 and shows the entry, while two accessible main ones count 2 and hide it.
        val availableMainSubList = allSubscriptions.filter { it.isMain && it.isAccessible }
        return availableMainSubList.size == 1
    }
}
