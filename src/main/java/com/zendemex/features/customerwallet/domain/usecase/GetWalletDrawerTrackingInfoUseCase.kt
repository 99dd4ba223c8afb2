/*
 * Builds one wallet drawer tracking record from three sources loaded together: the customer, the
 * discount details for the requested week and benefit type, and the subscription's first editable
 * delivery date. get unpacks its Params into getWalletDrawerTrackingInfo, which zips the three
 * Singles and maps the resulting triple into WalletDrawerTrackingInfo through the helpers below.
 * The current week's discount is found by indexing the discount list with a week index taken from
 * the editable delivery date and the requested week. Several helpers turn discounts into tracking
 * strings such as offer types, comma-separated lists or button text.
 */
package com.zendemex.features.customerwallet.domain.usecase

import androidx.annotation.VisibleForTesting
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.customerwallet.model.ScreenType
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.WalletWeekIndexHelper
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.DiscountDetails
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountValue
import com.zendemex.features.customerwallet.domain.WalletDrawerTrackingHelper.WalletDrawerTrackingInfo
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerDetailsUiModelMapper
import com.zendemex.features.customerwallet.ui.mapper.WalletDrawerUiModelMapperHelper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.triple
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

@Suppress("TooManyFunctions")
class GetWalletDrawerTrackingInfoUseCase(
    private val getDiscountDetailsUseCase: GetDiscountDetailsUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val walletDrawerDetailsUiModelMapper: WalletDrawerDetailsUiModelMapper,
    private val walletDrawerUiModelMapperHelper: WalletDrawerUiModelMapperHelper,
    private val walletWeekIndexHelper: WalletWeekIndexHelper
) : UseCase<GetWalletDrawerTrackingInfoUseCase.Params, WalletDrawerTrackingInfo> {

    /**
     * Only forwards the Params fields, passing isAddonPresent on under the name isAddonsPresent.
     */
    override fun get(params: Params): Single<WalletDrawerTrackingInfo> = getWalletDrawerTrackingInfo(
        weekId = params.weekId,
        screenType = params.screenType,
        offerPosition = params.offerPosition,
        isAddonsPresent = params.isAddonPresent,
        benefitType = params.benefitType
    )

    /**
     * Single.zip waits for all three sources, and an error from any one fails the result.
     * firstOrError takes the first customer and the first delivery date, and it fails if either
     * stream completes empty. triple() packs the values so map can destructure them. hfMenuWeek
     * and hfWeek both receive weekId.id. The size of the discount list serves as the box count for
     * mwdFulfilled.
     */
    private fun getWalletDrawerTrackingInfo(
        weekId: WeekId,
        screenType: ScreenType,
        offerPosition: Int,
        isAddonsPresent: Boolean,
        benefitType: BenefitType
    ): Single<WalletDrawerTrackingInfo> = Single.zip(
        customerRepository.getCustomer().firstOrError(),
        getDiscountDetailsUseCase.get(
            GetDiscountDetailsUseCase.Params(
                subscriptionId = weekId.subscriptionId,
                weekId = weekId.id,
                benefitType = benefitType
            )
        ),
        getFirstEditableDeliveryDateUseCase.observe(weekId.subscriptionId).firstOrError(),
        triple()
    ).map { (customer, walletDetails, editableDeliveryDate) ->
        WalletDrawerTrackingInfo(
            hfMenuWeek = weekId.id,
            valueOffer = getValueOfferByDiscountTarget(
                weekId = weekId.id,
                editableDeliveryDate = editableDeliveryDate,
                discounts = walletDetails.discounts
            ),
            valueTypeOffer = getValueTypeOfferByDiscountTarget(
                weekId = weekId.id,
                editableDeliveryDate = editableDeliveryDate,
                discounts = walletDetails.discounts
            ),
            freeShippingOffer = getFreeShippingBreakDown(walletDetails.discounts),
            itemOffer = getItemOffer(
                benefitSource = walletDetails.benefitSource,
                benefitType = benefitType
            ),
            expiryOffer = walletDetails.validTo,
            offerPosition = offerPosition,
            mwdConfiguration = getMwdStructure(walletDetails.discounts),
            mwdFulfilled = getMwdFulfilled(
                noOfBoxes = walletDetails.discounts.size,
                amountOfDeliveredBoxes = walletDetails.amountOfDeliveredBoxes
            ),
            hfWeek = weekId.id,
            subscriptionId = weekId.subscriptionId,
            customerId = customer.id,
            loyalty = customer.boxesReceived,
            ctaText = getCtaText(
                walletDetails,
                walletDrawerUiModelMapperHelper.getSelectButtonActionType(benefitType),
                benefitType
            ),
            screenType = screenType,
            benefitType = benefitType,
            isAddonsPresent = isAddonsPresent
        )
    }

    /**
     * Returns "none" when the current week's discount applies to shipping only. Otherwise it maps
     * that discount's type. Both branches look up the same entry with the same arguments, so they
     * resolve to the same index.
     */
    @VisibleForTesting
    internal fun getValueTypeOfferByDiscountTarget(
        weekId: String,
        editableDeliveryDate: DeliveryDate,
        discounts: List<DiscountDetails.DiscountDetail>
    ): String = if (getDiscountDetailForCurrentWeek(
            weekId = weekId,
            deliveryDate = editableDeliveryDate,
            discounts = discounts
        ).boxRule.applicableTo == DiscountTarget.SHIPPING
    ) {
        OFFER_TYPE_NONE
    } else {
        getValueOfferType(
            getDiscountDetailForCurrentWeek(
                weekId = weekId,
                deliveryDate = editableDeliveryDate,
                discounts = discounts
            ).discountType
        )
    }

    /**
     * Returns the current week's Default discount value divided by 100, so a value of 2500 becomes
     * 25.0. A discount that applies to shipping only returns null instead.
     */
    @VisibleForTesting
    internal fun getValueOfferByDiscountTarget(
        weekId: String,
        editableDeliveryDate: DeliveryDate,
        discounts: List<DiscountDetails.DiscountDetail>
    ): Float? {
        val selectedBoxRule = getDiscountDetailForCurrentWeek(
            weekId = weekId,
            deliveryDate = editableDeliveryDate,
            discounts = discounts
        ).boxRule
        return if (selectedBoxRule.applicableTo == DiscountTarget.SHIPPING) {
            null
        } else {
            getDiscountOfferValue(selectedBoxRule)
        }
    }

    /**
     * Runs the full drawer details mapping with the configured country, then keeps only the select
     * button text from the result.
     */
    @VisibleForTesting
    internal fun getCtaText(
        walletDetails: DiscountDetails,
        selectButtonActionType: SelectButtonActionType,
        benefitType: BenefitType
    ): String = walletDrawerDetailsUiModelMapper.apply(
        WalletDrawerDetailsUiModelMapper.Params(
            discountDetails = walletDetails,
            country = configurationRepository.country,
            selectButtonActionType = selectButtonActionType,
            benefitType = benefitType
        )
    ).selectButtonText

    /**
     * Produces one entry per discount, in list order, joined by the default ", " separator. For
     * example, PRODUCT, BOTH and SHIPPING give "false, true, true". An empty list gives an empty
     * string.
     */
    @VisibleForTesting
    internal fun getFreeShippingBreakDown(discounts: List<DiscountDetails.DiscountDetail>): String =
        discounts.joinToString {
            containsFreeShipping(it.boxRule.applicableTo).toString()
        }

    /**
     * For each discount, takes the first Default value, divides it by 100 and truncates it to Int.
     * For example, 1000 and 2550 give "10, 25". A box rule with no Default value makes first
     * throw, which fails the mapping.
     */
    @VisibleForTesting
    internal fun getMwdStructure(discounts: List<DiscountDetails.DiscountDetail>): String =
        discounts.map {
            getDiscountValue(
                it.boxRule.discountValues.first { discountValue ->
                    discountValue is DiscountValue.Default
                }.value
            ).toInt()
        }.joinToString()

    /**
     * The week index must fall within the discount list. An out-of-range index throws inside map
     * and surfaces as an error of the Single.
     */
    private fun getDiscountDetailForCurrentWeek(
        weekId: String,
        deliveryDate: DeliveryDate,
        discounts: List<DiscountDetails.DiscountDetail>
    ) = discounts[getWeekIndex(deliveryDate, weekId)]

    /**
     * Parses both the delivery date id and the requested week id as YearWeek before handing them
     * to the index helper.
     */
    private fun getWeekIndex(
        editableDeliveryDate: DeliveryDate,
        weekId: String
    ) = walletWeekIndexHelper.getWeekIndex(
        YearWeek.of(editableDeliveryDate.id),
        YearWeek.of(weekId)
    )

    /**
     * The Amazon Prime source overrides the benefit type entirely.
     */
    @VisibleForTesting
    internal fun getItemOffer(
        benefitSource: BenefitSource,
        benefitType: BenefitType
    ): String = when (benefitSource) {
        BenefitSource.DEFAULT -> getItemOfferType(benefitType)
        BenefitSource.AMAZON_PRIME -> AMAZON_FREE_SHIPPING
    }

    /**
     * Benefit types not listed here fall back to "box".
     */
    private fun getItemOfferType(
        benefitType: BenefitType
    ): String = when (benefitType) {
        BenefitType.FREE_SHIPPING -> OFFER_TYPE_SHIPPING
        BenefitType.GOURMET_DISCOUNT -> OFFER_TYPE_GOURMET
        BenefitType.PREMIUM_MEAL -> OFFER_TYPE_PREMIUM_SURCHARGE
        else -> OFFER_TYPE_BOX
    }

    /**
     * Uses the first Default entry of the rule. Like getMwdStructure, it throws if the rule has
     * none.
     */
    private fun getDiscountOfferValue(boxRule: BoxRule) =
        getDiscountValue(
            boxRule.discountValues.first {
                it is DiscountValue.Default
            }.value
        )

    /**
     * PERCENT and PERCENTAGE both report "percent". Types other than FIXED report "none".
     */
    private fun getValueOfferType(discountType: DiscountType) = when (discountType) {
        DiscountType.PERCENT,
        DiscountType.PERCENTAGE -> OFFER_TYPE_PERCENTAGE
        DiscountType.FIXED -> OFFER_TYPE_FIXED
        else -> OFFER_TYPE_NONE
    }

    /**
     * BOTH counts as free shipping, just as SHIPPING does.
     */
    private fun containsFreeShipping(discountTarget: DiscountTarget) = when (discountTarget) {
        DiscountTarget.PRODUCT -> false
        DiscountTarget.BOTH -> true
        DiscountTarget.SHIPPING -> true
    }

    /**
     * Float divided by the Int constant keeps the fraction, so 1250f becomes 12.5.
     */
    private fun getDiscountValue(discountAmount: Float) = discountAmount / PERCENT

    /**
     * Offers with a single discount entry report 0 fulfilled. For example, 3 discounts with 2
     * delivered boxes give 2, while 1 discount with 1 delivered box gives 0.
     */
    @VisibleForTesting
    internal fun getMwdFulfilled(
        noOfBoxes: Int,
        amountOfDeliveredBoxes: Int
    ): Int =
        if (noOfBoxes > 1) {
            amountOfDeliveredBoxes
        } else {
            0
        }

    /**
     * Input for get. isAddonPresent is passed through unchanged into the tracking record.
     */
    data class Params(
        val screenType: ScreenType,
        val weekId: WeekId,
        val offerPosition: Int,
        val isAddonPresent: Boolean,
        val benefitType: BenefitType
    )

    /**
     * PERCENT is the divisor applied to raw discount values. The strings are the literal values
     * written into the tracking fields.
     */
    private companion object {
        const val PERCENT = 100
        const val OFFER_TYPE_SHIPPING = "shipping"
        const val OFFER_TYPE_BOX = "box"
        const val OFFER_TYPE_GOURMET = "gourmet"
        const val OFFER_TYPE_PREMIUM_SURCHARGE = "premium-surcharge"
        const val OFFER_TYPE_FIXED = "fixed"
        const val OFFER_TYPE_PERCENTAGE = "percent"
        const val OFFER_TYPE_NONE = "none"
        const val AMAZON_FREE_SHIPPING = "amazon-free-shipping"
    }
}
