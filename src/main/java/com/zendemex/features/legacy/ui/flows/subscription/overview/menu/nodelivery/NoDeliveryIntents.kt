/*
 * Every intent the no-delivery menu screen handles belongs to one sealed hierarchy: initial
 * loading and its error, showing items or a recipe preview, user clicks, visibility and
 * scroll-tracking updates, and analytics events. Because the class is sealed, a `when` over
 * NoDeliveryIntents can be exhaustive, so adding a subtype makes every such handler cover it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryInfo
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.Intent

sealed class NoDeliveryIntents : Intent {
    data class LoadInitialData(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : NoDeliveryIntents()

    data class ShowNoDeliveryItems(
        val noDeliveryInfo: NoDeliveryInfo
    ) : NoDeliveryIntents()

    object NavigateToUpcomingWeek : NoDeliveryIntents()

    data class ShowLoadInitialDataError(
        val errorPlaceholderType: ErrorHandler.ErrorPlaceholderType
    ) : NoDeliveryIntents()

    data class ShowRecipePreview(
        val data: NoDeliveryPreviewData
    ) : NoDeliveryIntents()

    object Ignore : NoDeliveryIntents()

    object OnUndeliveredSectionToggle : NoDeliveryIntents()

    /**
     * Tracking events sit under their own sealed subclass, so one `is Analytics` check can route
     * them all apart from UI intents.
     */
    sealed class Analytics : NoDeliveryIntents() {
        object TrackFullMenuShown : Analytics()
        object TrackAllMealsShown : Analytics()

        data class TrackSeeComingWeek(
            val firstEditableWeekId: String
        ) : Analytics()

        object TrackFirstAddonShown : Analytics()
        object TrackShowUndeliveredSectionClick : Analytics()
    }

    data class Error(val throwable: Throwable) : NoDeliveryIntents()

    /**
     * labelHandle is private but still takes part in equals, hashCode and toString.
     */
    data class OnRecipeClick(val recipeId: String, private val labelHandle: String?) : NoDeliveryIntents()

    data class OnItemVisible(val position: Int) : NoDeliveryIntents()
    object OnSeeUpcomingDeliveryClick : NoDeliveryIntents()

    data class OnNewLastVisibleItemSet(val position: Int) : NoDeliveryIntents()

    object ScrollToDeliveredMeals : NoDeliveryIntents()

    data class OnMenuVisible(val deliveryDateId: String) : NoDeliveryIntents()

    object ResetMenuScrollTracking : NoDeliveryIntents()
}
