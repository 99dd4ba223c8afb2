package com.zendemex.domain.customerwallet.usecase

import com.zendemex.data.configuration.FeatureResult
import com.zendemex.domain.customerwallet.CustomerWalletRepository
import com.zendemex.domain.customerwallet.model.StandaloneWalletSettingsEntryPointState
import com.zendemex.domain.customerwallet.model.WalletAppNavigationSettingsEntryPointState
import com.zendemex.domain.customerwallet.toggle.GetStandaloneWalletToggle
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Returns the state of the settings entry point that leads to the standalone wallet.
 *
 * See also [GetWalletAppNavigationSettingsEntryPointStateUseCase]; the standalone entry point is only
 * offered when that use case shows no wallet app navigation entry point.
 */
class GetStandaloneWalletSettingsEntryPointStateUseCase(
    private val getStandaloneWalletToggle: GetStandaloneWalletToggle,
    private val customerWalletRepository: CustomerWalletRepository,
    private val isSubscriptionValidForStandaloneWalletUseCase: IsSubscriptionValidForStandaloneWalletUseCase,
    private val getWalletAppNavigationSettingsEntryPointStateUseCase: GetWalletAppNavigationSettingsEntryPointStateUseCase
) : ObservableUseCase<Unit, StandaloneWalletSettingsEntryPointState> {

    /**
     * Zip pairs the single subscription check with the first navigation state, so this stream
     * emits at most once; later navigation state changes are not followed.
     */
    override fun observe(params: Unit): Observable<StandaloneWalletSettingsEntryPointState> =
        Observable.zip(
            isSubscriptionValidForStandaloneWalletUseCase.get(Unit).toObservable(),
            getWalletAppNavigationSettingsEntryPointStateUseCase.observe(Unit),
            pair()
        )
            .flatMap { (isSubscriptionValidForStandaloneWallet, walletAppNavigationEntryPointState) ->
                if (isSubscriptionValidForStandaloneWallet &&
                    walletAppNavigationEntryPointState is WalletAppNavigationSettingsEntryPointState.None
                ) {
                    // only a valid subscription without a wallet app navigation entry point
                    // gets the standalone entry point
                    getStateForStandaloneWalletFlag()
                } else {
                    // An invalid subscription or any navigation entry point suppresses the
                    // standalone entry point.
                    Observable.just(StandaloneWalletSettingsEntryPointState.None)
                }
            }
            .onErrorReturn {
                // Any upstream error hides the entry point rather than failing the settings
                // screen.
                StandaloneWalletSettingsEntryPointState.None
            }

    /**
     * Reads the toggle once; when enabled, the result keeps updating as either wallet-reached flag
     * changes.
     */
    private fun getStateForStandaloneWalletFlag(): Observable<StandaloneWalletSettingsEntryPointState> {
        return getStandaloneWalletToggle()
            .flatMapObservable { featureResult ->
                when (featureResult) {
                    is FeatureResult.Disabled -> {
                        Observable.just(StandaloneWalletSettingsEntryPointState.None)
                    }

                    is FeatureResult.Enabled -> {
                        // Highlight only while neither wallet has been reached; for example
                        // standalone false and in-app true gives Show(showReminder = false).
                        Observable.combineLatest(
                            customerWalletRepository.getWalletReached(),
                            customerWalletRepository.getWalletReachedAppNavigation()
                        ) { walletReachedStandalone: Boolean, walletReachedInApp: Boolean ->
                            StandaloneWalletSettingsEntryPointState.Show(
                                showReminder = !walletReachedStandalone && !walletReachedInApp
                            )
                        }
                    }
                }
            }
    }
}
