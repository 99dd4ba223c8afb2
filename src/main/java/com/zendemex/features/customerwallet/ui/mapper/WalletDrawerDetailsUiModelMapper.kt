/*
 * Builds the UI model for the wallet discount-details screen from a DiscountDetails, a country, a
 * benefit type and a select-button action type. apply gathers the localized titles and picks one
 * of two article builders, depending on whether the benefit is a free add-on. It then chooses the
 * select-button text and maps every week discount through WeekDiscountUiModelMapper. Expiry dates
 * are reformatted through DateTimeUtils; a failed reformat yields an empty string, which drops the
 * expiry article instead of failing the mapping. The mapper keeps no mutable state between calls.
 */
package com.zendemex.features.customerwallet.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.customerwallet.mapper.WeekDiscountUiModelMapper
import com.zendemex.core.customerwallet.model.SelectButtonActionType
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.DiscountDetails
import com.zendemex.domain.customerwallet.model.isFreeAddon
import com.zendemex.features.customerwallet.ui.model.WalletDrawerDetailsUiModel
import com.zendemex.localisation.StringProvider

class WalletDrawerDetailsUiModelMapper(
    private val stringProvider: StringProvider,
    private val weekDiscountUiModelMapper: WeekDiscountUiModelMapper,
    private val dateTimeUtils: DateTimeUtils
) {

    /**
     * Apart from the resolved strings and the mapped week discounts, the model's fields are copied
     * straight from params.
     */
    fun apply(params: Params): WalletDrawerDetailsUiModel {
        val title = stringProvider.getString("wallet.discountdetails.title")
        // This string ends up in backButtonText, not in a second title line.
        val titleSecondLine = stringProvider.getString("wallet.discountdetails.back.button.title")
        // Free add-on benefits get the multi-week add-on article set, with a count line; every
        // other type gets the shipping-based set.
        val articles = if (params.benefitType.isFreeAddon()) {
            getFreeAddonArticles(params.discountDetails)
        } else {
            getArticles(params.discountDetails)
        }
        val selectButtonText = getSelectButtonText(params.discountDetails, params.benefitType)
        val multiWeekDiscountUiModelList =
            getMultiWeekDiscountUiModelList(params.discountDetails, params.country, params.benefitType)
        return WalletDrawerDetailsUiModel(
            title = title,
            description = WalletDrawerDetailsUiModel.Description(articles = articles),
            backButtonText = titleSecondLine,
            selectButtonText = selectButtonText,
            weekDiscountUiModels = multiWeekDiscountUiModelList,
            amountOfDeliveredBoxes = params.discountDetails.amountOfDeliveredBoxes,
            activeWeek = params.discountDetails.isActiveWeek,
            selectButtonActionType = params.selectButtonActionType,
            benefitType = params.benefitType,
            showBoxTimeline = params.discountDetails.isPermanentVoucher.not()
        )
    }

    private fun getMultiWeekDiscountUiModelList(
        discountDetails: DiscountDetails,
        country: Country,
        benefitType: BenefitType
    ): List<WalletBenefitUiModel.WeekDiscountUiModel> {
        // Produces one UI model per entry in discounts, in the same order; an empty discounts list
        // gives an empty list.
        return discountDetails.discounts.map { weekDiscount ->
            weekDiscountUiModelMapper.apply(
                WeekDiscountUiModelMapper.Params(
                    discountDetail = weekDiscount,
                    country = country,
                    benefitType = benefitType
                )
            )
        }
    }

    private fun getSelectButtonText(discountDetails: DiscountDetails, benefitType: BenefitType) =
        when {
            !discountDetails.isActiveWeek -> {
                stringProvider.getString("wallet.discountdetails.unskip.select.meals")
            }
            discountDetails.didCutOffPass -> {
                stringProvider.getString("wallet.discountdetails.selected.meals")
            }
            benefitType.isFreeAddon() -> {
                stringProvider.getString("wallet.offer.select.free-addon-multi-week")
            }
            else -> {
                stringProvider.getString("wallet.discountdetails.primary.button.title")
            }
        }

    private fun getArticles(discountDetails: DiscountDetails): MutableList<String> {
        val freeShipping =
            stringProvider.getString("wallet.discountdetails.body.line3")
        // Both branches include the line3 text: with free shipping it comes first and is followed
        // by the free-shipping-only description; otherwise line1 comes first and line3 second.
        val articles = if (discountDetails.includesFreeShipping) {
            mutableListOf(
                freeShipping,
                stringProvider.getString(
                    "wallet.discountdetails.free.shipping.only.description"
                )
            )
        } else {
            mutableListOf(
                stringProvider.getString("wallet.discountdetails.body.line1"),
                freeShipping
            )
        }
        val formattedExpireDate = getFormattedExpirationDate(discountDetails.validTo)
        // The expiry line is added only when validTo is non-blank and the reformat produced text,
        // so a null, blank or unparsable validTo leaves exactly two articles.
        if (discountDetails.validTo?.isNotBlank() == true && formattedExpireDate.isNotEmpty()) {
            articles += stringProvider.getString("wallet.discountdetails.body.line2")
                .replace(DATE, formattedExpireDate)
        }
        return articles
    }

    private fun getFreeAddonArticles(discountDetails: DiscountDetails): MutableList<String> {
        val articles = mutableListOf(
            stringProvider.getString("wallet.discountdetails.free-addon-mwd.line1")
        )
        val formattedExpireDate = getFormattedExpirationDate(discountDetails.validTo)
        // Same expiry rule as the standard articles: the date line is skipped when validTo is
        // missing or cannot be reformatted.
        if (discountDetails.validTo?.isNotBlank() == true && formattedExpireDate.isNotEmpty()) {
            articles += stringProvider.getString("wallet.discountdetails.free-addon-mwd.line2")
                .replace(DATE, formattedExpireDate)
        }
        // The count is the number of week discounts; for example three entries turn "{{count}}"
        // into "3". This line is always last, so the list holds two or three entries.
        articles += stringProvider.getString("wallet.discountdetails.free-addon-mwd.line3")
            .replace(COUNT, discountDetails.discounts.size.toString())
        return articles
    }

    private fun getFormattedExpirationDate(validTo: String?): String {
        // Any exception from the reformat is caught and turned into an empty string, which callers
        // read as "no date". A null validTo is passed on as an empty string.
        return try {
            dateTimeUtils.reformatDate(validTo.orEmpty(), DATE_FORMAT, DATE_TO_FORMAT)
        } catch (exception: Exception) {
            EMPTY_STRING
        }
    }

    data class Params(
        val discountDetails: DiscountDetails,
        val country: Country,
        val selectButtonActionType: SelectButtonActionType,
        val benefitType: BenefitType
    )

    private companion object {
        /**
         * Expected input pattern for validTo, a date and time with a numeric zone offset; it is
         * reformatted to DATE_TO_FORMAT.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        const val EMPTY_STRING = ""
        /**
         * The placeholders are filled with String.replace, which substitutes every occurrence in
         * the localized text.
         */
        const val DATE = "{{date}}"
        const val COUNT = "{{count}}"
        const val DATE_TO_FORMAT = "dd.MM.yyyy"
    }
}
