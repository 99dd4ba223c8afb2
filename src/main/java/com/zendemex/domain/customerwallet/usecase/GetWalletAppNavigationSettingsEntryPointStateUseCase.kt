package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.experiment.WalletAppNavigationTestExperiment
import com.zendemex.domain.customerwallet.model.WalletAppNavigationSettingsEntryPointState
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Determines what settings entry point to show for the wallet app navigation experiment
 * As part of the experiment one of the following is shown:
 * - A wallet app navigation entry point for the variation groups
 * - No entry point for the control group
 */
class GetWalletAppNavigationSettingsEntryPointStateUseCase(
    private val getWalletAppNavigationVariationUseCase: GetWalletAppNavigationVariationUseCase,
    private val customerWalletRepository: CustomerWalletRepository,
    private val isSubscriptionValidForStandaloneWalletUseCase: IsSubscriptionValidForStandaloneWalletUseCase,
    private val getCustomerWalletBenefitsCountUseCase: GetCustomerWalletBenefitsCountUseCase
) : ObservableUseCase<Unit, WalletAppNavigationSettingsEntryPointState> {

    /**
     * switchMap drops a running experiment lookup when the eligibility pair emits again, so stale
     * variation results are not shown.
     */
    override fun observe(params: Unit): Observable<WalletAppNavigationSettingsEntryPointState> =
        getIsValidSubscriptionAndWalletReached()
            .switchMap { (isSubscriptionValid, hasReachedWallet) ->
                if (isSubscriptionValid &&
                    !hasReachedWallet
                ) {
                    // The experiment is queried only for eligible users who have not reached the
                    // standalone wallet.
                    getWalletAppNavigationTestExperiment()
                } else {
                    // Users who reached the standalone wallet or lack a valid subscription never
                    // see the navigation entry point.
                    Observable.just(WalletAppNavigationSettingsEntryPointState.None)
                }
            }.onErrorReturn {
                // Errors resolve to None, which also lets the standalone use case show its own
                // entry point.
                WalletAppNavigationSettingsEntryPointState.None
            }

    /**
     * Zip pairs the single subscription result with only the first wallet-reached value, so the
     * pair emits at most once.
     */
    private fun getIsValidSubscriptionAndWalletReached(): Observable<Pair<Boolean, Boolean>> =
        Observable.zip(
            isSubscriptionValidForStandaloneWalletUseCase.get(Unit).toObservable(),
            customerWalletRepository.getWalletReached(),
            pair()
        )

    private fun getWalletAppNavigationTestExperiment(): Observable<WalletAppNavigationSettingsEntryPointState> =
        getWalletAppNavigationVariationUseCase.get(Unit).toObservable().flatMap { walletAppNavigationVariation ->
            when (walletAppNavigationVariation) {
                // The variation use case falls back to CONTROL, so flag-off and load failures end
                // here with no entry point.
                WalletAppNavigationTestExperiment.Variation.CONTROL -> {
                    // when control user sees no entry point
                    Observable.just(
                        WalletAppNavigationSettingsEntryPointState.None
                    )
                }

                WalletAppNavigationTestExperiment.Variation.VARIATION_1,
                WalletAppNavigationTestExperiment.Variation.VARIATION_2 -> {
                    // when variation 1 or 2 user sees the entry point
                    // when variation 1 user sees it highlighted until the app navigation was reached
                    // when variation 2 user sees non-highlighted entry point
                    Observable.combineLatest(
                        customerWalletRepository.getWalletReachedAppNavigation(),
                        getCustomerWalletBenefitsCountUseCase.observe(Unit)
                    ) { hasUserReachedAppNavigation: Boolean, userWalletBenefitsCount: Int ->
                        WalletAppNavigationSettingsEntryPointState.Show(
                            showReminder = if (walletAppNavigationVariation == WalletAppNavigationTestExperiment.Variation.VARIATION_1) {
                                // Variation 1 highlights until the app navigation has been reached
                                // and stays updated through combineLatest.
                                !hasUserReachedAppNavigation
                            } else {
                                // Variation 2 is never highlighted, but still carries the live
                                // benefits count.
                                false
                            },
                            numberOfBenefits = userWalletBenefitsCount
                        )
                    }
                }
            }
        }
}
