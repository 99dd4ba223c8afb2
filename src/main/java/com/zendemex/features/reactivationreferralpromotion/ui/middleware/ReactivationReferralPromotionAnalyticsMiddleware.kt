/*
 * Turns each Analytics command into calls on the tracking helper and then emits a single Ignored
 * event, so the store gets a reply without any state change. Route screens are mapped to tracking
 * screen names through toScreenName before they reach the helper. The private helpers add the
 * filtering rules: only error email states, only app and clipboard shares, and only MY_MENU or RAF
 * navigation targets produce events. Tracking runs inside execute itself, before the Observable is
 * built, so it does not wait for or repeat on subscription.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.domain.tracking.ReactivationReferralPromotionTrackingHelper
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent
import com.zendemex.hellofriends.sharingoptions.ui.model.SharingOptionLaunchData
import com.zendemex.sharingpanel.ui.model.EmailInputState

import io.reactivex.rxjava3.core.Observable

/**
 * Analytics middleware for the reactivation referral promotion pop-up.
 *
 * Handles all event tracking and immediately returns [Internal.Ignored].
 */
class ReactivationReferralPromotionAnalyticsMiddleware(
    private val trackingHelper: ReactivationReferralPromotionTrackingHelper,
) : SimpleMiddleware<ReactivationReferralPromotionCommand.Analytics, ReactivationReferralPromotionEvent.Internal> {
    override fun execute(
        command: ReactivationReferralPromotionCommand.Analytics,
    ): Observable<ReactivationReferralPromotionEvent.Internal> {
        // Each branch sends at most one tracking call; the popup display event reports isShare as
        // the inverse of isSuccessPopup, so a success popup is tracked with isShare false.
        when (command) {
            is ReactivationReferralPromotionCommand.Analytics.TrackPopupDisplayed -> {
                trackingHelper.sendPopupDisplayEvent(
                    screenName = command.fromScreen.toScreenName(),
                    isShare = !command.isSuccessPopup,
                )
            }
            is ReactivationReferralPromotionCommand.Analytics.TrackPopupNavigation -> {
                trackSuccessClick(
                    screen = command.fromScreen,
                    nextScreen = command.toScreen,
                    isClosing = command.isClosing,
                    isSuccess = command.isSuccess,
                )
            }
            is ReactivationReferralPromotionCommand.Analytics.TrackEmailValidationError -> {
                trackEmailValidationError(
                    emailInputState = command.emailInputState,
                    screen = command.fromScreen,
                )
            }
            is ReactivationReferralPromotionCommand.Analytics.TrackInviteSent -> {
                trackingHelper.sendInviteSentEvent(
                    screenName = command.fromScreen.toScreenName(),
                    voucherCode = command.voucherCode,
                    endpoint = command.isSuccessful,
                )
            }
            is ReactivationReferralPromotionCommand.Analytics.TrackSharingOption -> {
                trackSocialSharing(
                    launchData = command.sharingOptionLaunchData,
                    screen = command.fromScreen.toScreenName(),
                )
            }
            is ReactivationReferralPromotionCommand.Analytics.TrackUnFocusEmailInput -> {
                trackingHelper.sendUnFocusEmailInput(
                    screenName = command.fromScreen.toScreenName(),
                    voucherCode = command.voucher,
                )
            }
        }
        // Ignored is returned for every command, including those whose helpers end up sending
        // nothing, so the returned stream always emits exactly one item.
        return Observable.just(ReactivationReferralPromotionEvent.Internal.Ignored)
    }

    /**
     * Only App and CopyToClipboard launches are tracked: App adds its package name as the share
     * method, while clipboard sends just the URL. Every other subtype is listed explicitly rather
     * than caught by else.
     */
    private fun trackSocialSharing(
        launchData: SharingOptionLaunchData,
        screen: ReactivationReferralPromotionTrackingHelper.ScreenName,
    ) {
        when (launchData) {
            is SharingOptionLaunchData.App -> {
                trackingHelper.sendSocialShareEvent(
                    screenName = screen,
                    shareUrl = launchData.shareDetails.url,
                    shareMethod = launchData.packageName,
                )
            }
            is SharingOptionLaunchData.CopyToClipboard -> {
                trackingHelper.sendSocialShareEvent(screenName = screen, shareUrl = launchData.shareDetails.url)
            }
            SharingOptionLaunchData.Empty,
            is SharingOptionLaunchData.Chooser,
            -> {
                // No-op: chooser and empty launch data are not tracked
            }
        }
    }

    /**
     * Sends the invalid email event only when the state is an Error, and ignores any other state,
     * so callers can forward every validation result here.
     */
    private fun trackEmailValidationError(
        emailInputState: EmailInputState,
        screen: ReactivationReferralPromotionRoute.NextScreen,
    ) {
        if (emailInputState is EmailInputState.Error) {
            trackingHelper.sendEmailInvalidEvent(screenName = screen.toScreenName())
        }
    }

    /**
     * A close action always sends the close event with isSuccess as isShare, whatever nextScreen
     * is. Otherwise MY_MENU sends the upcoming meals click and RAF the another free box click; for
     * example, SETTINGS as nextScreen sends nothing.
     */
    private fun trackSuccessClick(
        screen: ReactivationReferralPromotionRoute.NextScreen,
        nextScreen: ReactivationReferralPromotionRoute.NextScreen,
        isClosing: Boolean,
        isSuccess: Boolean,
    ) {
        if (isClosing) {
            trackingHelper.sendPopupCloseEvent(screenName = screen.toScreenName(), isShare = isSuccess)
        } else {
            val fromScreen = screen.toScreenName()
            when (nextScreen) {
                ReactivationReferralPromotionRoute.NextScreen.MY_MENU ->
                    trackingHelper.sendSuccessPopupClickUpcomingMealsEvent(screenName = fromScreen)
                ReactivationReferralPromotionRoute.NextScreen.RAF ->
                    trackingHelper.sendSuccessPopupClickAnotherFreeBoxEvent(screenName = fromScreen)
                else -> {
                    // No-op: only MY_MENU and RAF have dedicated analytics events
                }
            }
        }
    }

    /**
     * Maps route screens to tracking names; RAF, or any value other than MY_MENU and SETTINGS, is
     * reported as MY_MENU, so an event from the RAF screen looks the same as one from the menu.
     */
    private fun ReactivationReferralPromotionRoute.NextScreen.toScreenName():
        ReactivationReferralPromotionTrackingHelper.ScreenName =
        when (this) {
            ReactivationReferralPromotionRoute.NextScreen.MY_MENU -> ReactivationReferralPromotionTrackingHelper.ScreenName.MY_MENU
            ReactivationReferralPromotionRoute.NextScreen.SETTINGS -> ReactivationReferralPromotionTrackingHelper.ScreenName.SETTINGS
            else -> ReactivationReferralPromotionTrackingHelper.ScreenName.MY_MENU
        }
}
