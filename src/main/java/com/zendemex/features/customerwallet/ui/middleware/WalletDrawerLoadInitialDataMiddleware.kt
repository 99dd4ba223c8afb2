/*
 * Loads the benefits for a subscription and week and streams them to the wallet drawer as internal
 * events. execute subscribes to the use case's observable. getInitialDataLoadResult turns every
 * wallet info it emits into either InitialDataLoaded or InitialDataLoadedError.
 */
package com.zendemex.features.customerwallet.ui.middleware

import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.usecase.GetCustomerWalletBenefitsInfoUseCase
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapper
import com.zendemex.features.customerwallet.ui.model.WalletDrawerCommand
import com.zendemex.features.customerwallet.ui.model.WalletDrawerEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class WalletDrawerLoadInitialDataMiddleware(
    private val getCustomerWalletBenefitsInfoUseCase: GetCustomerWalletBenefitsInfoUseCase,
    private val walletDrawerUiModelMapper: WalletDrawerUiModelMapper
) : SimpleMiddleware<WalletDrawerCommand.LoadInitialData, WalletDrawerEvent.Internal> {

    /**
     * Because observe returns an Observable, each new emission produces a fresh event. After an
     * error, one InitialDataLoadedError is emitted and the stream completes, so later updates are
     * no longer received.
     */
    override fun execute(command: WalletDrawerCommand.LoadInitialData): Observable<WalletDrawerEvent.Internal> =
        getCustomerWalletBenefitsInfoUseCase.observe(
            GetCustomerWalletBenefitsInfoUseCase.Params(
                subscriptionId = command.subscriptionId,
                weekId = command.weekId
            )
        ).flatMap { walletInfo ->
            Observable.just(getInitialDataLoadResult(walletInfo.benefits, walletInfo.isActiveWeek))
        }.onErrorReturn {
            WalletDrawerEvent.Internal.InitialDataLoadedError
        }

    private fun getInitialDataLoadResult(
        data: List<WalletBenefitInfo>,
        isActiveWeek: Boolean
    ): WalletDrawerEvent.Internal = when {
        // An empty benefit list is reported with the same error event as a failed load, so the
        // mapper only ever receives a non-empty list.
        data.isEmpty() -> WalletDrawerEvent.Internal.InitialDataLoadedError
        else -> WalletDrawerEvent.Internal.InitialDataLoaded(walletDrawerUiModelMapper.apply(data, isActiveWeek))
    }
}
