/*
 * Defines every intent the home screen's presentation layer can receive, as one sealed hierarchy
 * under the base Intent type. Top-level members are user actions and error signals. Nested sealed
 * groups separate tracing, analytics and early check-in pill tracking from Internal intents, which
 * open flows or show screen content. Sealing means a `when` over HomeIntents or any one group can
 * be exhaustive without an else branch.
 */
package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryModel
import com.zendemex.base.presentation.Intent
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.androidapp.ui.flows.home.domain.HomeGreetings
import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.data.configuration.model.feature.DomainSegment

internal sealed class HomeIntents : Intent {
    object LoadInitialData : HomeIntents()
    /**
     * Carries the campaign category and id of the banner being closed, the same pair the
     * TrackTopBanner analytics intents take.
     */
    data class CloseTopBanner(val campaignCategory: String, val campaignId: String) : HomeIntents()
    data class ResumeWeek(val weekId: String, val weekStatus: DeliveryStatus) : HomeIntents()
    object CheckPayment : HomeIntents()
    data class OnTrackClick(val weekId: String) : HomeIntents()

    /**
     * The throwable is private, so code outside cannot read it, but data-class equals, hashCode
     * and toString still include it.
     */
    data class Error(private val e: Throwable) : HomeIntents()
    object NoSubscriptionError : HomeIntents()

    /**
     * Stateless object, so every use compares equal; it is visible only inside this module.
     */
    internal object Ignored : HomeIntents()

    /**
     * Sealed so a handler can match every tracing intent exhaustively; StopTracing is currently
     * its only member.
     */
    sealed class Tracer : HomeIntents() {
        object StopTracing : Tracer()
    }

    /**
     * Internal, unlike the other nested groups, so analytics intents cannot be built outside this
     * module.
     */
    internal sealed class Analytics : HomeIntents() {
        object LogOpenScreen : Analytics()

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
         * Takes the whole delivery model rather than an id, so whatever reads it has the full
         * state to check.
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

    sealed class Internal : HomeIntents() {
        data class OpenHmtRescheduleFlow(val weekId: String) : Internal()

        /**
         * The no-argument constructor is protected and leaves recipeId null, so only subclasses
         * can create an instance without an id.
         */
        class OpenRecipeDetail protected constructor() : Internal() {
            var recipeId: String? = null
                /**
                 * The private setter leaves recipeId writable only from within this class, so it
                 * is fixed after construction.
                 */
                private set

            /**
             * This public path always sets a non-null id, which hashCode relies on.
             */
            constructor(recipeId: String) : this() {
                this.recipeId = recipeId
            }

            /**
             * Two instances are equal when their recipeIds match, mirroring data-class equality
             * for a single property.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OpenRecipeDetail) return false
                return recipeId == other.recipeId
            }

            /**
             * The !! throws NullPointerException if recipeId is null, so hashing requires an
             * instance built with an id.
             */
            override fun hashCode(): Int = recipeId!!.hashCode()

            /**
             * Uses the same text format a data class would generate.
             */
            override fun toString(): String = "OpenRecipeDetail(recipeId=$recipeId)"
        }

        data class OpenSeamlessRescheduleBottomSheetFlow(val weekId: String) : Internal()

        data class OpenSeamlessRescheduleFlow(val weekId: String) : Internal()

        object ShowDeliveriesHeader : Internal()

        /**
         * weekIndex travels with the model, so the handler knows which week entry the status
         * belongs to.
         */
        data class ShowDeliveryStatus(
            val weekIndex: Int,
            val domainModel: HomeDeliveryModel,
        ) : Internal()

        data class ShowEarlyCheckInPill(val weekId: String, val text: String) : Internal()

        data class ShowGreetings(val greetings: HomeGreetings) : Internal()

        /**
         * Pairs a week's menu with that week's delivery status, keyed by weekIndex like the other
         * per-week Show intents.
         */
        data class ShowMenu(
            val weekIndex: Int,
            val menu: HomeMenu,
            val deliveryStatus: DeliveryStatus,
        ) : Internal()

        data class ShowPaymentChangeScreen(val subscriptionId: String, val workflow: String) : Internal()

        data class ShowSegments(val segments: List<DomainSegment>) : Internal()

        data class ShowTopBanner(val bannerSegment: DomainSegment.BannerSegment) : Internal()

        data class ShowTrackingData(val deliveryDateId: String) : Internal()

        data class ShowWeeklyBanner(
            val weekIndex: Int,
            val message: String
        ) : Internal()

        /**
         * Carries no data, so every WeekResumed compares equal.
         */
        object WeekResumed : Internal()
    }
}
