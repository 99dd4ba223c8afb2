/*
 * Turns a list of wallet benefits into one WalletBenefitUiModel, building one card model per
 * benefit with its label texts, discount amount, expiry, call-to-action and box timeline. Texts
 * come from StringProvider keys, and placeholders such as {{date}}, {{count}}, {{discount}},
 * {{used}} and {{total}} are filled in afterwards. Discount values are stored in hundredths and
 * divided by 100 before they are shown. Among add-on and premium-meal benefits, the first one in
 * the list gets the select action, while the later ones of the same kind get an apply-discount
 * action that swaps them in for that first one. Date strings are parsed with an ISO offset
 * pattern, and a failed parse turns into empty text rather than an error.
 */
package com.zendemex.features.standalonewallet.landing.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.mapper.BenefitImageMapper
import com.zendemex.core.customerwallet.mapper.WeekDiscountUiModelMapper
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.model.BenefitSource
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.DiscountDetails
import com.zendemex.domain.customerwallet.model.WalletBenefitInfo
import com.zendemex.domain.customerwallet.model.isAddon
import com.zendemex.domain.customerwallet.model.isPremiumMeal
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.localisation.StringProvider
import timber.log.Timber

/**
 * Maps wallet benefits to UI models. All state sits in the injected mappers and providers, so one
 * instance can map any number of lists.
 */
