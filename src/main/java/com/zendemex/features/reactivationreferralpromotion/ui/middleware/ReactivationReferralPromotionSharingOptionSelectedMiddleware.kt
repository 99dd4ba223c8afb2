/*
 * Turns the sharing channel the user picked into launch data for that channel and emits it, with
 * optional feedback bar content, as a single LaunchSharingOption event. Each channel maps to one
 * of three launch forms: opening a specific app with the share details, copying the details to the
 * clipboard, or nothing to launch. Only the copy channel also gets a feedback bar model.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.ui.mapper.SharingOptionsFeedbackMapper
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.FeedbackBarUiModel
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import io.reactivex.rxjava3.core.Observable

class ReactivationReferralPromotionSharingOptionSelectedMiddleware(
    private val feedbackMapper: SharingOptionsFeedbackMapper
) : SimpleMiddleware<ReactivationReferralPromotionCommand.SharingOptionSelected, ReactivationReferralPromotionEvent.Internal> {

    override fun execute(
        command: ReactivationReferralPromotionCommand.SharingOptionSelected
    ): Observable<ReactivationReferralPromotionEvent.Internal> {
        return command.run {
            // This when covers the enum with no else branch, so a new SharingOptionType constant
            // needs a branch here. The App variants pair the same shareDetails with a fixed
            // Android package name that identifies the target app.
            val sharingOptionLaunchData = when (command.type) {
                SharingOptionType.WHATSAPP -> SharingOptionLaunchData.App(
                    shareDetails,
                    "com.whatsapp"
                )
                SharingOptionType.FACEBOOK -> SharingOptionLaunchData.App(
                    shareDetails,
                    "com.facebook.katana"
                )
                SharingOptionType.MESSENGER -> SharingOptionLaunchData.App(
                    shareDetails,
                    "com.facebook.orca"
                )
                SharingOptionType.COPY -> SharingOptionLaunchData.CopyToClipboard(shareDetails)
                // SMS and OTHER both produce Empty, so no share details are included for them.
                SharingOptionType.SMS -> SharingOptionLaunchData.Empty
                SharingOptionType.OTHER -> SharingOptionLaunchData.Empty
            }
            Observable.just(
                ReactivationReferralPromotionEvent.Internal.LaunchSharingOption(
                    sharingOptionLaunchData,
                    getFeedbackUiModel(command.type)
                )
            )
        }
    }

    private fun getFeedbackUiModel(type: SharingOptionType): FeedbackBarUiModel? {
        return if (type == SharingOptionType.COPY) {
            feedbackMapper.apply()
        } else {
            null
        }
    }
}
