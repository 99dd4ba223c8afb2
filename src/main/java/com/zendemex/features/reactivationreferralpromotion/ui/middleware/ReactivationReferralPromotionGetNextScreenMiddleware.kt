/*
 * Resolves where the popup should send the user and emits one NextScreenComputed event with the
 * target screen and its deep link. The target is the command's toScreen, or the current screen
 * when toScreen is null. MY_MENU chooses between two menu links by subscription count, and RAF
 * builds query parameters from the screen the user came from. The closing flag passes through
 * unchanged, and isSuccessPopup is true whenever the success content differs from EMPTY.
 */
package com.zendemex.features.reactivationreferralpromotion.ui.middleware

import com.zendemex.base.navigation.route.ReactivationReferralPromotionRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.reactivationreferralpromotion.domain.tracking.ReactivationReferralPromotionTrackingHelper
import com.zendemex.features.reactivationreferralpromotion.ui.model.EmailSuccessContentUiModel
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionCommand
import com.zendemex.features.reactivationreferralpromotion.ui.model.ReactivationReferralPromotionEvent

import io.reactivex.rxjava3.core.Observable

class ReactivationReferralPromotionGetNextScreenMiddleware :
    SimpleMiddleware<
        ReactivationReferralPromotionCommand.GetNextScreen,
        ReactivationReferralPromotionEvent.Internal,
    > {
    override fun execute(
        command: ReactivationReferralPromotionCommand.GetNextScreen,
    ): Observable<ReactivationReferralPromotionEvent.Internal> {
        val (nextScreen, deeplink) =
            getNextScreen(
                subscriptionCount = command.subscriptionCount,
                screen = command.fromScreen,
                toScreen = command.toScreen,
            )
        return Observable.just(
            ReactivationReferralPromotionEvent.Internal.NextScreenComputed(
                fromScreen = command.fromScreen,
                toScreen = nextScreen,
                nextScreenDeepLink = deeplink,
                isClosing = command.fromClosingAction,
                isSuccessPopup = command.successUiModel != EmailSuccessContentUiModel.EMPTY,
            ),
        )
    }

    /**
     * Returns the chosen screen paired with its deep link so execute can destructure both.
     */
    private fun getNextScreen(
        subscriptionCount: Int,
        screen: ReactivationReferralPromotionRoute.NextScreen,
        toScreen: ReactivationReferralPromotionRoute.NextScreen?,
    ): Pair<ReactivationReferralPromotionRoute.NextScreen, DeepLink> {
        val screenToGo = toScreen ?: screen
        val deeplink =
            when (screenToGo) {
                ReactivationReferralPromotionRoute.NextScreen.MY_MENU -> {
                    // Exactly one subscription opens the next editable week on home; any other
                    // count, such as 0 or 2, opens the subscriptions list.
                    if (subscriptionCount == 1) {
                        DeepLink.MenuTab.OpenHomeNextEditableWeek()
                    } else {
                        DeepLink.MenuTab.OpenSubscriptionsList
                    }
                }

                ReactivationReferralPromotionRoute.NextScreen.SETTINGS -> DeepLink.ProfileTab.OpenProfile
                ReactivationReferralPromotionRoute.NextScreen.RAF ->
                    DeepLink.FreeFoodTab.OpenHelloshareTab(urlQueryParams = UrlQueryParams(getRafUrlQueryParams(screen)))
            }
        return screenToGo to deeplink
    }

    /**
     * Parameters depend on the origin screen, not the target. Going from SETTINGS to RAF gives
     * origin set to the SETTINGS origin key and type credit, while starting on RAF itself, as when
     * toScreen is null, adds no parameters.
     */
    private fun getRafUrlQueryParams(screen: ReactivationReferralPromotionRoute.NextScreen): Map<String, String> =
        if (screen == ReactivationReferralPromotionRoute.NextScreen.RAF) {
            emptyMap()
        } else {
            mapOf(
                "origin" to getOrigin(screen),
                "type" to "credit",
            )
        }

    /**
     * Maps the origin screen to the tracking Origin key that is sent as the origin parameter.
     */
    private fun getOrigin(screen: ReactivationReferralPromotionRoute.NextScreen): String =
        when (screen) {
            ReactivationReferralPromotionRoute.NextScreen.MY_MENU ->
                ReactivationReferralPromotionTrackingHelper.Origin.MENU.key
            ReactivationReferralPromotionRoute.NextScreen.SETTINGS -> ReactivationReferralPromotionTrackingHelper.Origin.SETTINGS.key
            ReactivationReferralPromotionRoute.NextScreen.RAF -> ""
        }
}
