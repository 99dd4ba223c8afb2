/*
 * Produces a single yes or no for showing the CRM discount dialog on one week. It takes the first
 * campaign type emitted by GetCrmDiscountCampaignTypeUseCase, pairs it with a voucher validity
 * flag, and applies the product rule in shouldShowDialog. Only one-time campaigns call the voucher
 * expiration check. Other campaign types are paired with true without any lookup.
 */
package com.zendemex.domain.discount.communication.crm

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.voucher.repository.model.ApplicableProduct
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Evaluates if the discount dialog must be shown.
 * It does it in the next order:
 * - calculates if the feature is enabled
 * - check if the required week is editable
 * - gets the campaign and applies the business rules to show the discount dialog
 */
class ShouldShowCrmDiscountDialogUseCase(
    private val getCrmDiscountCampaignTypeUseCase: GetCrmDiscountCampaignTypeUseCase,
    private val validateVoucherExpirationForDeliveryWeekUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) : UseCase<ShouldShowCrmDiscountDialogUseCase.Params, Boolean> {

    /**
     * couponCode and deliveryDates are only used when validating a one-time campaign; weekId is
     * passed as the delivery date id for the campaign lookup.
     */
    data class Params(
        val couponCode: String,
        val subscriptionId: String,
        val weekId: String,
        val firstEditableWeek: String,
        val deliveryDates: List<DeliveryDate>
    )

    override fun get(params: Params): Single<Boolean> {
        val weekId = params.weekId
        /**
         * Both conditions are checked before anything is subscribed. For example, weekId "W2" with
         * firstEditableWeek "W1" returns false without touching the campaign stream or the voucher
         * check.
         */
        return if (universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.crmDiscountCommunication
            ) && weekId == params.firstEditableWeek) {
            // firstOrError keeps only the first combined emission, so the Single finishes even
            // though the underlying stream keeps emitting. If that stream completes empty, the
            // Single fails with NoSuchElementException instead of returning false.
            getCrmDiscountCampaignTypeUseCase.observe(
                GetCrmDiscountCampaignTypeUseCase.Params(
                    params.subscriptionId, weekId
                )
            )
                .firstOrError()
                .flatMap { discountCampaignType ->
                    getValidatedDiscountCampaignType(params.couponCode, discountCampaignType, weekId, params.deliveryDates)
                }
                .map { discountCampaignTypeAndValidatedFlag ->
                    shouldShowDialog(
                        discountCampaignTypeAndValidatedFlag.first,
                        discountCampaignTypeAndValidatedFlag.second
                    )
                }
        } else {
            Single.just(false)
        }
    }

    /**
     * A OneTime campaign shows only for BOX with a valid voucher, and MWD shows for BOX whatever
     * the flag. Any other campaign type returns false.
     */
    private fun shouldShowDialog(
        discountCampaignType: DiscountCampaignType,
        isVoucherValid: Boolean
    ) = if (discountCampaignType is DiscountCampaignType.OneTime) {
        discountCampaignType.applicableProduct == ApplicableProduct.BOX && isVoucherValid
    } else {
        discountCampaignType is DiscountCampaignType.MWD &&
            discountCampaignType.applicableProduct == ApplicableProduct.BOX
    }

    private fun getValidatedDiscountCampaignType(
        couponCode: String,
        discountCampaignType: DiscountCampaignType,
        weekId: String,
        deliveryDates: List<DeliveryDate>
    ): Single<Pair<DiscountCampaignType, Boolean>> {
        return if (discountCampaignType is DiscountCampaignType.OneTime) {
            getDiscountCampaignTypeWithValidatedVoucher(couponCode, discountCampaignType, weekId, deliveryDates)
        } else {
            // The true here is only a placeholder; shouldShowDialog ignores the flag for every
            // type except OneTime.
            Single.just(Pair(discountCampaignType, true))
        }
    }

    /**
     * The voucher flag comes straight from the expiration check for this coupon, week and delivery
     * dates. An error there fails the whole result rather than yielding false.
     */
    private fun getDiscountCampaignTypeWithValidatedVoucher(
        couponCode: String,
        discountCampaignType: DiscountCampaignType.OneTime,
        weekId: String,
        deliveryDates: List<DeliveryDate>
    ): Single<Pair<DiscountCampaignType, Boolean>> = validateVoucherExpirationForDeliveryWeekUseCase
        .get(ValidateVoucherExpirationForDeliveryWeekUseCase.Params(couponCode, weekId, deliveryDates))
        .map { voucherValid ->
            Pair(discountCampaignType, voucherValid)
        }
}
