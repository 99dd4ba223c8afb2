/*
 * Holds one immutable snapshot of the hello-friends screen state, bundling greeting, progress,
 * components, feedback, error, share and link data with seven optional launch-data slots for
 * popups, panels and sharing options. Its companion supplies an EMPTY starting value built from
 * each nested model's own EMPTY.
 */
package com.zendemex.features.hellofriends.ui.mvi.model

import com.zendemex.core.hellofriends.domain.model.HelloShareLinkConfiguration
import com.zendemex.core.hellofriends.ui.model.ShareDetails
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsErrorUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsFeedBackUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsGreetingsUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsScrollPosition
import com.zendemex.features.hellofriends.ui.model.InviteMethodLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.ManualCreditPopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.RewardSchemePopupLaunchData
import com.zendemex.features.hellofriends.ui.mvi.model.event.ui.SharingPanelLaunchData
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.route.screen.HelloFriendsScreen

/**
 * All sixteen properties are vals, so a new state comes from copy(); as a data class, equals and
 * hashCode cover every property, so changing any single field, even a nullable launch-data slot,
 * yields a state unequal to the previous one.
 */
data class HelloFriendsState(
    val greeting: HelloFriendsGreetingsUiModel,
    val showGreeting: Boolean,
    val hasProgress: Boolean,
    val components: HelloFriendsComponentsUiModel,
    val feedBackUiModel: HelloFriendsFeedBackUiModel,
    val rewardSchemePopupLaunchData: RewardSchemePopupLaunchData?,
    val manualCreditPopupLaunchData: ManualCreditPopupLaunchData?,
    val scrollPosition: HelloFriendsScrollPosition?,
    val entryPointSource: HelloFriendsScreen.EntryPointSource,
    val rewardUUID: String?,
    val sharingOptionLaunchData: SharingOptionLaunchData?,
    val inviteMethodLaunchData: InviteMethodLaunchData?,
    val error: HelloFriendsErrorUiModel,
    val shareDetails: ShareDetails,
    val sharingPanelLaunchData: SharingPanelLaunchData?,
    val linkConfiguration: HelloShareLinkConfiguration,
) {
    companion object {
        /**
         * In EMPTY, all seven nullable properties are null, both booleans are false, and each
         * non-null property uses its type's EMPTY, entryPointSource included. It is one instance
         * created with the companion object and shared by every reader.
         */
        val EMPTY = HelloFriendsState(
            greeting = HelloFriendsGreetingsUiModel.EMPTY,
            showGreeting = false,
            hasProgress = false,
            components = HelloFriendsComponentsUiModel.EMPTY,
            feedBackUiModel = HelloFriendsFeedBackUiModel.EMPTY,
            rewardSchemePopupLaunchData = null,
            manualCreditPopupLaunchData = null,
            scrollPosition = null,
            entryPointSource = HelloFriendsScreen.EntryPointSource.EMPTY,
            rewardUUID = null,
            sharingOptionLaunchData = null,
            inviteMethodLaunchData = null,
            error = HelloFriendsErrorUiModel.EMPTY,
            shareDetails = ShareDetails.EMPTY,
            sharingPanelLaunchData = null,
            linkConfiguration = HelloShareLinkConfiguration.EMPTY,
        )
    }
}
