/*
 * Handles removal of an email input. It asks the use case again whether another input may be
 * added, using the count and freebies flag carried on the command, and emits one event with the
 * removed index and that answer.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.domain.usecase.IsAddAnotherEmailAllowedUseCase
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.RemoveEmailInput
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Internal.EmailInputRemoved
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class SharingPanelRemoveEmailInputMiddleware(
    private val addAnotherEmailAllowedUseCase: IsAddAnotherEmailAllowedUseCase,
) : SimpleMiddleware<RemoveEmailInput, SharingPanelEvent.Internal> {
    /**
     * As with adding, a use case error reaches the returned stream, and no EmailInputRemoved event
     * is emitted.
     */
    override fun execute(command: RemoveEmailInput): Observable<SharingPanelEvent.Internal> =
        addAnotherEmailAllowedUseCase
            .get(
                IsAddAnotherEmailAllowedUseCase.Params(
                    command.emailInputsSize,
                    command.useFreebies,
                ),
            )
            .flatMapObservable { isEnabled ->
                Observable.just(
                    EmailInputRemoved(
                        command.index,
                        isEnabled,
                    ),
                )
            }
}
