/*
 * Turns an ordered list of reactivation section kinds into screen list items, one item per entry
 * in the same order, with duplicates giving duplicate items. Each kind is handed to its own
 * section mapper or to a ReactivationListItem factory, fed from the subscription, plan types,
 * delivery options and voucher code in ReactivationInfo. The result also carries the
 * subscription's product type handle, product family and shipping address. A subscription with no
 * delivery option, no delivery option handle or no payment method makes error() throw
 * IllegalStateException, which aborts the whole mapping.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.mapper

import com.zendemex.androidapp.data.customer.model.CustomerAddress
import com.zendemex.androidapp.data.subscription.datasource.model.ProductFamily
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.domain.ReactivationInfo
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationSection
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel

class ReactivationSectionsMapper(
    private val addressSectionMapper: AddressSectionMapper,
    private val deliveryWindowSectionMapper: DeliveryWindowSectionMapper,
    private val planSizeSectionMapper: PlanSizeSectionMapper,
    private val paymentMethodSectionMapper: PaymentMethodSectionMapper,
    private val stringProvider: StringProvider,
    private val voucherSectionMapper: VoucherSectionMapper
) {

    /**
     * Reads the shared inputs from reactivationInfo once, before mapping. An empty sectionList
     * gives an empty uiModels list, but the product and address fields are still filled.
     */
    fun apply(item: Params): Result {
        val subscription = item.reactivationInfo.subscription
        val allPlanTypes = item.reactivationInfo.planTypes
        val allDeliveryOptions = item.reactivationInfo.deliveryOptions
        val voucherCode = item.reactivationInfo.voucherCode
        // The when has no else branch, so any new ReactivationSection value needs its own branch
        // here before this compiles.
        val uiModels = item.sectionList.map { reactivationSection ->
            when (reactivationSection) {
                ReactivationSection.PLANSIZE -> {
                    planSizeSectionMapper.apply(
                        PlanSizeSectionMapper.Params(
                            subscription,
                            allPlanTypes
                        )
                    )
                }
                ReactivationSection.ADDRESS -> {
                    addressSectionMapper.apply(
                        AddressSectionMapper.Params(
                            subscription.shippingAddress.toString(),
                        )
                    )
                }
                ReactivationSection.DELIVERY_WINDOW -> {
                    // A delivery window needs both a delivery option and its handle, and a missing
                    // one of either throws. The handle is matched against the full list of
                    // delivery options.
                    subscription.deliveryOption?.let {
                        deliveryWindowSectionMapper.apply(
                            DeliveryWindowSectionMapper.Params(
                                it.handle ?: error("DeliveryOption Handle shouldn't be null"),
                                allDeliveryOptions
                            )
                        )
                    } ?: error("Subscription: ${subscription.id} DeliveryOption shouldn't be null")
                }
                ReactivationSection.PAYMENT_METHOD -> {
                    subscription.paymentMethod?.let {
                        // The non-null payment method is passed straight through, with no Params
                        // wrapper.
                        paymentMethodSectionMapper.apply(it)
                    } ?: error("Subscription: ${subscription.id} PaymentMethod shouldn't be null")
                }
                // The price, no-voucher and reactivate-button items are built only from localized
                // strings and take no subscription data.
                ReactivationSection.PRICE -> ReactivationUiModel.ReactivationListItem.providePriceSection(
                    stringProvider
                )
                ReactivationSection.NO_VOUCHER -> ReactivationUiModel.ReactivationListItem.provideNoVoucherSection(
                    stringProvider
                )
                // The voucher code from reactivationInfo is passed as it is and not checked here.
                ReactivationSection.VOUCHER -> voucherSectionMapper.apply(voucherCode)
                ReactivationSection.REACTIVATE_BUTTON ->
                    ReactivationUiModel.ReactivationListItem.provideReactivateButtonSection(
                        stringProvider
                    )
            }
        }
        // The Triple only groups the three product values before they are split again into Result.
        val productfamily = Triple(subscription.productType.handle, subscription.productType.family, subscription.shippingAddress)
        return Result(
            uiModels,
            productfamily.first,
            productfamily.second,
            productfamily.third
        )
    }

    /**
     * Output of apply. As an inner class, each instance keeps a reference to the mapper that
     * created it.
     */
    inner class Result(
        val uiModels: List<ReactivationUiModel.ReactivationListItem>,
        val productTypeHandle: String,
        val productFamily: ProductFamily,
        val shippingAddress: CustomerAddress
    )

    /**
     * Input of apply: sectionList sets which items appear and their order, and reactivationInfo
     * supplies the data for them.
     */
    class Params(
        val sectionList: List<ReactivationSection>,
        val reactivationInfo: ReactivationInfo
    )
}
