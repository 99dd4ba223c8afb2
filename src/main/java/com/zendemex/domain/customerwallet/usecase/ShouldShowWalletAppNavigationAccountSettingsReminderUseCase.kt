/*
 * Reduces the wallet app-navigation settings entry-point state to a Boolean saying whether a
 * reminder should be shown. Each emission maps None to false and Show to its showReminder value.
 * If the source errors, the stream emits one false and completes instead of propagating the
 * failure.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.model.WalletAppNavigationSettingsEntryPointState
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

class ShouldShowWalletAppNavigationAccountSettingsReminderUseCase(
    private val getWalletAppNavigationSettingsEntryPointStateUseCase: GetWalletAppNavigationSettingsEntryPointStateUseCase,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        getWalletAppNavigationSettingsEntryPointStateUseCase.observe(Unit)
            .map { entryPointState ->
                when (entryPointState) {
                    // The when is used as the map result, so it must stay exhaustive over the
                    // navigation entry-point states.
                    WalletAppNavigationSettingsEntryPointState.None -> false
                    is WalletAppNavigationSettingsEntryPointState.Show -> entryPointState.showReminder
                }
            }
            .onErrorResumeNext { Observable.just(false) }
}
