/*
 * Resolves the voucher shown next to one discount code. build reads the enhanced-vouchers toggle
 * from configuration and checks the code, and only when both pass does it load two things in
 * parallel: the voucher and the subscription using that code. It combines them with the configured
 * country into the mapper's params and maps them to a VoucherUiModel. Any failure on that path,
 * including no active subscription with the code, falls back to NoVoucher.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.VoucherUiModel
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.VoucherUiModelMapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class GetVouchersUseCase(
    private val voucherRepository: VoucherRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val voucherMapper: VoucherUiModelMapper,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {
    fun build(params: Params): Single<VoucherUiModel> =
        configurationRepository.configuration.features.enhancedVouchers
            .let(universalToggle::isFeatureEnabled)
            .let { featureEnhancedVouchersEnabled ->
                val hasVoucherCode = params.voucherCode.isNotEmpty()
                // Example: code "ABC" with the toggle off, or an empty code with the toggle on,
                // both return NoVoucher without calling either repository.
                if (hasVoucherCode && featureEnhancedVouchersEnabled) {
                    loadVoucherUiModel(params.voucherCode)
                } else {
                    Single.just(VoucherUiModel.NoVoucher)
                }
            }

    private fun loadVoucherUiModel(
        voucherCode: String
    ): Single<VoucherUiModel> = Single.zip(
        voucherRepository.getVoucher(voucherCode).firstOrError(),
        loadSubscriptionMatchingVoucher(voucherCode),
        { voucher, subscription ->
            val country = configurationRepository.country
            val productPrice = subscription.productPrice
            val shippingPrice = subscription.shippingPrice
            val shippedDiscountedBoxes = subscription.shippedDiscountedBoxes

            voucherMapper.apply(VoucherUiModelMapper.Params(voucher, productPrice, shippingPrice, country, shippedDiscountedBoxes))
        }
    ).onErrorReturnItem(VoucherUiModel.NoVoucher)

    /**
     * first throws NoSuchElementException when no active subscription has exactly this coupon
     * code. That error reaches the zip in loadVoucherUiModel and becomes NoVoucher there. With
     * several matches, only the earliest in the list is used.
     */
    private fun loadSubscriptionMatchingVoucher(voucherCode: String): Single<PricesDataFromSubscription> =
        getActiveSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map { subscriptions ->
                subscriptions.first { it.couponCode == voucherCode }
            }
            .map { subscription ->
                PricesDataFromSubscription(
                    productPrice = subscription.productType.price,
                    shippingPrice = subscription.productType.shippingPrice,
                    shippedDiscountedBoxes = subscription.voucherInfo.shippedDiscountedBoxes
                )
            }

    class Params(val voucherCode: String)

    /**
     * Holds the product and shipping prices from the matching subscription's product type, plus
     * its count of shipped discounted boxes, all as Int.
     */
    private data class PricesDataFromSubscription(
        val productPrice: Int,
        val shippingPrice: Int,
        val shippedDiscountedBoxes: Int
    )
}
