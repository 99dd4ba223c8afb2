/*
 * Turns a DeliveryDate into the sheet's UI model by filling placeholder tokens in localized string
 * templates. apply builds the title and subtitle through the private helpers, and reads the two
 * button labels straight from StringProvider.
 */
package com.zendemex.core.food.skippedstore.ui.unskipdrawer.provider

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model.SuccessfulUnskipUiModel
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.localisation.StringProvider
import com.zendemex.usecase.Mapper

/**
 * Maps a [DeliveryDate] to [SuccessfulUnskipUiModel]
 */
internal class SuccessfulUnskipUiModelUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val deliveryFormatter: DeliveryFormatter
) : Mapper<DeliveryDate, SuccessfulUnskipUiModel> {

    override fun apply(input: DeliveryDate): SuccessfulUnskipUiModel {
        return SuccessfulUnskipUiModel(
            title = getTitle(input),
            subtitle = getSubtitle(input),
            viewCartCTA = stringProvider.getString("autosave.confirmationtoast.viewcart"),
            keepShoppingCTA = stringProvider.getString("skippedStore.actionSheet.keepShopping")
        )
    }

    private fun getTitle(deliveryDate: DeliveryDate): String {
        // Replaces every "[DATE]" token in the template; a template without the token comes back
        // unchanged.
        return stringProvider.getString("skippedStore.actionSheet.title")
            .replace("[DATE]", formatDeliveryDate(deliveryDate.defaultDeliveryDate))
    }

    private fun getSubtitle(deliveryDate: DeliveryDate): String {
        // The replacements run in sequence, and the meal count is written as plain integer text,
        // so 3 meals becomes "3".
        return stringProvider.getString("skippedStore.actionSheet.subtitle")
            .replace("[MINIMUM_MEALS]", deliveryDate.boxSpecs.meals.toString())
            .replace("[CUTOFF_DATE]", deliveryFormatter.formatDate(deliveryDate.cutoffDate))
    }

    /**
     * The input must match the pattern yyyy-MM-dd'T'HH:mm:ssZ, and the output is an abbreviated
     * month name followed by a two-digit day.
     */
    private fun formatDeliveryDate(deliveryDate: String): String {
        return dateTimeUtils.reformatDate(
            deliveryDate,
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "MMM dd"
        )
    }
}
