/*
 * Turns a LoadInitialData command into exactly one internal event. It fetches the delivery info
 * for the command's week, maps it to a UI model and emits InitialDataLoaded. Any error from the
 * fetch or either mapping step is caught and emitted as LoadInitialDataError with a mapped
 * message.
 */
package com.zendemex.feature.editdelivery.resize.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.feature.editdelivery.resize.domain.usecase.GetResizeDeliveryInfoUseCase
import com.zendemex.feature.editdelivery.resize.ui.mapper.ResizeDeliveryUiModelMapper
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryCommand
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class ResizeDeliveryLoadInitialMiddleware(
    private val getResizeDeliveryInfoUseCase: GetResizeDeliveryInfoUseCase,
    private val resizeDeliveryUiModelMapper: ResizeDeliveryUiModelMapper,
    private val errorMessageMapper: ErrorMessageMapper
) : SimpleMiddleware<ResizeDeliveryCommand.LoadInitialData, ResizeDeliveryEvent.Internal> {

    override fun execute(command: ResizeDeliveryCommand.LoadInitialData): Observable<ResizeDeliveryEvent.Internal> {
        // The typed map to Internal widens the stream's element type so the fallback Single of
        // LoadInitialDataError fits the same stream.
        return getResizeDeliveryInfoUseCase.get(command.weekId)
            .map(resizeDeliveryUiModelMapper::apply)
            .map<ResizeDeliveryEvent.Internal> { uiModel -> ResizeDeliveryEvent.Internal.InitialDataLoaded(uiModel) }
            .onErrorResumeNext {
                // The error becomes a normal event, so the subscriber gets a value and completion
                // rather than an error signal.
                Single.just(ResizeDeliveryEvent.Internal.LoadInitialDataError(errorMessageMapper.apply(it)))
            }
            .toObservable()
    }
}
