/*
 * Turns a social share request into one event carrying the same share details, with no lookup or
 * transformation in between.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand.LoadSocialShare
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent.Internal.ShowSocialShare
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class SharingPanelShareLinkMiddleware : SimpleMiddleware<LoadSocialShare, SharingPanelEvent.Internal> {
    /**
     * Observable.just emits this single event and then completes.
     */
    override fun execute(command: LoadSocialShare): Observable<SharingPanelEvent.Internal> =
        Observable.just(ShowSocialShare(command.shareDetails))
}