class WalletBenefitUiModelMapper(
    private val stringProvider: StringProvider,
    private val weekDiscountUiModelMapper: WeekDiscountUiModelMapper,
    private val dateTimeUtils: DateTimeUtils,
    private val benefitImageMapper: BenefitImageMapper,
    private val replaceDiscountUiModelMapper: ReplaceDiscountUiModelMapper,
) {

    /**
     * Builds one BenefitUiModel per entry and keeps the input order. The first add-on, the first
     * premium meal and their counts depend only on the whole list, so they come out the same for
     * every element.
     */
    internal fun apply(params: Params) =
        with(params) {
            WalletBenefitUiModel(
                benefits = walletBenefitInfo.map { benefit ->
                    val firstMarketItem = walletBenefitInfo.firstOrNull { it.benefitType.isAddon() }
                    // "First" is found by == against these entries. Any entry equal to the first
                    // match is therefore treated as first as well.
                    val firstPremiumSurcharge = walletBenefitInfo.firstOrNull { it.benefitType.isPremiumMeal() }
                    // The CTA text depends on whether this benefit is the first of its kind. For
                    // example, a second market-item discount reads as apply-discount instead of
                    // select-items.
                    val cta = getCTA(
                        benefit.benefitType,
                        firstMarketItem == benefit,
                        firstPremiumSurcharge == benefit,
                    )
                    // boxIndex is 1-based and names the box the discount applies to now. For
                    // example, boxIndex 3 means two boxes have already shipped and box 3 is
                    // current.
                    val shippedBoxes = benefit.boxRule.boxIndex - 1
                    val multiWeekDiscountUiModelList =
                        getMultiWeekDiscountUiModelList(benefit, shippedBoxes, benefit.country)
                    // These counts decide whether an arrival date is shown. It appears only when
                    // there is more than one benefit of that kind.
                    val marketItemBenefitsCount = walletBenefitInfo.count { it.benefitType.isAddon() }
                    val premiumSurchargeBenefitsCount = walletBenefitInfo.count { it.benefitType.isPremiumMeal() }
                    WalletBenefitUiModel.BenefitUiModel(
                        labelText = getLabel(benefit.benefitSource, benefit.benefitType),
                        discountAmount = getDiscountDescription(benefit),
                        discountApplicableToMessage = getAmountBoxesUsed(shippedBoxes, benefit.boxRules.size),
                        briefDescription = getDescription(benefit.benefitSource, benefit.benefitType),
                        additionalInfo = getAdditionalInfo(benefit.shouldApplyBenefits, benefit.benefitSource),
                        validTo = getExpiration(benefit.voucherValidTo),
                        detailsButtonText = stringProvider.getString("wallet.offer.details"),
                        selectButtonText = cta,
                        benefitApplied = benefit.shouldApplyBenefits,
                        benefitType = benefit.benefitType,
                        selectButtonActionType = getSelectButtonActionType(
                            benefit,
                            firstMarketItem,
                            firstPremiumSurcharge,
                            firstEditableWeek,
                        ),
                        benefitImage = benefitImageMapper.apply(benefit.benefitSource, benefit.benefitType),
                        shouldShowOfferDetailsButton = benefit.shouldShowOfferDetails,
                        multiWeekDiscount = WalletBenefitUiModel.MultiWeekDiscountUIModel(
                            weekDiscountUiModels = multiWeekDiscountUiModelList,
                            amountOfDeliveredBoxes = shippedBoxes,
                            benefitType = benefit.benefitType,
                        ),
                        showBoxTimeline = getShowTimeLine(multiWeekDiscountUiModelList),
                        benefitSource = benefit.benefitSource,
                        multiWeekBenefitCount = multiWeekDiscountUiModelList.size,
                        arrivalDateText = getArrivalDateText(
                            isFirstMarketItem = firstMarketItem == benefit,
                            marketItemsBenefitsCount = marketItemBenefitsCount,
                            isFirstPremiumSurcharge = firstPremiumSurcharge == benefit,
                            premiumSurchargeBenefitsCount = premiumSurchargeBenefitsCount,
                            deliveryDate = firstEditableWeek
                        ),
                        ctaButtonEnabled = getCTAButtonEnabled(
                            benefit = benefit,
                            isFirstMarketItem = firstMarketItem == benefit,
                            isMultipleAddonsEnabled = isMultipleAddonsEnabled,
                            isFirstPremiumSurcharge = firstPremiumSurcharge == benefit,
                            isMultipleSurchargeEnabled = isMultipleSurchargeEnabled,
                        )
                    )
                },
            )
        }

    /**
     * Gives the next delivery date only to the first benefit of a kind that has competitors. For
     * example, with two add-on benefits the first gets "{{date}}" filled and the second gets null,
     * and a single add-on gets null too.
     */
    private fun getArrivalDateText(
        isFirstMarketItem: Boolean,
        marketItemsBenefitsCount: Int,
        deliveryDate: String,
        isFirstPremiumSurcharge: Boolean,
        premiumSurchargeBenefitsCount: Int,
    ): String? {
        return if ((marketItemsBenefitsCount > 1 && isFirstMarketItem)
            || (premiumSurchargeBenefitsCount > 1 && isFirstPremiumSurcharge)
        ) {
            // deliveryDate must match the ISO pattern used in getFormattedDate. If it does not,
            // the placeholder is replaced with an empty string.
            val formattedDate = getFormattedDate(deliveryDate, "EEE, dd MMM")
            val arrivalsText = stringProvider.getString(
                "wallet.offer.arrival-date"
            )
            arrivalsText.replace(
                oldValue = "{{date}}",
                newValue = formattedDate,
            )
        } else {
            null
        }
    }

    /**
     * Amazon Prime benefits always use one fixed label key, whatever their type. Only DEFAULT
     * benefits are labelled by type.
     */
    private fun getLabel(benefitSource: BenefitSource, benefitType: BenefitType) =
        stringProvider.getString(
            when (benefitSource) {
                BenefitSource.DEFAULT -> getBenefitLabelByType(benefitType)
                BenefitSource.AMAZON_PRIME -> "wallet.label.amazonPrimeFreeShipping"
            },
        )

    /**
     * Both meal discount types share one label, and both free-addon types share another.
     */
    private fun getBenefitLabelByType(benefitType: BenefitType): String {
        return when (benefitType) {
            BenefitType.GOURMET_DISCOUNT, BenefitType.BOX_DISCOUNT -> "wallet.label.meals"
            BenefitType.EXTRAS_DISCOUNT -> "wallet.label.market-items"
            BenefitType.FREE_SHIPPING -> "wallet.label.shipping"
            BenefitType.PERMANENT_FREE_ADDON, BenefitType.FREE_ADDON -> "wallet.label.free-addon"
            BenefitType.PREMIUM_MEAL -> "wallet.label.premium-meals"
        }
    }

    /**
     * Uses the same source-then-type split as getLabel, but with description keys. Here the two
     * free-addon types get different texts.
     */
    private fun getDescription(benefitSource: BenefitSource, benefitType: BenefitType): String {
        return stringProvider.getString(
            when (benefitSource) {
                BenefitSource.DEFAULT -> getBenefitDescriptionByType(benefitType)
                BenefitSource.AMAZON_PRIME -> "wallet.offer.description.amazonPrimeFreeShipping"
            }
        )
    }

    private fun getBenefitDescriptionByType(benefitType: BenefitType) =
        when (benefitType) {
            BenefitType.GOURMET_DISCOUNT, BenefitType.BOX_DISCOUNT -> "wallet.offer.description.meals"
            BenefitType.EXTRAS_DISCOUNT -> "wallet.offer.description.addons"
            BenefitType.FREE_SHIPPING -> "wallet.offer.description.next-order"
            BenefitType.PERMANENT_FREE_ADDON -> "wallet.offer.description.free-addon"
            BenefitType.FREE_ADDON -> "wallet.offer.free-addon.mwd.description"
            BenefitType.PREMIUM_MEAL -> "wallet.offer.description.premium"
        }

    /**
     * Resolves a string key and then looks it up. Market-item and premium-meal CTAs depend on
     * position, and free shipping reuses the select-meals key.
     */
    private fun getCTA(
        benefitType: BenefitType,
        isFirstMarketItem: Boolean,
        isFirstPremiumSurcharge: Boolean,
    ): String {
        val cta = when (benefitType) {
            BenefitType.GOURMET_DISCOUNT, BenefitType.BOX_DISCOUNT -> "wallet.offer.select-meals"
            BenefitType.EXTRAS_DISCOUNT -> getCtaForMarketItems(isFirstMarketItem)
            BenefitType.PERMANENT_FREE_ADDON -> "wallet.offer.select.free-item"
            BenefitType.FREE_ADDON -> "wallet.offer.select.free-addon-multi-week"
            BenefitType.PREMIUM_MEAL -> getCtaForPremiumMeals(isFirstPremiumSurcharge)
            BenefitType.FREE_SHIPPING -> "wallet.offer.select-meals"
        }
        return stringProvider.getString(cta)
    }

    /**
     * Add-on and premium-meal buttons are enabled for the first of their kind, and for the others
     * only when the matching multiple flag is on. Amazon Prime buttons follow shouldApplyBenefits,
     * and every other benefit is enabled.
     */
    private fun getCTAButtonEnabled(
        benefit: WalletBenefitInfo,
        isFirstMarketItem: Boolean,
        isMultipleAddonsEnabled: Boolean,
        isFirstPremiumSurcharge: Boolean,
        isMultipleSurchargeEnabled: Boolean,
    ) = if (benefit.benefitType.isAddon()) {
        isFirstMarketItem || isMultipleAddonsEnabled
    } else if (benefit.benefitType.isPremiumMeal()) {
        isFirstPremiumSurcharge || isMultipleSurchargeEnabled
    } else {
        if (benefit.benefitSource == BenefitSource.AMAZON_PRIME) {
            benefit.shouldApplyBenefits
        } else {
            true
        }
    }

    /**
     * Picks what tapping the button does. Meals open meal selection, free addons open the
     * "freecategory" selection, and market items and premium meals depend on whether this is the
     * first of their kind. The else branch covers FREE_SHIPPING.
     */
    private fun getSelectButtonActionType(
        benefit: WalletBenefitInfo,
        firstMarketItem: WalletBenefitInfo?,
        firstPremiumSurcharge: WalletBenefitInfo?,
        deliveryDate: String
    ): SelectButtonActionType {
        return when (benefit.benefitType) {
            BenefitType.GOURMET_DISCOUNT, BenefitType.BOX_DISCOUNT -> SelectButtonActionType.SelectMeals
            BenefitType.EXTRAS_DISCOUNT -> getActionTypeForMultipleBenefitsOfSameType(
                firstMarketItem,
                benefit,
                deliveryDate,
            )
            BenefitType.PERMANENT_FREE_ADDON, BenefitType.FREE_ADDON ->
                SelectButtonActionType.SelectFreeAddonItem("freecategory")
            BenefitType.PREMIUM_MEAL -> getActionTypeForMultipleBenefitsOfSameType(
                firstPremiumSurcharge,
                benefit,
                deliveryDate,
            )
            else -> SelectButtonActionType.SelectMeals
        }
    }

    /**
     * A note is attached only when an Amazon Prime benefit is not being applied. Every other case
     * gets Empty.
     */
    private fun getAdditionalInfo(
        shouldApplyBenefits: Boolean,
        benefitSource: BenefitSource
    ): WalletBenefitUiModel.AdditionalInfo = if (benefitSource == BenefitSource.AMAZON_PRIME && !shouldApplyBenefits) {
        WalletBenefitUiModel.AdditionalInfo.AmazonPrime(
            stringProvider.getString("wallet.offer.amazon-prime-shipping.not-applicable")
        )
    } else {
        WalletBenefitUiModel.AdditionalInfo.Empty
    }

    /**
     * The first benefit of a kind opens the matching selection screen. Any other benefit of that
     * kind becomes an ApplyDiscount whose model is built by ReplaceDiscountUiModelMapper, with the
     * first benefit as the current one and this one as the new one.
     */
    private fun getActionTypeForMultipleBenefitsOfSameType(
        firstBenefitOfSameType: WalletBenefitInfo?,
        benefit: WalletBenefitInfo,
        deliveryDate: String
    ): SelectButtonActionType {
        return if (firstBenefitOfSameType == benefit && benefit.benefitType.isAddon()) {
            SelectButtonActionType.SelectMarketItems
        } else if (firstBenefitOfSameType == benefit && benefit.benefitType.isPremiumMeal()) {
            SelectButtonActionType.SelectPremiumMeals("Specials")
        } else {
            SelectButtonActionType.ApplyDiscount(
                replaceDiscountUiModelMapper.apply(
                    ReplaceDiscountUiModelMapper.Params(
                        currentSelectedBenefit = firstBenefitOfSameType,
                        newBenefit = benefit,
                        deliveryDate = deliveryDate
                    )
                )
            )
        }

    }

    /**
     * Builds the headline discount text for DEFAULT benefits. Free-addon types get a fixed text or
     * a count, and everything else shows the discount for the current box.
     */
    private fun getBenefitDiscountDescriptionByType(benefit: WalletBenefitInfo): String {
        return when (benefit.benefitType) {
            BenefitType.PERMANENT_FREE_ADDON ->
                stringProvider.getString("wallet.offer.free-addon")

            BenefitType.FREE_ADDON -> {
                // The count is the number of box rules. For example, three rules give "3" in place
                // of {{count}}.
                val freeAddonsCount = benefit.boxRules.size.toString()
                stringProvider.getString("wallet.offer.free-addon.count")
                    .replace("{{count}}", freeAddonsCount)
            }

            else -> {
                // Reads the value for the current box by its 1-based boxIndex. boxIndex must lie
                // between 1 and the size of discountValues, or the lookup throws.
                val discount = getDiscountAmount(
                    discount = benefit.discountValues[benefit.boxRule.boxIndex - 1],
                    discountType = benefit.voucherDiscountType,
                    country = benefit.country
                )
                // BOTH joins the amount text and the free-shipping text with a newline. SHIPPING
                // shows only free shipping and drops the amount.
                when (benefit.boxRule.applicableTo) {
                    DiscountTarget.PRODUCT -> getDiscountAmountDescription(discount)
                    DiscountTarget.SHIPPING -> stringProvider.getString("wallet.offer.free-shipping")
                    DiscountTarget.BOTH -> "${getDiscountAmountDescription(discount)}\n${
                        stringProvider.getString(
                            "wallet.offer.delivery-item.free-shipping"
                        )
                    }"
                }
            }
        }
    }

    private fun getCtaForMarketItems(isFirstMarketItem: Boolean) =
        if (isFirstMarketItem) "wallet.offer.select-items" else "wallet.offer.apply-discount"

    /**
     * Both paths divide the stored value by 100 first. For example, FIXED 500 becomes 5.0 and is
     * formatted as money for the country, while PERCENT 2500 becomes "25%" because %.0f rounds to
     * whole numbers.
     */
    private fun getDiscountAmount(discount: Float, discountType: DiscountType, country: Country) =
        when (discountType) {
            DiscountType.FIXED -> country.formatMoney(getDiscountValue(discount), true)
            DiscountType.PERCENTAGE,
            DiscountType.PERCENT -> "%.0f%%".format(getDiscountValue(discount))
        }

    private fun getDiscountAmountDescription(discountAmount: String) =
        stringProvider
            .getString("wallet.offer.discount-amount")
            .replace(
                oldValue = "{{discount}}",
                newValue = discountAmount,
            )

    /**
     * Returns "" when the date cannot be parsed, so a bad date shows no expiry line at all instead
     * of a template with an empty date.
     */
    private fun getExpiration(voucherValidTo: String): String {
        val formattedDate = getFormattedDate(voucherValidTo, "dd.MM.yyyy")
        return if (formattedDate.isNotEmpty()) {
            stringProvider
                .getString("wallet.offer.expiration")
                .replace(
                    oldValue = "{{date}}",
                    newValue = formattedDate,
                )
        } else {
            ""
        }
    }

    /**
     * Input must match yyyy-MM-dd'T'HH:mm:ssX. Only IllegalArgumentException is caught; it is
     * logged and mapped to "", so callers have to handle the empty result.
     */
    private fun getFormattedDate(dateString: String, toFormat: String) =
        try {
            dateTimeUtils.reformatDate(
                dateString,
                "yyyy-MM-dd'T'HH:mm:ssX",
                toFormat,
            )
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception)
            ""
        }

    /**
     * Amazon Prime benefits always show the fixed free-shipping text and skip the discount lookup
     * by index.
     */
    private fun getDiscountDescription(benefit: WalletBenefitInfo): String {
        return when (benefit.benefitSource) {
            BenefitSource.DEFAULT -> getBenefitDiscountDescriptionByType(benefit)
            BenefitSource.AMAZON_PRIME -> stringProvider.getString("wallet.offer.amazonPrimeFreeShipping")
        }
    }

    /**
     * Shows "used of total" only for benefits spread over more than one box. For example, boxIndex
     * 3 with four rules gives used 2 and total 4, while a single rule gives "". The total passed
     * in is the number of box rules.
     */
    private fun getAmountBoxesUsed(shippedBoxes: Int, totalDeliveredBoxes: Int) =
        if (totalDeliveredBoxes > 1) {
            stringProvider
                .getString("wallet.offer.used")
                .replace(
                    oldValue = "{{used}}",
                    newValue = shippedBoxes.toString(),
                )
                .replace(
                    oldValue = "{{total}}",
                    newValue = totalDeliveredBoxes.toString(),
                )
        } else {
            ""
        }

    /**
     * Pairs each box rule with the discount at the same index. discountValues needs at least as
     * many entries as boxRules, or the lookup throws.
     */
    private fun getDiscountDetails(
        boxRules: List<BoxRule>,
        shippedBoxes: Int,
        discountType: DiscountType,
        discountValues: List<Float>,
    ): List<DiscountDetails.DiscountDetail> =
        boxRules.mapIndexed { index, boxRule ->
            DiscountDetails.DiscountDetail(
                status = getBoxStatus(boxRule, shippedBoxes),
                discountType = discountType,
                boxRule = boxRule,
                discountValue = discountValues[index],
            )
        }

    /**
     * With shippedBoxes 2, boxes 1 and 2 are DELIVERED_BOX, box 3 is CURRENT_BOX, and box 4 onward
     * is UPCOMING_BOX.
     */
    private fun getBoxStatus(boxRule: BoxRule, shippedBoxes: Int) =
        when {
            boxRule.boxIndex <= shippedBoxes -> DiscountDetails.BoxStatus.DELIVERED_BOX
            boxRule.boxIndex == shippedBoxes + 1 -> DiscountDetails.BoxStatus.CURRENT_BOX
            else -> DiscountDetails.BoxStatus.UPCOMING_BOX
        }

    /**
     * Builds one week model per box rule, each tagged with its status, and hands it to
     * WeekDiscountUiModelMapper with the country and benefit type.
     */
    private fun getMultiWeekDiscountUiModelList(
        benefit: WalletBenefitInfo,
        shippedBoxes: Int,
        country: Country
    ) = getDiscountDetails(boxRules = benefit.boxRules,
        shippedBoxes = shippedBoxes,
        discountType = benefit.voucherDiscountType,
        discountValues = benefit.discountValues
    ).map { weekDiscountDetails ->
        weekDiscountUiModelMapper.apply(
            WeekDiscountUiModelMapper.Params(
                discountDetail = weekDiscountDetails,
                country = country,
                benefitType = benefit.benefitType
            )
        )
    }

    /**
     * The timeline appears only when there are at least two week entries. A single-box benefit
     * shows none.
     */
    private fun getShowTimeLine(multiWeekDiscountUiModelList: List<WalletBenefitUiModel.WeekDiscountUiModel>) =
        multiWeekDiscountUiModelList.isNotEmpty() && multiWeekDiscountUiModelList.size > 1

    private fun getCtaForPremiumMeals(isFirstPremiumSurcharge: Boolean) =
        if (isFirstPremiumSurcharge) "wallet.offer.select-premium-meals" else "wallet.offer.apply-discount"

    /**
     * Discount values are stored in hundredths. For example, 1250 becomes 12.5.
     */
    private fun getDiscountValue(discountAmount: Float) =
        discountAmount / 100

    /**
     * Input for apply. firstEditableWeek is an ISO offset date string; it feeds the arrival text
     * and is passed on as the delivery date for ApplyDiscount models.
     */
    data class Params(
        val walletBenefitInfo: List<WalletBenefitInfo>,
        val isMultipleAddonsEnabled: Boolean,
        val isMultipleSurchargeEnabled: Boolean,
        val firstEditableWeek: String
    )
}
