/*
 * Defines the closed set of reactivation intents as one sealed hierarchy, with nested sealed
 * groups for price, voucher and analytics cases, so a `when` over the root or any group can be
 * exhaustive. Cases without a payload are singleton objects, and cases with a payload are classes.
 * Only the data classes compare by value: two ToggleSection instances with the same section are
 * equal, but two LoadInitialData(5) instances are not.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.price.datasource.model.CalculationInfo
import com.zendemex.androidapp.data.subscription.datasource.model.ProductFamily
import com.zendemex.androidapp.data.voucher.model.Voucher
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.base.presentation.Intent
import com.zendemex.data.configuration.model.Country

/**
 * Implements the shared Intent type, so every case below, nested ones included, is both an Intent
 * and a ReactivationIntents.
 */
sealed class ReactivationIntents : Intent {
    class LoadInitialData(val subscriptionId: Int) : ReactivationIntents()

    data class ReactivationSectionsLoaded(
        val items: List<ReactivationUiModel.ReactivationListItem>,
        val productFamily: ProductFamily,
        val productHandle: String,
        val shippingAddress: CustomerAddress
    ) : ReactivationIntents()

    data class ToggleSection(val section: ReactivationUiModel.Section) : ReactivationIntents()

    data class PlanTypeOptionSelected(val planTypeOption: ReactivationUiModel.PlanTypeOption) :
        ReactivationIntents()

    data class PlanSizeOptionSelected(val planSizeOption: ReactivationUiModel.PlanSizeOption) :
        ReactivationIntents()

    data class DeliveryOptionSelected(val deliveryWindowOption: ReactivationUiModel.DeliveryWindowOption) :
        ReactivationIntents()

    /**
     * Grouping the price cases under PriceIntent lets code match them all with one is-check and
     * then switch exhaustively inside the group.
     */
    sealed class PriceIntent : ReactivationIntents() {
        object GetPrice : PriceIntent()

        data class PriceLoaded(
            val country: Country,
            val calculationInfo: CalculationInfo,
            val voucher: Voucher
        ) : PriceIntent()
    }

    sealed class VoucherIntent : ReactivationIntents() {
        class ShowPromoCodeFields(val promoCode: String) : VoucherIntent()
        object NoPromoCode : VoucherIntent()
        class ApplyPromoCode(val promoCode: String) : VoucherIntent()
        class PromoCodeApplied(val promoCode: String) : VoucherIntent()
        /**
         * Carries the rejected code together with its message, while the other voucher cases with
         * a payload carry only the code.
         */
        class InvalidPromoCode(val promoCode: String, val errorMessage: String) : VoucherIntent()
    }

    object ReactivateSubscription : ReactivationIntents()
    class ReactivateError(val error: Throwable) : ReactivationIntents()
    object ReactivationSuccessful : ReactivationIntents()

    object BlockReactivationScreen : ReactivationIntents()
    object ReloadPlanSizeOptions : ReactivationIntents()
    object ReloadDeliveryOptions : ReactivationIntents()

    class ExpandPlanSizeSection(val planSizeOptions: List<ReactivationUiModel.Option>) :
        ReactivationIntents()

    class ExpandDeliverySection(val deliveryWindows: List<ReactivationUiModel.Option>) :
        ReactivationIntents()

    /**
     * The throwable is private, so it cannot be read from outside, yet as a data class property it
     * still feeds equals, hashCode and toString.
     */
    data class Error(private val throwable: Throwable) : ReactivationIntents()

    sealed class Analytics : ReactivationIntents() {
        class FireExpandSectionEvent(val section: ReactivationUiModel.ExpandableSection) :
            Analytics()

        class FireOpenScreenEvent(val lastScreenName: String) : Analytics()
        object FireReactivationSuccessEvent : Analytics()
        object ReactivationStartTraceEvent : Analytics()
        object ReactivationStopTraceEvent : Analytics()
        class FireDeliveryOptionDelayedEvent(val zipCode: String) : Analytics()

        /**
         * Adds a second level of sealing: its single case is at once a SelectedOption, an
         * Analytics and a ReactivationIntents.
         */
        sealed class SelectedOption : Analytics() {
            class FireDeliveryOptionSelectedEvent(val model: ReactivationUiModel.DeliveryWindowOption) :
                SelectedOption()
        }
    }

    /**
     * Sits outside Analytics, so an is Analytics check does not match it.
     */
    object AnalyticsEventTracked : ReactivationIntents()
}
