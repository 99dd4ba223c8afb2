/*
 * Loads what the edit-delivery screen needs for a week. The delivery info and the list of edit
 * options are requested together with the same subscription and week ids, then combined by the UI
 * model mapper into one loaded event. A failure from either source is turned into a load error
 * event with a mapped message.
 */
package com.zendemex.feature.editdelivery.edit.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.core.editdelivery.domain.usecase.GetEditDeliveryInfoUseCase
import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.feature.editdelivery.edit.domain.usecase.GetEditDeliveryOptionsUseCase
import com.zendemex.feature.editdelivery.edit.ui.mapper.EditDeliveryUiModelMapper
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class EditDeliveryLoadInitialMiddleware(
    private val getEditDeliveryInfoUseCase: GetEditDeliveryInfoUseCase,
    private val getEditDeliveryOptionsUseCase: GetEditDeliveryOptionsUseCase,
    private val editDeliveryUiModelMapper: EditDeliveryUiModelMapper,
    private val errorMessageMapper: ErrorMessageMapper,
) : SimpleMiddleware<EditDeliveryCommand.LoadEditDeliveryInitialData, EditDeliveryEvent.Internal> {

    /**
     * zip waits for both results and emits one event. onErrorReturn turns an error from either use
     * case, or from the mapping step, into LoadInitialDataError instead of ending the stream with
     * an error.
     */
    override fun execute(command: EditDeliveryCommand.LoadEditDeliveryInitialData): Observable<EditDeliveryEvent.Internal> =
        Single.zip(
            getEditDeliveryInfoUseCase.get(
                GetEditDeliveryInfoUseCase.Params(command.weekId.subscriptionId, command.weekId.id)
            ),
            getEditDeliveryOptionsUseCase.get(
                GetEditDeliveryOptionsUseCase.Params(command.weekId.subscriptionId, command.weekId.id)
            )
        ) { editDeliveryInfo, editDeliveryOptions ->
            EditDeliveryEvent.Internal.EditDeliveryInitialDataLoaded(
                editDeliveryUiModelMapper.apply(editDeliveryInfo, editDeliveryOptions)
            ) as EditDeliveryEvent.Internal
        }.onErrorReturn { throwable ->
            EditDeliveryEvent.Internal.LoadInitialDataError(errorMessageMapper.apply(throwable))
        }.toObservable()
}
