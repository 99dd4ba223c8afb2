/*
 * Declares the closed set of intents for the ultimate unpause screen as subclasses of one sealed
 * class implementing the presentation Intent interface. They cover loading data, showing or
 * toggling the menu and its header, recipe clicks and previews and errors, with logging intents
 * grouped under a nested sealed class.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.ultimateunpause

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.base.presentation.Intent
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryInfo

sealed class UltimateUnpauseIntents : Intent {

    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : UltimateUnpauseIntents()
    /**
     * The placeholder type defaults to null, so this intent can be created without arguments.
     */
    data class ShowLoadInitialDataError(
        val errorPlaceholderType: ErrorPlaceholderType? = null
    ) : UltimateUnpauseIntents()

    data class LoadTopViewData(val firstAvailableDeliveryDate: String) : UltimateUnpauseIntents()
    data class LoadMenuHeaderData(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isVariationOne: Boolean,
        val shouldBeExpanded: Boolean
    ) : UltimateUnpauseIntents()
    data class ShowMenu(val noDeliveryInfo: NoDeliveryInfo) : UltimateUnpauseIntents()
    object HideMenu : UltimateUnpauseIntents()
    data class Error(val throwable: Throwable) : UltimateUnpauseIntents()
    /**
     * Carries the same four fields as LoadMenuHeaderData, but as a separate type it matches its
     * own branch in a when expression.
     */
    data class ToggleMenu(
        val subscriptionId: String,
        val deliveryDateId: String,
        val isVariationOne: Boolean,
        val shouldBeExpanded: Boolean
    ) : UltimateUnpauseIntents()
    data class HideOrShowMenuHeader(val isVariationOne: Boolean, val shouldBeExpanded: Boolean) : UltimateUnpauseIntents()
    /**
     * labelHandle is private, so callers cannot read it, yet as a constructor property it still
     * takes part in equals, hashCode and toString.
     */
    data class OnRecipeClick(val recipeId: String, private val labelHandle: String?) : UltimateUnpauseIntents()
    data class ShowRecipePreview(
        val data: NoDeliveryPreviewData
    ) : UltimateUnpauseIntents()

    object Ignore : UltimateUnpauseIntents()

    /**
     * Being sealed and nested, these analytics intents can all be matched by a single "is
     * Analytics" check.
     */
    sealed class Analytics : UltimateUnpauseIntents() {
        data class LogDialogIsSeenEvent(val weekId: String) : Analytics()
        object LogClickAvailableSlots : Analytics()
        object LogClickSeeThisWeeksMenu : Analytics()
        object LogClickHideMenu : Analytics()
    }
}
