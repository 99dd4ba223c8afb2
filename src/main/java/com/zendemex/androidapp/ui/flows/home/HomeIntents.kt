package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryModel
import com.zendemex.base.presentation.Intent
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.delivery.status.model.DeliveryStatus

/**
 * Every user action or lifecycle event on the home screen is one of these subtypes; being sealed,
 * a `when` over them must cover each case or supply an else branch.
 */
internal sealed class HomeIntents : Intent {
    object LoadInitialData : HomeIntents()
    data class CloseTopBanner(val campaignCategory: String, val campaignId: String) : HomeIntents()
    data class ResumeWeek(val weekId: String, val weekStatus: DeliveryStatus) : HomeIntents()
    object CheckPayment : HomeIntents()
    data class OnTrackClick(val weekId: String) : HomeIntents()

    /**
     * The throwable is private, so code outside this class cannot read it back from the intent; it
     * only takes part in equals, hashCode and toString.
     */
    data class Error(private val e: Throwable) : HomeIntents()
    object NoSubscriptionError : HomeIntents()

    /**
     * A no-op result for a step that has nothing to emit.
     */
    internal object Ignored : HomeIntents()

    sealed class Tracer : HomeIntents() {
        object StopTracing : Tracer()
    }

    /**
     * Grouped so one branch can route every tracking intent; these only record events.
     */
    internal sealed class Analytics : HomeIntents() {
        object LogOpenScreen : Analytics()

        /**
         * The position is an Int whose numbering base is not fixed by this class.
         */
        data class LogRecipeClick(
            val recipeId: String,
            val weekStatus: DeliveryStatus,
            val recipePosition: Int
        ) : Analytics()

        data class LogMoreClick(val navigationUrl: String) : Analytics()
        data class LogOpenWeekButtonClick(val weekStatus: DeliveryStatus) : Analytics()
        data class LogOpenWeekLayoutClick(val weekId: String, val weekStatus: DeliveryStatus) :
            Analytics()

        data class LogRecipeScrolled(val weekStatus: DeliveryStatus, val percentage: Int) :
            Analytics()

        object LogTrackDeliveryClick : Analytics()

        object LogReactivateClicked : Analytics()

        data class TrackTopBannerDisplay(val campaignCategory: String, val campaignID: String) :
            Analytics()

        data class TrackTopBannerClose(val campaignCategory: String, val campaignID: String) :
            Analytics()

        data class TrackTopBannerClick(
            val campaignCategory: String,
            val campaignID: String,
            val campaignName: String
        ) : Analytics()

        data class TrackBannerClick(
            val campaignCategory: String,
            val campaignID: String,
            val campaignName: String,
            val type: String
        ) : Analytics()

        /**
         * Carries the whole delivery model, so whether the status was seen is decided where the
         * intent is handled.
         */
        data class LogUltimateUnpauseDeliveryStatusIfSeen(val deliveryModel: HomeDeliveryModel) :
            Analytics()

        data class LogUltimateUnpauseSelectButtonClicked(val weekId: WeekId) :
            Analytics()
    }

    sealed class EarlyCheckInTracking : HomeIntents() {
        object TrackPillDisplayed : EarlyCheckInTracking()
        object TrackPillClicked : EarlyCheckInTracking()
        object TrackPillClosed : EarlyCheckInTracking()
    }
}
