/*
 * Internal events raised while the Hello Friends home screen loads and updates: component loads or
 * failures, history refreshes, share link fetches, and requests to launch popups, sharing options
 * or invite methods. Each case is a data class carrying only the models its handler needs.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.internal

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsGreetingsUiModel
import com.zendemex.features.hellofriends.ui.model.InviteMethodLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.ManualCreditPopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardSchemePopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingPanelLaunchData
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData

sealed class Home : Internal() {

    /**
     * Bundles components with share details and link configuration, so one event delivers all
     * three together.
     */
    data class ComponentsLoaded(
        val components: HelloFriendsComponentsUiModel,
        val isUpdate: Boolean,
        val shareDetails: ShareDetails,
        val linkConfiguration: HelloShareLinkConfiguration,
    ) : Home()

    data class ComponentsLoadFailed(
        val errorUiModel: HelloFriendsErrorUiModel
    ) : Home()

    /**
     * Launch data is nullable, so handlers must cover the case where no popup data came back.
     */
    data class RewardSchemeLoaded(
        val rewardSchemePopupLaunchData: RewardSchemePopupLaunchData?
    ) : Home()

    /**
     * Pairs the launch data with a feedback model, so both reach the handler in one event.
     */
    data class LaunchSharingOption(
        val data: SharingOptionLaunchData,
        val feedBackUiModel: HelloFriendsFeedBackUiModel
    ) : Home()

    data class LaunchInviteMethod(
        val data: InviteMethodLaunchData
    ) : Home()

    data class ShowManualCreditPopup(
        val manualCreditPopupLaunchData: ManualCreditPopupLaunchData
    ) : Home()

    data class InitialDataLoaded(
        val greetings: HelloFriendsGreetingsUiModel,
    ) : Home()

    /**
     * Both history events carry a full HelloFriendsComponentsUiModel.
     */
    data class FreebieHistoryUpdated(
        val components: HelloFriendsComponentsUiModel
    ) : Home()

    data class HelloShareHistoryUpdated(
        val components: HelloFriendsComponentsUiModel
    ) : Home()

    /**
     * Same share details and link configuration pair as ComponentsLoaded, without any components.
     */
    data class ShortReferralLinkFetched(
        val shareDetails: ShareDetails,
        val linkConfiguration: HelloShareLinkConfiguration,
    ) : Home()

    data class SharingPanelRouteLaunchDataLoaded(
        val launchData: SharingPanelLaunchData
    ) : Home()
}
