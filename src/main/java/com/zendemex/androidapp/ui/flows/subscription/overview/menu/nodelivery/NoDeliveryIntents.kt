/*
 * Defines the closed set of intents for the no-delivery menu screen. They cover user actions such
 * as toggles, clicks and scroll positions; loading results such as items, errors and recipe
 * previews; and a nested group of analytics events. Each intent is either a singleton object or a
 * data class carrying the ids or positions it needs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.base.presentation.Intent
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryInfo

sealed class NoDeliveryIntents : Intent {
    object Ignore : NoDeliveryIntents()

    object OnUndeliveredSectionToggle : NoDeliveryIntents()

    object OnSeeUpcomingDeliveryClick : NoDeliveryIntents()

    object ResetMenuScrollTracking : NoDeliveryIntents()

    object NavigateToUpcomingWeek : NoDeliveryIntents()

    data class OnMenuVisible(val deliveryDateId: String) : NoDeliveryIntents()

    data class OnNewLastVisibleItemSet(val position: Int) : NoDeliveryIntents()

    data class OnItemVisible(val position: Int) : NoDeliveryIntents()

    object ScrollToDeliveredMeals : NoDeliveryIntents()

    /**
     * labelHandle is private, so code outside cannot read it, but as a constructor property it
     * still counts in equals, hashCode and toString.
     */
    data class OnRecipeClick(val recipeId: String, private val labelHandle: String?) : NoDeliveryIntents()

    data class Error(val throwable: Throwable) : NoDeliveryIntents()

    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : NoDeliveryIntents()

    data class ShowNoDeliveryItems(val noDeliveryInfo: NoDeliveryInfo) : NoDeliveryIntents()

    data class ShowLoadInitialDataError(val errorPlaceholderType: ErrorPlaceholderType) : NoDeliveryIntents()

    data class ShowRecipePreview(val data: NoDeliveryPreviewData) : NoDeliveryIntents()

    /**
     * Nesting the tracking intents under one sealed subclass lets a when match them all with a
     * single is Analytics branch.
     */
    sealed class Analytics : NoDeliveryIntents() {
        object TrackFullMenuShown : Analytics()
        object TrackFirstAddonShown : Analytics()
        object TrackAllMealsShown : Analytics()
        data class TrackSeeComingWeek(val firstEditableWeekId: String) : Analytics()
        object TrackShowUndeliveredSectionClick : Analytics()
    }
}
