package com.zendemex.feature.editdelivery.edit.ui.middleware

import com.zendemex.core.editdelivery.util.ErrorMessageMapper
import com.zendemex.delivery.actions.api.data.SkipDeliveryAction
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class EditDeliverySkipMiddleware(
    private val skipDeliveryAction: SkipDeliveryAction,
    private val errorMessageMapper: ErrorMessageMapper,
) : SimpleMiddleware<EditDeliveryCommand.SkipDelivery, EditDeliveryEvent.Internal> {

    /**
     * Skips by week id only; on success exactly one OnDeliverySkipped is emitted after the action
     * completes.
     */
    override fun execute(command: EditDeliveryCommand.SkipDelivery): Observable<EditDeliveryEvent.Internal> = skipDeliveryAction
        .skip(command.weekId.id)
        .andThen(Observable.just<EditDeliveryEvent.Internal>(EditDeliveryEvent.Internal.SkipDelivery.OnDeliverySkipped))
        .onErrorResumeNext { throwable ->
            Observable.just(
                EditDeliveryEvent.Internal.SkipDelivery.OnSkipDeliveryApiError(
                    errorMessageMapper.apply(throwable),
                ),
            )
        }
}
