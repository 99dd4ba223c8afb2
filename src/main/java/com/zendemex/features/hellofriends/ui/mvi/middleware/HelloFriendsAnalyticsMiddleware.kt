/*
 * Turns home-screen analytics commands into tracking calls and emits no events back to the store.
 * execute wraps the work in a Completable converted to an Observable, so tracking runs only when
 * the returned stream is subscribed, and the stream completes without items. A ScreenOpened
 * command goes straight to the tracking helper. A ComponentsLoaded command is reduced to one
 * parameter object and handed to the components-shown use case. That object holds one loaded flag
 * per card, each set by comparing the card with its EMPTY value, plus optional challenge data.
 */
package com.zendemex.features.hellofriends.ui.mvi.middleware

import com.zendemex.features.challengeservice.ui.model.HelloFriendsChallengeCardUiModel
import com.zendemex.features.hellofriends.domain.model.tracking.HelloFriendsChallengeTracking
import com.zendemex.features.hellofriends.domain.tracking.HelloFriendsTrackingHelper
import com.zendemex.features.hellofriends.domain.usecase.TrackComponentsShownUseCase
import com.zendemex.features.hellofriends.ui.model.CreditAchievementCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsCardUiModel
import com.zendemex.features.hellofriends.ui.model.HelloFriendsComponentsUiModel
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardUiModel
import com.zendemex.features.hellofriends.ui.mvi.model.HelloFriendsCommand
import com.zendemex.features.hellofriends.ui.mvi.model.event.internal.Internal
import com.zendemex.features.sharingoptions.ui.model.HelloFriendsSharingOptionsCardUiModel
import com.zendemex.route.screen.HelloFriendsScreen
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class HelloFriendsAnalyticsMiddleware(
    private val trackingHelper: HelloFriendsTrackingHelper,
    private val trackComponentsShownUseCase: TrackComponentsShownUseCase,
) : SimpleMiddleware<HelloFriendsCommand.Analytics.Home, Internal> {

    override fun execute(command: HelloFriendsCommand.Analytics.Home): Observable<Internal> =
        Observable.fromCompletable(Completable.fromAction {
            when (command) {
                is HelloFriendsCommand.Analytics.Home.ComponentsLoaded -> processComponentsLoadedCommand(command)
                is HelloFriendsCommand.Analytics.Home.ScreenOpened -> with(command) {
                    openScreenEvent(entryPointSource, isUpdate)
                }
            }
        })

    private fun openScreenEvent(
        entryPointSource: HelloFriendsScreen.EntryPointSource,
        isUpdate: Boolean,
    ) {
        // Commands with isUpdate true are skipped, so only a screen open that is not an update
        // sends the open-screen event.
        if (!isUpdate) {
            trackingHelper.openScreenEvent(entryPointSource)
        }
    }

    private fun processComponentsLoadedCommand(action: HelloFriendsCommand.Analytics.Home.ComponentsLoaded) {
        val params = TrackComponentsShownUseCase.Params(
            isUpdate = action.isUpdate,
            hasVisibleShareOptions = action.hasVisibleShareOptions,
            entryPointSource = action.entryPointSource,
            componentsLoaded = action.getComponentsLoadedInformation(),
            challengeTracking = action.components.getChallengeTrackingInfo(),
        )
        trackComponentsShownUseCase.execute(params)
    }

    /**
     * Each flag is true when the card differs from its EMPTY value. For example, a freebie card
     * equal to HelloFriendsCardUiModel.EMPTY gives isFreebieLoaded false, and any other freebie
     * value gives true.
     */
    private fun HelloFriendsCommand.Analytics.Home.ComponentsLoaded.getComponentsLoadedInformation() =
        TrackComponentsShownUseCase.ComponentsLoadedParams(
            isFreebieLoaded = components.freebie != HelloFriendsCardUiModel.EMPTY,
            isFreebieHistoryLoaded = components.freebieHistory != InviteHistoryCardUiModel.EMPTY,
            isHelloShareLoaded = components.isHelloShareCardVisible,
            isHelloShareHistoryLoaded = components.helloShareHistory != InviteHistoryCardUiModel.EMPTY,
            isCreditAchievementLoaded = components.creditAchievement != CreditAchievementCardUiModel.EMPTY,
        )

    /**
     * Returns null when the challenge inside the hello-share card equals its EMPTY value, so no
     * challenge data is passed to the use case. Otherwise handle and remainingDays are copied, and
     * isCompleted is true only for the ChallengeComplete state.
     */
    private fun HelloFriendsComponentsUiModel.getChallengeTrackingInfo(): HelloFriendsChallengeTracking? {
        return with(helloShareCard.challenge) {
            if (this != HelloFriendsChallengeCardUiModel.EMPTY) {
                HelloFriendsChallengeTracking(
                    handle = handle,
                    remainingDays = remainingDays,
                    isCompleted = state == HelloFriendsChallengeCardUiModel.ChallengeState.ChallengeComplete,
                )
            } else {
                null
            }
        }
    }

    /**
     * The hello-share card counts as shown if either part is non-empty. With helloShare equal to
     * EMPTY but sharingOptions set, this is still true.
     */
    private val HelloFriendsComponentsUiModel.isHelloShareCardVisible: Boolean
        get() = helloShareCard.helloShare != HelloFriendsCardUiModel.EMPTY ||
            helloShareCard.sharingOptions != HelloFriendsSharingOptionsCardUiModel.EMPTY
}
