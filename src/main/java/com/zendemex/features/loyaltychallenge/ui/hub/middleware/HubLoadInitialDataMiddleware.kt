/*
 * Loads the hub's screen data. Each hub info value from the use case is mapped into a visible UI
 * model and sent as InitialDataLoaded. A failure is logged, wrapped in HubDataLoadException, and
 * turned into an InitialDataLoaded that carries the provider's error model instead.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.features.loyaltychallenge.domain.hub.usecase.GetHubInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubErrorUiModelProvider
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubVisibleUiModelMapper
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubDataLoadException
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class HubLoadInitialDataMiddleware(
    private val getInfoUseCase: GetHubInfoUseCase,
    private val visibleUiModelMapper: HubVisibleUiModelMapper,
    private val errorUiModelProvider: HubErrorUiModelProvider
) : SimpleMiddleware<HubCommand.LoadInitialData, HubEvent.Internal> {
    override fun execute(command: HubCommand.LoadInitialData): Observable<HubEvent.Internal> =
        getInfoUseCase.observe(Unit)
            .map<HubEvent.Internal> { HubEvent.Internal.InitialDataLoaded(visibleUiModelMapper.apply(it)) }
            .onErrorReturn {
                Timber.tag(TAG).e(HubDataLoadException(it))
                HubEvent.Internal.InitialDataLoaded(errorUiModelProvider.get())
            }

    private companion object {
        const val TAG = "HubLoadInitialDataMiddleware"
    }
}
