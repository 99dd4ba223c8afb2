/*
 * Answers a clear-input command synchronously with one event. The event carries the index of the
 * input to clear and a fresh input built by the mapper, which the reducer then applies.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingPanelBodyUiMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.ClearEmailInput
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Internal.EmailInputCleared
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class SharingPanelClearEmailInputMiddleware(
    private val mapper: SharingPanelBodyUiMapper,
) : SimpleMiddleware<ClearEmailInput, SharingPanelEvent.Internal> {
    /**
     * The index is passed through as given; nothing here checks it against the size of the input
     * list.
     */
    override fun execute(command: ClearEmailInput): Observable<SharingPanelEvent.Internal> =
        Observable.just(
            EmailInputCleared(
                command.index,
                mapper.getEmailInput(),
            ),
        )
}
