/*
 * Models the rows of a subscription reactivation screen as one sealed hierarchy, split into
 * Section headers and selectable Option rows. ReactivationListItem pairs one Section with its list
 * of Options under a string id, so one list entry carries a header together with its choices. The
 * companions of PlanSizeOption and DeliveryWindowOption scan such an Option list to build a
 * one-line summary of the current choice. The companion of ReactivationListItem builds the fixed
 * promo-code, price and rejoin items from localized strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models

import com.zendemex.androidapp.data.voucher.model.DiscountType
import com.zendemex.androidapp.data.voucher.model.VoucherType
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.base.presentation.model.ListItemUiModel
import com.zendemex.base.presentation.model.UiModel

sealed class ReactivationUiModel : UiModel {

    /**
     * Marker for models that can head a ReactivationListItem; it adds no members of its own.
     */
    interface Section : UiModel

    /**
     * Implemented by every row that can sit in a ReactivationListItem's option list; the summary
     * helpers read isSelected to find the chosen row.
     */
    interface Option : UiModel {
        val isSelected: Boolean
    }

    data class NonExpandableSection(
        val title: String,
        val imageResId: Int,
        val subtitle: String
    ) : ReactivationUiModel(), Section

    /**
     * Differs from NonExpandableSection only by the expanded flag, which starts collapsed.
     */
    data class ExpandableSection(
        val title: String,
        val imageResId: Int,
        val subtitle: String,
        val expanded: Boolean = false
    ) : ReactivationUiModel(), Section

    /**
     * Acts as a group label inside an option list; the summary helpers take the title of the last
     * Category met before the selected option as the first half of their text.
     */
    data class Category(
        val title: String,
        override val isSelected: Boolean = false
    ) : ReactivationUiModel(), Option

    data class SectorOptionSeparator(
        override val isSelected: Boolean = false
    ) : ReactivationUiModel(), Option

    data class PlanTypeOption(
        val handle: String,
        val title: String,
        override val isSelected: Boolean = false
    ) : ReactivationUiModel(), Option

    data class PlanSizeOption(
        val title: String,
        val handle: String,
        override val isSelected: Boolean
    ) : ReactivationUiModel(), Option {

        companion object {
            /**
             * Scans in list order, updating the leading text at each Category and stopping at the
             * first selected PlanSizeOption. For [Category("2 people"), PlanSizeOption("3 meals",
             * selected)] it returns "2 people x 3 meals". Categories after the selected option are
             * never read. With no selection, the last Category title is paired with "0 Meals", and
             * an empty list gives "0 people, x 0 Meals".
             */
            fun getSelectedPlanSizeOption(planSizeOptions: List<ReactivationUiModel.Option>): String {
                var dayOfDelivery = "0 people,"
                var selectedTimeSlot = "0 Meals"

                for (option: ReactivationUiModel.Option in planSizeOptions) {
                    if (option is ReactivationUiModel.Category) {
                        dayOfDelivery = option.title
                    }
                    if (option is ReactivationUiModel.PlanSizeOption && option.isSelected) {
                        selectedTimeSlot = option.title
                        break
                    }
                }

                return "$dayOfDelivery x $selectedTimeSlot"
            }
        }
    }

    data class AddressOption(
        override val id: String,
        val title: String,
        val subtitle: String,
        val zipCode: String,
        override val isSelected: Boolean = false
    ) : ReactivationUiModel(), Option, ListItemUiModel

    data class DeliveryWindowOption(
        val handle: String,
        val title: String,
        override val isSelected: Boolean
    ) : ReactivationUiModel(), Option {

        companion object {
            /**
             * Same scan as the plan-size helper, but for DeliveryWindowOption rows:
             * [Category("Monday"), DeliveryWindowOption("8-10", selected)] yields "Monday, 8-10",
             * and an empty list yields "Day, Time".
             */
            fun getSelectedDeliveryOption(deliveryOptions: List<Option>): String {
                var dayOfDelivery = "Day"
                var selectedTimeSlot = "Time"

                for (option in deliveryOptions) {
                    if (option is Category) {
                        dayOfDelivery = option.title
                    }
                    if (option is DeliveryWindowOption && option.isSelected) {
                        selectedTimeSlot = option.title
                        break
                    }
                }

                // A ", " separator is always inserted here, so a Category title that already ends
                // in a comma yields a doubled comma.
                return "$dayOfDelivery, $selectedTimeSlot"
            }
        }
    }

    /**
     * Starts in the loading state with empty price strings, so only a title is needed to build it
     * before prices are known.
     */
    data class Price(
        val priceBeforeDiscount: String = "",
        val loading: Boolean = true,
        val finalPrice: String = "",
        val title: String,
        val shippingAmount: String = "",
        val discountApplied: Boolean = false,
        val voucherDetails: VoucherDetails = VoucherDetails()
    ) : ReactivationUiModel(), Section

    /**
     * The defaults describe a fixed, permanent discount with zero limits and an empty label.
     */
    data class VoucherDetails(
        val discountType: DiscountType = DiscountType.FIXED,
        val voucherType: VoucherType = VoucherType.PERMANENT,
        val discountLabel: String = "",
        val repetitionLimit: Int = 0,
        val limitPerSubscription: Int = 0
    )

    data class PromoCode(
        val code: String,
        val title: String,
        val hint: String = "",
        val saveButtonText: String,
        val error: String = "",
        val showVoucherLayout: Boolean,
        val isVoucherApplied: Boolean
    ) : ReactivationUiModel(), Section

    data class RejoinButton(
        val title: String
    ) : ReactivationUiModel(), Section

    /**
     * Extends neither Section nor Option, so it cannot be the section or an option of a
     * ReactivationListItem.
     */
    data class ReactivationBlocked(
        val title: String,
        val message: String,
        val iconResId: Int,
        val buttonText: String
    ) : ReactivationUiModel()

    /**
     * The factories below use fixed ids, so each default item keeps the same id whenever it is
     * rebuilt.
     */
    data class ReactivationListItem(
        override val id: String,
        val section: Section,
        val sectionOptions: List<Option> = emptyList()
    ) : ReactivationUiModel(), ListItemUiModel {

        companion object {
            /**
             * Builds the promo-code entry with an empty code, the voucher layout hidden and no
             * voucher applied; its title and button text are looked up by string key.
             */
            fun provideNoVoucherSection(stringProvider: StringProvider) =
                ReactivationListItem(
                    "PromoCodeSectionId",
                    PromoCode(
                        code = "",
                        title = stringProvider.getString("have_promo_code"),
                        saveButtonText = stringProvider.getString("apply"),
                        showVoucherLayout = false,
                        isVoucherApplied = false
                    )
                )

            /**
             * Price takes loading = true and empty amounts from its defaults, so this item holds
             * only the localized title until a copy with real prices replaces it.
             */
            fun providePriceSection(stringProvider: StringProvider) =
                ReactivationListItem(
                    "PriceSectionId",
                    Price(
                        title = stringProvider.getString("reactivation.price")
                    )
                )

            fun provideReactivateButtonSection(stringProvider: StringProvider) =
                ReactivationListItem(
                    "RejoinButtonId",
                    RejoinButton(
                        title = stringProvider.getString("reactivation.rejoin")
                    )
                )
        }
    }
}
