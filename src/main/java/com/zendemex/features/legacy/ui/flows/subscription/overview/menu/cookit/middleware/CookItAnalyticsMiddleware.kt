/*
 * Turns each analytics intent of the cook-it screen into one tracking call, then emits an Ignore
 * intent. processIntent chooses a private method by intent subtype, and each method wraps a single
 * helper call in a Completable that runs only on subscription. The calls read the subscription id
 * and delivery date id from the current state, and the three menu-scroll events share one WeekId
 * built from both. A failure comes out through getErrorHandler as an Error intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MenuScrollNavigationTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.CookItTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.NutritionTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.pastdeliveries.ui.analytics.event.PastDeliveriesRecipesImpressionTrackingEvent
import com.zendemex.features.pastdeliveries.ui.analytics.tracker.PastDeliveriesTracker
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Each Analytics subtype reaches exactly one of these five trackers, and the menu-scroll helper
 * serves three of them.
 */
class CookItAnalyticsMiddleware(
    private val cookItTrackingHelper: CookItTrackingHelper,
    private val undeliveredMealsTrackingHelper: UndeliveredMealsTrackingHelper,
    private val nutritionTrackingHelper: NutritionTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper,
    private val pastDeliveriesTracker: PastDeliveriesTracker
) : BaseMviMiddleware<CookItIntents.Analytics, CookItIntents, CookItState>() {

    override fun getFilterType(): Class<out CookItIntents.Analytics> = CookItIntents.Analytics::class.java

    override fun processIntent(
        intent: CookItIntents.Analytics,
        state: CookItState
    ): Observable<CookItIntents> {
        // Built for every intent, though only the all-meals, first-addon and full-menu branches
        // read it.
        val weekId = WeekId(
            id = state.deliveryDateId,
            subscriptionId = state.subscriptionId
        )
        // The when has no else, so it must cover every Analytics subtype, and a new subtype needs
        // a branch here. TrackRateRecipes uses the tracker's own result as its Completable. Ignore
        // follows only once the tracking Completable completes. If the send throws, Ignore is
        // skipped and the error travels downstream.
        return when (intent) {
            is CookItIntents.Analytics.TrackCookItClick -> trackCookItClickEvent(intent, state)
            is CookItIntents.Analytics.TrackNutritionClick -> trackNutritionClickEvent(intent, state)
            is CookItIntents.Analytics.TrackShowUndeliveredSectionClick -> trackShowUndeliveredSectionClickEvent(
                state
            )
            is CookItIntents.Analytics.TrackAllMealsShown -> trackAllMealsShownEvent(weekId)
            is CookItIntents.Analytics.TrackFirstAddonShown -> trackFirstAddonShownEvent(weekId)
            is CookItIntents.Analytics.TrackFullMenuShown -> trackFullMenuShownEvent(weekId)
            is CookItIntents.Analytics.TrackRateRecipes -> pastDeliveriesTracker.track(
                PastDeliveriesRecipesImpressionTrackingEvent(state.deliveryDateId)
            )
        }.andThen(Observable.just(CookItIntents.Ignore))
    }

    private fun trackCookItClickEvent(
        trackCookItClick: CookItIntents.Analytics.TrackCookItClick,
        state: CookItState
    ): Completable =
        Completable.fromCallable {
            // fromCallable delays the send until subscription and turns an exception from the
            // helper into the Completable's error. The delivery date id is passed as the week.
            cookItTrackingHelper.sendCookItClickEvent(
                screenName = SUBSCRIPTION_TRACKING_SCREEN_NAME,
                subscriptionId = state.subscriptionId,
                recipeId = trackCookItClick.recipeId,
                recipeName = trackCookItClick.recipeName,
                week = state.deliveryDateId
            )
        }

    private fun trackNutritionClickEvent(
        trackNutritionClick: CookItIntents.Analytics.TrackNutritionClick,
        state: CookItState
    ): Completable =
        Completable.fromCallable {
            // A null recipe name or id becomes an empty string because the nutrition helper takes
            // non-null values, so a null id with name Soup and week W yields the label W|Soup|.
            nutritionTrackingHelper.sendNutritionClickedEvent(
                screenName = SUBSCRIPTION_TRACKING_SCREEN_NAME,
                hfWeek = state.deliveryDateId,
                recipeName = trackNutritionClick.recipeName.orEmpty(),
                recipeId = trackNutritionClick.recipeId.orEmpty(),
                subscriptionId = state.subscriptionId
            )
        }

    /**
     * The delivery date id is passed both as the current week and as the week.
     */
    private fun trackShowUndeliveredSectionClickEvent(
        state: CookItState
    ): Completable =
        Completable.fromCallable {
            // Reads only state, because the intent carries nothing used here.
            undeliveredMealsTrackingHelper.sendSeeUndeliveredMealsEvent(
                subscriptionId = state.subscriptionId,
                currentWeek = state.deliveryDateId,
                week = state.deliveryDateId
            )
        }

    private fun trackAllMealsShownEvent(weekId: WeekId): Completable =
        Completable.fromCallable {
            // A fixed false is passed as the second argument, as it is for the full-menu event.
            menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(weekId, false)
        }

    private fun trackFirstAddonShownEvent(weekId: WeekId): Completable =
        Completable.fromCallable {
            menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(weekId)
        }

    private fun trackFullMenuShownEvent(weekId: WeekId): Completable =
        Completable.fromCallable {
            menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(weekId, false)
        }

    /**
     * Wraps any processing failure in an Error intent that holds the throwable.
     */
    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error =
        CookItIntents.Error(throwable)

    companion object {
        // Screen name used only by the cook-it and nutrition clicks; the other events take none.
        private const val SUBSCRIPTION_TRACKING_SCREEN_NAME = "Subscription"
    }
}
