/*
 * Defines the closed set of home-screen intents, each implementing the shared Intent marker so it
 * can be passed wherever an Intent is expected. Top-level intents carry user actions and screen
 * signals. Nested sealed groups separate internal follow-up steps (Internal), tracing control
 * (Tracer), top-banner actions (TopBanner) and analytics events (Analytics). Because every group
 * is sealed, the compiler can check a when over HomeIntents or any group for exhaustiveness, so a
 * new subclass must be handled in each such when. Data classes compare by field values, while
 * object intents are singletons that carry no data.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.deliverystatus.api.domain.model.DeliveryStatus
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics.MyDeliveriesTrackingEvent
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult
import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.data.configuration.model.feature.HomeBannerRaw
import com.zendemex.data.configuration.model.feature.Tip
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.features.legacy.features.home.domain.models.Segment
import com.zendemex.home.greetings.api.HomeGreetingsUiModel

sealed class HomeIntents : Intent {
    object Ignored : HomeIntents()

    object LoadInitialData : HomeIntents()
    object NoSubscriptionError : HomeIntents()

    /**
     * The throwable is private, so code outside the class cannot read it. The generated equals,
     * hashCode and toString still include it, so two Error intents are equal only when their
     * throwables are equal.
     */
    data class Error(private val e: Throwable) : HomeIntents()

    data class OnTrackClick(val weekId: String) : HomeIntents()

    /**
     * Pairs the week id with its current DeliveryStatus, so whoever handles the resume has the
     * status without looking it up again.
     */
    data class ResumeWeek(
        val weekId: String,
        val weekStatus: DeliveryStatus
    ) : HomeIntents()

    object ShouldOpenDeliveryCheckInFollowUp : HomeIntents()

    /**
     * Grouping these under one sealed parent lets a single is Internal check separate follow-up
     * steps from intents raised directly by the screen.
     */
    sealed class Internal : HomeIntents() {
        /**
         * subscriptionCancelledAt is a nullable raw String, so handlers must cope with null as
         * well as whatever text format it arrives in.
         */
        data class LoadConfiguration(
            val subscriptionId: String,
            val isActive: Boolean,
            val subscriptionCancelledAt: String?
        ) : Internal()

        data class LoadCancelledSubscription(val segment: Segment.Reactivation) : Internal()

        data class ShowGreetings(val greetings: HomeGreetingsUiModel) : Internal()

        data class ShowHomeRafPromoBanner(
            val homeBannerRaw: HomeBannerRaw,
            val isActive: Boolean,
            val isReactivationBannerEnabled: Boolean
        ) : Internal()

        /**
         * weekIndex is an Int position, while menu and deliveryStatus describe that week. HideWeek
         * uses the same kind of Int index.
         */
        data class ShowMenu(val weekIndex: Int, val menu: HomeMenu, val deliveryStatus: DeliveryStatus) : Internal()

        data class HideWeek(val index: Int) : Internal()

        data class HandleSelectMeals(val subscriptionId: String, val weekId: String) : Internal()

        /**
         * marketCategory is nullable, so this intent can be sent without choosing a category.
         */
        data class HandleMarketItems(val weekId: String, val marketCategory: String?) : Internal()

        data class ShowPaymentChangeScreen(
            val subscriptionId: String,
            val workflow: ChangePaymentMethodWorkflow
        ) : Internal()

        object OpenDeliveryCheckInFollowUpBottomSheet : Internal()

        data class ShowPauseSurvey(
            val subscriptionId: String,
            val weekId: String,
            val currentWeek: String,
            val loyalty: Int,
            val customerId: String
        ) : Internal()

        /**
         * These carry the week id through the edit-delivery round trip: opening the editor,
         * receiving its EditDeliveryResult, and closing the success dialogs. The resize case also
         * carries the new SKU.
         */
        sealed class EditDeliveryActions : Internal() {
            data class OpenEditDelivery(val weekId: String) : EditDeliveryActions()
            data class OnEditDeliveryResult(val result: EditDeliveryResult, val weekId: String) : EditDeliveryActions()
            data class OnDeliveryResizeSuccessDialogClosed(val weekId: String, val newSku: String) : EditDeliveryActions()
            data class OnDeliveryDonateSuccessDialogClosed(val weekId: String) : EditDeliveryActions()
        }

        /**
         * Follows a load, show, hide pattern. LoadFutureMenu starts from a Subscription, while
         * ShowFutureMenu already carries the menu and both dates as Strings.
         */
        sealed class FutureMenu : Internal() {
            data class LoadFutureMenu(val subscription: Subscription) : FutureMenu()
            data class ShowFutureMenu(val menu: HomeMenu, val cutoffDate: String, val deliveryDate: String) : FutureMenu()
            object HideFutureMenu : FutureMenu()
        }

        sealed class ReactivationTips : Internal() {
            /**
             * Carries both the enabled flag and the tip list, so the flag and the list, which may
             * be empty, can be checked in the same place.
             */
            data class LoadReactivationTips(val isTipsEnabled: Boolean, val tips: List<Tip>) : ReactivationTips()
            data class ShowReactivationTips(val tips: List<Tip>) : ReactivationTips()
            object HideReactivationTips : ReactivationTips()
        }

        sealed class CancelledSubscription : Internal() {
            data class ShowCancelledSubscription(
                val subscription: Subscription,
                val reactivationSectionUIModel: ReactivationSectionUiModel
            ) : CancelledSubscription()
            object HideCancelledSubscription : CancelledSubscription()
            /**
             * scrollPercentage is an unchecked Float, and nothing here limits it to any range.
             */
            data class TrackScrollToShowReactivationCTA(val scrollPercentage: Float) : CancelledSubscription()
        }
    }

    sealed class Tracer : HomeIntents() {
        object StopTracing : Tracer()
    }

    /**
     * TopBanner has no subclasses of its own, so an is TopBanner check matches none of the three
     * classes below, and each one must be matched by name.
     */
    sealed class TopBanner : HomeIntents() {
        // These extend HomeIntents directly; TopBanner only groups them.
        data class CreateCarouselPage(
            val subscriptionId: String,
            val deliveryDateId: String,
            val campaignId: String,
            val campaignCategory: String,
            val campaignName: String
        ) : HomeIntents()

        data class Close(
            val campaignCategory: String,
            val campaignId: String,
            val subscriptionId: String,
            val weekId: String,
            val campaignName: String
        ) : HomeIntents()

        /**
         * Carries the whole HomeTopBannerUiModel rather than single fields, so the handler reads
         * whatever it needs from the model.
         */
        data class Click(val uiModel: HomeTopBannerUiModel) : HomeIntents()
    }

    sealed class Analytics : HomeIntents() {
        data class LogOpenWeekLayoutClick(val weekId: String, val weekStatus: DeliveryStatus) : Analytics()
        data class LogOpenWeekButtonClick(val weekStatus: DeliveryStatus) : Analytics()

        object LogOpenScreen : Analytics()

        /**
         * This is a plain class, not a data class, so equality is by identity: two TrackWeekOrder
         * intents built from equal pairs are not equal.
         */
        class TrackWeekOrder(val data: Pair<String, DeliveryStatus>) : Analytics()

        data class LogMoreClick(val navigationUrl: String) : Analytics()

        data class TrackSkippedWeekViewMenu(val menuWeekId: String) : Analytics()

        /**
         * percentage is an unchecked Int, so any value, including one outside 0 to 100, passes
         * through unchanged.
         */
        data class LogRecipeScrolled(val weekStatus: DeliveryStatus, val percentage: Int) : Analytics()

        data class LogRecipeClick(
            val recipeId: String,
            val weekStatus: DeliveryStatus,
            val recipePosition: Int,
            val recipeName: String,
            val weekId: String,
            val recipeLabel: String?
        ) : Analytics()

        object LogTrackDeliveryClick : Analytics()

        data class LogUltimateUnpauseDeliveryStatusIfSeen(
            val deliveryModel: HomeDeliveryModel
        ) : Analytics()

        data class LogUltimateUnpauseWalletPillDisplayed(
            val deliveryModel: HomeDeliveryModel
        ) : Analytics()

        data class LogUltimateUnpauseSelectButtonClicked(val weekId: WeekId) : Analytics()

        data class TopBannerInteraction(
            val campaignCategory: String,
            val campaignId: String,
            val campaignName: String,
            val subscriptionId: String,
            val weekId: String,
            val interaction: InteractionType
        ) : Analytics()

        data class TrackBannerInteraction(
            val campaignCategory: String,
            val campaignID: String,
            val campaignName: String,
            val type: String,
            val interaction: InteractionType
        ) : Analytics()

        data class TrackFutureWeeks(
            val session: MyDeliveriesTrackingEvent.FutureWeeks.Session,
            val deliveryDates: List<DeliveryDate>
        ) : Analytics()

        data class TrackHomeDeliveryCheckInButtonClicked(
            val deliveryDateId: String,
            val accessFlow: DeliveryCheckInRoute.DeliveryCheckInAccessFlow
        ) : Analytics()

        /**
         * Each subclass overrides deliveryDateId, so reading it through the parent type returns
         * the value given to the subclass. For example, TrackUnskip("d1").deliveryDateId is "d1"
         * whichever type it is read through.
         */
        sealed class ShowAllWeeksWithEditDeliveryActions(
            open val deliveryDateId: String
        ) : Analytics() {

            data class TrackUnskip(override val deliveryDateId: String) : ShowAllWeeksWithEditDeliveryActions(deliveryDateId)

            data class TrackOpenEditDelivery(override val deliveryDateId: String) : ShowAllWeeksWithEditDeliveryActions(deliveryDateId)

            data class TrackSelectMeals(override val deliveryDateId: String) : ShowAllWeeksWithEditDeliveryActions(deliveryDateId)
        }

        sealed class EarlyCheckInPill : Analytics() {
            object TrackClick : EarlyCheckInPill()
            object TrackClose : EarlyCheckInPill()
            object TrackDisplay : EarlyCheckInPill()
        }

        /**
         * week is a plain, non-open property filled from the subclass's weekId, so both names hold
         * the same value. Only weekId takes part in the data-class equals and toString.
         */
        sealed class CustomerWalletPill(val week: WeekId) : Analytics() {
            data class TrackClick(val weekId: WeekId) : CustomerWalletPill(weekId)
            data class TrackDisplay(val weekId: WeekId) : CustomerWalletPill(weekId)
        }

        /**
         * weekId is open and overridden, so handlers can read it from any of the three events
         * through the parent type. addonType and the other fields are specific to each event.
         */
        sealed class HomeAddsOnMarketDeal(open val weekId: WeekId) : Analytics() {
            data class TrackAddonsClickCTA(
                override val weekId: WeekId,
                val addonType: String,
                val isBannerClicked: Boolean
            ) : HomeAddsOnMarketDeal(weekId)

            data class TrackAddonsCarrouselClickCard(
                override val weekId: WeekId,
                val addonType: String,
                val sku: String,
                val recipeId: String
            ) : HomeAddsOnMarketDeal(weekId)

            data class TrackAddonsCarrouselScrollComplete(
                override val weekId: WeekId,
                val addonType: String
            ) : HomeAddsOnMarketDeal(weekId)
        }

        /**
         * All six events expose deliveryDateId through the parent. Only the resize success and
         * resize close events add newSku.
         */
        sealed class EditDelivery(
            open val deliveryDateId: String
        ) : Analytics() {
            data class TrackEditDeliveryButtonClickEvent(override val deliveryDateId: String) : EditDelivery(deliveryDateId)
            data class TrackResizeDeliverySuccessEvent(override val deliveryDateId: String, val newSku: String) : EditDelivery(deliveryDateId)
            data class TrackPauseDeliverySuccessEvent(override val deliveryDateId: String) : EditDelivery(deliveryDateId)
            data class TrackDonateDeliverySuccessEvent(override val deliveryDateId: String) : EditDelivery(deliveryDateId)
            data class TrackCloseResizeConfirmationDialogEvent(override val deliveryDateId: String, val newSku: String) : EditDelivery(deliveryDateId)
            data class TrackCloseDonateConfirmationDialogEvent(override val deliveryDateId: String) : EditDelivery(deliveryDateId)
        }

        sealed class FirstNonActionableWeek : Analytics() {
            data class TrackOpenRecipe(val deliveryDateId: String) : FirstNonActionableWeek()
            data class TrackOpenWeek(val deliveryDateId: String) : FirstNonActionableWeek()
            /**
             * Takes every delivery date id currently on screen, and the list may be empty.
             */
            data class TrackIfExists(val deliveryDateIdsOnScreen: List<String>) : FirstNonActionableWeek()
        }

        /**
         * Shared by TopBannerInteraction and TrackBannerInteraction to say whether a banner was
         * clicked, displayed or closed.
         */
        enum class InteractionType {
            CLICK, DISPLAY, CLOSE
        }
    }
}
