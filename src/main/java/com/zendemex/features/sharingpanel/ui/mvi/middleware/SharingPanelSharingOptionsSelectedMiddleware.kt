/*
 * Turns a chosen sharing option into exactly one launch event. It first asks the use case for the
 * SMS app package, then picks launch data by option type and attaches a feedback bar only for
 * copy. A null share details value is replaced by ShareDetails.EMPTY. A failed SMS lookup does not
 * end the stream. It falls back to an empty package, which changes the result only for SMS.
 */
package com.zendemex.features.sharingpanel.ui.mvi.middleware

import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.sharingpanel.ui.mvi.mapper.SharingOptionsFeedbackMapper
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelCommand
import com.zendemex.features.sharingpanel.ui.mvi.model.SharingPanelEvent
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.domain.usecase.GetSmsPackageUseCase
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
private const val MESSENGER_PACKAGE_NAME = "com.facebook.orca"

class SharingPanelSharingOptionsSelectedMiddleware(
    private val getSmsPackageUseCase: GetSmsPackageUseCase,
    private val feedbackMapper: SharingOptionsFeedbackMapper,
) : SimpleMiddleware<SharingPanelCommand.SharingOptionSelected, SharingPanelEvent.Internal> {

    override fun execute(command: SharingPanelCommand.SharingOptionSelected): Observable<SharingPanelEvent.Internal> =
        with(command) {
            getSmsPackageUseCase.get(Unit)
                .map { getLaunchData(type, shareDetails ?: ShareDetails.EMPTY, it) }
                .onErrorReturn { getLaunchData(type, shareDetails ?: ShareDetails.EMPTY, "") }
                .flatMapObservable { launchData ->
                    Observable.just(
                        SharingPanelEvent.Internal.LaunchSharingOption(
                            launchData = launchData,
                            feedback = getFeedbackUiModel(type)
                        )
                    )
                }
        }

    private fun getLaunchData(
        type: SharingOptionType,
        shareDetails: ShareDetails,
        smsAppPackage: String
    ): SharingOptionLaunchData = when (type) {
        SharingOptionType.COPY -> SharingOptionLaunchData.CopyToClipboard(shareDetails)
        SharingOptionType.WHATSAPP -> SharingOptionLaunchData.App(shareDetails, WHATSAPP_PACKAGE_NAME)
        // FACEBOOK always maps to Empty, whatever the share details, so the analytics middleware
        // sends nothing for it.
        SharingOptionType.FACEBOOK -> SharingOptionLaunchData.Empty
        SharingOptionType.MESSENGER -> SharingOptionLaunchData.App(shareDetails, MESSENGER_PACKAGE_NAME)
        // An empty package, whether returned by the use case or set by the error fallback, gives
        // Empty rather than an App with a blank package.
        SharingOptionType.SMS ->
            if (smsAppPackage.isEmpty()) {
                SharingOptionLaunchData.Empty
            } else {
                SharingOptionLaunchData.App(shareDetails, smsAppPackage)
            }
        SharingOptionType.OTHER -> SharingOptionLaunchData.Chooser(shareDetails)
    }

    /**
     * Only COPY gets a feedback bar. Every other type carries null feedback in the event.
     */
    private fun getFeedbackUiModel(type: SharingOptionType): FeedbackBarUiModel? =
        if (type == SharingOptionType.COPY) feedbackMapper.apply() else null
}
