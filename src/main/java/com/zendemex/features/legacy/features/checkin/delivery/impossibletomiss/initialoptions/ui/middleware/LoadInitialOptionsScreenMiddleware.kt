/*
 * Loads the delivery check-in options and turns them into the screen's loaded event. The options
 * are wrapped in ImpossibleToMissInfo.Main, converted to a UI model by
 * ImpossibleToMissUiModelMapper, and emitted as InitialOptionsScreenDataLoaded.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo
import com.zendemex.domain.deliverycheckin.usecase.GetDeliveryCheckInOptionsUseCase
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import io.reactivex.rxjava3.core.Observable

class LoadInitialOptionsScreenMiddleware(
    private val getDeliveryCheckInOptionsUseCase: GetDeliveryCheckInOptionsUseCase,
    private val mapper: ImpossibleToMissUiModelMapper
) : SimpleMiddleware<InitialOptionsScreenCommand.LoadInitialOptionsScreen, InitialOptionsScreenEvent.Internal> {

    /**
     * The command's contents are not read, and the use case is called with Unit. An error from the
     * use case or the mapper ends the Observable with that error, and no loaded event is emitted.
     */
    override fun execute(command: InitialOptionsScreenCommand.LoadInitialOptionsScreen): Observable<InitialOptionsScreenEvent.Internal> =
        getDeliveryCheckInOptionsUseCase.get(Unit)
            .map { deliveryCheckInOptions -> ImpossibleToMissInfo.Main(deliveryCheckInOptions) }
            .map(mapper::apply)
            .toObservable()
            .map { mainUiModel ->
                InitialOptionsScreenEvent.Internal.InitialOptionsScreenDataLoaded(
                    uiModel = mainUiModel,
                ) as InitialOptionsScreenEvent.Internal
            }
}
