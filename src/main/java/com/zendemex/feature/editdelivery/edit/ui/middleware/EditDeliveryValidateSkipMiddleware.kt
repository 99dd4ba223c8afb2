/*
 * Answers every skip-validation command with a single ProceedWithSkipDelivery event and then
 * completes; no check runs, so each validation request leads straight to the skip path.
 */
package com.zendemex.feature.editdelivery.edit.ui.middleware

import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryCommand
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class EditDeliveryValidateSkipMiddleware :
    SimpleMiddleware<EditDeliveryCommand.ValidateSkipDelivery, EditDeliveryEvent.Internal> {

    override fun execute(command: EditDeliveryCommand.ValidateSkipDelivery): Observable<EditDeliveryEvent.Internal> =
        Observable.just(EditDeliveryEvent.Internal.SkipDelivery.ProceedWithSkipDelivery)
}
