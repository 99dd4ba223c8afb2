/*
 * Handles the panel's analytics commands purely as a side effect. The stream is built from a
 * Completable, so it emits no events. Each launch data kind becomes a tracking record that holds
 * the share URL, the entry point's type and origin, and a name. That name is the app package or a
 * fixed label.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.features.sharingpanel.domain.model.SharingOptionsTrackingInfo
import com.zendemex.features.sharingpanel.domain.tracking.SharingOptionsTrackingHelper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.route.SharingPanelRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Fixed labels are reported in the package name field for copy and chooser shares, so every
 * tracked share fills the same field.
 */
private const val COPY_TO_CLIPBOARD_PACKAGE = "copyToClipboard"
private const val OPEN_CHOOSER_PACKAGE = "open"

class SharingOptionsAnalyticsMiddleware(
    private val sharingOptionsTrackingHelper: SharingOptionsTrackingHelper,
) : SimpleMiddleware<SharingPanelCommand.SharingOptionsAnalytics, SharingPanelEvent.Internal> {

    /**
     * fromAction defers the work, so tracking runs on subscription rather than when execute is
     * called. An exception thrown while tracking reaches the subscriber as an error.
     */
    override fun execute(command: SharingPanelCommand.SharingOptionsAnalytics): Observable<SharingPanelEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            when (command) {
                is SharingPanelCommand.SharingOptionsAnalytics.TrackSharingOption ->
                    sendSocialShareEvent(command.entryPointSource, command.data)
            }
        })

    private fun sendSocialShareEvent(
        entryPointSource: SharingPanelRoute.EntryPointSource,
        launchData: SharingOptionLaunchData
    ) {
        // The when yields a record or null. Only Empty gives null, and the safe call then skips
        // the helper, so nothing is sent for it.
        when (launchData) {
            is SharingOptionLaunchData.App ->
                SharingOptionsTrackingInfo(
                    url = launchData.shareDetails.url,
                    name = launchData.packageName,
                    type = entryPointSource.type,
                    origin = entryPointSource.origin
                )
            is SharingOptionLaunchData.CopyToClipboard ->
                SharingOptionsTrackingInfo(
                    url = launchData.shareDetails.url,
                    name = COPY_TO_CLIPBOARD_PACKAGE,
                    type = entryPointSource.type,
                    origin = entryPointSource.origin
                )
            is SharingOptionLaunchData.Chooser ->
                SharingOptionsTrackingInfo(
                    url = launchData.shareDetails.url,
                    name = OPEN_CHOOSER_PACKAGE,
                    type = entryPointSource.type,
                    origin = entryPointSource.origin
                )
            is SharingOptionLaunchData.Empty -> null
        }?.let(sharingOptionsTrackingHelper::sendSocialShareEvent)
    }
}
