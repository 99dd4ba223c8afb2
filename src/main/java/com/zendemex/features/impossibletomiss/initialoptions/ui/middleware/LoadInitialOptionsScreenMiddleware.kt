/*
 * Loads the data the initial-options screen needs. It combines the delivery check-in options with
 * the delivery date for one subscription and week, and maps each pair to a screen UI model. Each
 * model is emitted as an internal InitialOptionsScreenDataLoaded event.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.core.deliverycheckin.domain.usecase.GetDeliveryCheckInOptionsUseCase
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand.LoadInitialOptionsScreen
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent.Internal
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent.Internal.InitialOptionsScreenDataLoaded
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo
import io.reactivex.rxjava3.core.Observable

class LoadInitialOptionsScreenMiddleware(
    private val getDeliveryCheckInOptionsUseCase: GetDeliveryCheckInOptionsUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val mapper: ImpossibleToMissUiModelMapper
) : SimpleMiddleware<LoadInitialOptionsScreen, Internal> {

    override fun execute(command: LoadInitialOptionsScreen): Observable<Internal> {
        // combineLatest emits nothing until both sources have produced a value. After that, each
        // new delivery date from observe is paired with the latest options and emitted again, so
        // the screen can receive several loaded events. An error from either source ends the
        // stream.
        return Observable.combineLatest(
            getDeliveryCheckInOptionsUseCase.get(Unit).toObservable(),
            getDeliveryDateUseCase.observe(
                GetDeliveryDateUseCase.Params(
                    subscriptionId = command.subscriptionId,
                    deliveryDateId = command.weekId
                )
            ),
            { deliveryCheckInOptions, deliveryDate ->
                ImpossibleToMissInfo.Main(deliveryCheckInOptions, deliveryDate.calculatedDeliveryDate)
            }
        ).map(mapper::apply)
            .map(::InitialOptionsScreenDataLoaded)
    }
}
