/*
 * Handles the command to add one more email input on the sharing panel. It asks the use case
 * whether a further input may be added, given the current input count and the freebies flag
 * carried on the command, then emits a single internal event that holds a fresh input from the
 * mapper together with that answer.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.domain.usecase.IsAddAnotherEmailAllowedUseCase
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelBodyUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.AddAnotherEmailInput
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Internal.AnotherEmailInputAdded
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class SharingPanelAddAnotherEmailMiddleware(
    private val addAnotherEmailAllowedUseCase: IsAddAnotherEmailAllowedUseCase,
    private val mapper: SharingPanelBodyUiMapper,
) : SimpleMiddleware<AddAnotherEmailInput, SharingPanelEvent.Internal> {
    override fun execute(command: AddAnotherEmailInput): Observable<SharingPanelEvent.Internal> =
        addAnotherEmailAllowedUseCase
            .get(
                IsAddAnotherEmailAllowedUseCase.Params(
                    command.emailInputsSize,
                    command.useFreebies,
                ),
            )
            .flatMapObservable {
                // The use case result is passed through unchanged next to the new input. If the
                // use case fails, that error reaches the returned stream instead of an event.
                Observable.just(
                    AnotherEmailInputAdded(
                        mapper.getEmailInput(),
                        it,
                    ),
                )
            }
}
