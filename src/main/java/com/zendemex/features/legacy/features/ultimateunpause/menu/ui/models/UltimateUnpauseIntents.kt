/*
 * Defines the closed set of intents for the ultimate-unpause menu screen, passed on through the
 * Intent type of the MVI base. Data classes carry ids, dates or flags as payload and compare by
 * value, objects are singletons, and analytics events sit in a nested sealed group.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model.NoDeliveryInfo
import com.zendemex.features.legacy.util.ErrorHandler
import com.zendemex.base.presentation.mvi.Intent

sealed class UltimateUnpauseIntents : Intent {

    data class LoadInitialData(val subscriptionId: String, val deliveryDateId: String) : UltimateUnpauseIntents()

    object HideMenu : UltimateUnpauseIntents()

    data class ShowMenu(val noDeliveryInfo: NoDeliveryInfo) : UltimateUnpauseIntents()

    data class ToggleMenu(
        val subscriptionId: String,
        val deliveryDateId: String,
        val shouldBeExpanded: Boolean
    ) : UltimateUnpauseIntents()

    data class HideOrShowMenuHeader(val shouldBeExpanded: Boolean) : UltimateUnpauseIntents()

    data class LoadMenuHeaderData(
        val subscriptionId: String,
        val deliveryDateId: String,
        val shouldBeExpanded: Boolean
    ) : UltimateUnpauseIntents()

    object OnSeeAvailableSlotsClick : UltimateUnpauseIntents()

    data class LoadTopViewData(
        val firstAvailableDeliveryDate: String,
        val lastAvailableDeliveryDate: String,
        val ultimateCutoffDate: String,
        val showWalletPill: Boolean
    ) : UltimateUnpauseIntents()

    /**
     * The constructor is protected and the field has a private setter, so code outside this class
     * can neither build an instance directly nor assign errorPlaceholderType.
     */
    class ShowLoadInitialDataError protected constructor() : UltimateUnpauseIntents() {

        var errorPlaceholderType: ErrorHandler.ErrorPlaceholderType? = null
            private set

        /**
         * Two instances are equal when their errorPlaceholderType values are equal, two nulls
         * included; the identity check comes first as a shortcut.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ShowLoadInitialDataError) {
                return false
            }
            return errorPlaceholderType == other.errorPlaceholderType
        }

        override fun hashCode(): Int = errorPlaceholderType!!.hashCode()

        override fun toString(): String = "ShowLoadInitialDataError(errorPlaceholderType=$errorPlaceholderType)"
    }

    data class Error(val throwable: Throwable) : UltimateUnpauseIntents()

    data class ShowRecipePreview(val data: NoDeliveryPreviewData) : UltimateUnpauseIntents()

    object Ignore : UltimateUnpauseIntents()

    /**
     * labelHandle is private, so callers cannot read it, yet as a constructor property it still
     * takes part in the generated equals, hashCode and toString.
     */
    data class OnRecipeClick(val recipeId: String, private val labelHandle: String?) : UltimateUnpauseIntents()

    /**
     * Nesting these under one sealed subtype lets a handler match every analytics intent with a
     * single is Analytics branch.
     */
    sealed class Analytics : UltimateUnpauseIntents() {

        data class LogMessageIsSeenIfNeededEvent(
            val weekId: String
        ) : Analytics()

        object LogClickSeeThisWeeksMenu : Analytics()

        object LogClickHideMenu : Analytics()

        object LogClickAvailableSlots : Analytics()
    }
}
