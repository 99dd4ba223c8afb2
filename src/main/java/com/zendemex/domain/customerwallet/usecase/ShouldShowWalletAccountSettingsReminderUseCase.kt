/*
 * Turns the standalone wallet settings entry-point state into a reminder flag that updates as the
 * state changes. A None state gives false. A Show state passes on its showReminder value. Any
 * upstream error is replaced by a single false, and the stream then completes.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.domain.customerwallet.model.StandaloneWalletSettingsEntryPointState
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import kotlin.Unit

class ShouldShowWalletAccountSettingsReminderUseCase(
    private val getStandaloneWalletSettingsEntryPointStateUseCase: GetStandaloneWalletSettingsEntryPointStateUseCase,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        getStandaloneWalletSettingsEntryPointStateUseCase.observe(Unit)
            .map { entryPointState ->
                when (entryPointState) {
                    // The when must cover every state here because its value is the map result, so
                    // a new state type has to be mapped before this compiles.
                    StandaloneWalletSettingsEntryPointState.None -> false
                    is StandaloneWalletSettingsEntryPointState.Show -> entryPointState.showReminder
                }
            }
            .onErrorResumeNext { Observable.just(false) }
}
