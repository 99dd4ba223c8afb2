/*
 * Turns the customer wallet pill stream for a week into WalletPillData for the My Menu screen.
 * Each pill is matched on its result type, and only a PillInfo consults the My Menu wallet toggle
 * to decide whether the incentive shows.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.usecase.mymenu

import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase.PillResult.Ignored
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletPillUseCase.PillResult.PillInfo
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.customerwallet.domain.model.WalletPillData
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.toggle.IsCustomerWalletMyMenuEnabledUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetMyMenuWalletPillInfoUseCase(
    private val isCustomerWalletMyMenuEnabledUseCase: IsCustomerWalletMyMenuEnabledUseCase,
    private val getCustomerWalletPillInfoUseCase: GetCustomerWalletPillInfoUseCase
) : ObservableUseCase<WeekId, WalletPillData> {

    /**
     * An upstream error becomes a single Ignored item, then the stream completes, so the screen
     * gets a hidden pill instead of an error. Ignored gives showIncentive false without reading
     * the toggle. switchMap drops a pending toggle lookup when a newer pill arrives, so a stale
     * pill cannot override a newer one.
     */
    override fun observe(params: WeekId): Observable<WalletPillData> {
        return getCustomerWalletPillInfoUseCase.observe(GetCustomerWalletPillInfoUseCase.Params(params))
            .onErrorReturn { Ignored }
            .switchMap { pill ->
                when (pill) {
                    is Ignored -> Observable.just(
                        WalletPillData(
                            showIncentive = false,
                            pillResult = pill
                        )
                    )
                    is PillInfo -> isCustomerWalletMyMenuEnabledUseCase[Unit].map { isEnabled ->
                        WalletPillData(
                            showIncentive = isEnabled,
                            pillResult = pill
                        )
                    }.toObservable()
                }
            }
    }
}
