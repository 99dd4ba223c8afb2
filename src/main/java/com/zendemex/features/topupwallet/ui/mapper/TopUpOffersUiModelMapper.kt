/*
 * Maps each top-up option to one offer row, keeping the input order. The original and offer prices
 * are formatted with the given country's money format, and the discount percentage is passed
 * through unchanged as the label.
 */
package com.zendemex.features.topupwallet.ui.mapper

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.payment.repository.model.TopUpOption
import com.zendemex.features.topupwallet.ui.model.TopUpOfferUiModel
import com.zendemex.localisation.StringProvider

/**
 * Turns the eligible top-up options into offer rows, prices formatted for the country; no offer
 * starts selected.
 */
class TopUpOffersUiModelMapper(private val stringProvider: StringProvider) {

    /**
     * One row per option; an empty list gives an empty list. The option id is copied so a later
     * selection can be matched back to its option.
     */
    fun toOfferList(options: List<TopUpOption>, country: Country): List<TopUpOfferUiModel> =
        options.map { option ->
            TopUpOfferUiModel(
                originalPrice = country.formatMoney(option.originalPrice),
                offerPrice = country.formatMoney(option.offerPrice),
                discountLabel = option.discountPercentage,
                isSelected = false,
                id = option.id
            )
        }
}
