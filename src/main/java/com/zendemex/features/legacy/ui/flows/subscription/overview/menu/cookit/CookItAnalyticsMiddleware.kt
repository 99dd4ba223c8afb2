/*
 * Turns each analytics intent into one call on one of four tracking helpers and then emits a
 * single Ignore intent. Plan and delivery identifiers always come from the current state, while
 * recipe details come from the intent. The tracking runs inside fromCallable, so nothing is sent
 * until the Observable is subscribed. An exception from a helper becomes an error of that
 * Observable, and getErrorHandler turns a throwable into an Error intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.ui.flows.recipe.NutritionTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackAllMealsShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackCookItClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackFirstAddonShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackFullMenuShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackNutritionClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackShowUndeliveredSectionClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.analytics.CookItTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.analytics.UndeliveredMealsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.view.MenuScrollNavigationTrackingHelper
import io.reactivex.rxjava3.core.Observable

class CookItAnalyticsMiddleware(
    private val cookItTrackingHelper: CookItTrackingHelper,
    private val undeliveredMealsTrackingHelper: UndeliveredMealsTrackingHelper,
    private val nutritionTrackingHelper: NutritionTrackingHelper,
    private val menuScrollNavigationTrackingHelper: MenuScrollNavigationTrackingHelper
) : BaseMviMiddleware<CookItIntents.Analytics, CookItIntents, CookItState>() {

    /**
     * Declares CookItIntents.Analytics, the first type argument, as the intent class this
     * middleware accepts.
     */
    override fun getFilterType() = CookItIntents.Analytics::class.java

    override fun processIntent(intent: CookItIntents.Analytics, state: CookItState) =
        Observable.fromCallable {
            // Built once before the branch, although only the three scroll events use it; it pairs
            // the state's delivery date with its subscription.
            val id = WeekId(state.deliveryDateId, state.subscriptionId)
            // Click and nutrition intents are matched by type because they carry recipe data; the
            // scroll intents are matched by identity below.
            when (intent) {
                is TrackCookItClick ->
                    cookItTrackingHelper.sendCookItClickEvent(
                        source = SOURCE_SUBSCRIPTION,
                        planId = state.subscriptionId,
                        recipeId = intent.recipeId,
                        name = intent.recipeName,
                        deliveryDate = state.deliveryDateId
                    )

                is TrackNutritionClick ->
                    nutritionTrackingHelper.sendNutritionClickedEvent(
                        source = SOURCE_SUBSCRIPTION,
                        deliveryDate = state.deliveryDateId,
                        name = intent.recipeName,
                        recipeId = intent.recipeId,
                        subscriptionId = state.subscriptionId
                    )

                is TrackShowUndeliveredSectionClick ->
                    undeliveredMealsTrackingHelper.sendSeeUndeliveredMealsEvent(
                        subscriptionId = state.subscriptionId,
                        deliveryId = state.deliveryDateId,
                        page = state.deliveryDateId
                    )

                // The expanded-screen flag is fixed to false here and for the full-menu event.
                TrackAllMealsShown -> menuScrollNavigationTrackingHelper.sendAllMealsShownEvent(
                    id = id,
                    isExpandedScreen = false
                )

                // The first-addon event takes only the week id and no expanded-screen flag.
                TrackFirstAddonShown -> menuScrollNavigationTrackingHelper.sendFirstAddonShownEvent(id = id)
                TrackFullMenuShown -> menuScrollNavigationTrackingHelper.sendFullMenuShownEvent(
                    id = id,
                    isExpandedScreen = false
                )
            }

            // Every branch falls through to here, so each tracked intent yields exactly one Ignore
            // after its event is sent.
            Ignore
        }

    /**
     * Wraps any failure from the tracking calls in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    companion object {
        // Used as the source for both the cook-it click and the nutrition click events.
        private const val SOURCE_SUBSCRIPTION = "Subscription"
    }
}
