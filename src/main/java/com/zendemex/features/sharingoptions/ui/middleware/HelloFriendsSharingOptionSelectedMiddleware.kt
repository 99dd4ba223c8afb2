/*
 * Handles the command sent when the user picks a sharing option. It turns the option type into
 * launch data and pairs that with a feedback model. It answers with exactly one
 * Home.LaunchSharingOption internal event. Only the copy option gets real feedback; every other
 * option gets the empty feedback model.
 */
package com.zendemex.features.sharingoptions.ui.middleware

import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Home
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.sharingoptions.ui.mapper.HelloFriendsSharingOptionFeedbackMapper
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class HelloFriendsSharingOptionSelectedMiddleware(
    private val helloFriendsSharingOptionFeedbackMapper: HelloFriendsSharingOptionFeedbackMapper
) : SimpleMiddleware<HelloFriendsCommand.SharingOptionSelected, Internal> {

    override fun execute(command: HelloFriendsCommand.SharingOptionSelected): Observable<Internal> {
        val type = command.type
        val shareDetails = command.shareDetails
        val feedbackUiModel = getFeedbackUiModel(type)
        // The when is used as a value, so it must cover every type. Three types target a specific
        // app by its Android package name, OTHER opens a chooser, and SMS yields Empty launch
        // data.
        val sharingLaunchDataUiModel = when (type) {
            SharingOptionType.COPY -> SharingOptionLaunchData.CopyToClipboard(shareDetails)
            SharingOptionType.WHATSAPP -> SharingOptionLaunchData.App(shareDetails, "com.whatsapp")
            SharingOptionType.FACEBOOK -> SharingOptionLaunchData.App(shareDetails, "com.facebook.katana")
            SharingOptionType.MESSENGER -> SharingOptionLaunchData.App(shareDetails, "com.facebook.orca")
            SharingOptionType.SMS -> SharingOptionLaunchData.Empty
            SharingOptionType.OTHER -> SharingOptionLaunchData.Chooser(shareDetails)
        }
        // Observable.just emits this single event and then completes.
        return Observable.just(
            Home.LaunchSharingOption(sharingLaunchDataUiModel, feedbackUiModel)
        )
    }

    /**
     * For example, COPY gets the copy tooltip bar from the feedback mapper, while WHATSAPP gets
     * HelloFriendsFeedBackUiModel.EMPTY.
     */
    private fun getFeedbackUiModel(type: SharingOptionType): HelloFriendsFeedBackUiModel =
        if (type == SharingOptionType.COPY) {
            helloFriendsSharingOptionFeedbackMapper.apply()
        } else {
            HelloFriendsFeedBackUiModel.EMPTY
        }
}
