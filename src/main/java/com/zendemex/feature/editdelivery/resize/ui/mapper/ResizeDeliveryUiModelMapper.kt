/*
 * Builds the whole resize-delivery screen model from a ResizeDeliveryInfo. It fills the fixed
 * texts from localised strings and puts the reformatted default delivery date into the
 * description. The price and the two size selectors are delegated to their own mappers, all fed
 * from the same info.
 */
package com.zendemex.feature.editdelivery.resize.ui.mapper

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.feature.editdelivery.resize.domain.model.ResizeDeliveryInfo
import com.zendemex.feature.editdelivery.resize.ui.model.ResizeDeliveryUiModel
import com.zendemex.localisation.StringProvider

/**
 * Holds no state of its own. Each apply call reads only its argument and the injected helpers.
 */
class ResizeDeliveryUiModelMapper(
    private val stringProvider: StringProvider,
    private val dateTimeUtils: DateTimeUtils,
    private val resizeDeliveryPriceUiModelMapper: ResizeDeliveryPriceUiModelMapper,
    private val mealsSizeSelectorUiModelMapper: MealsSizeSelectorUiModelMapper,
    private val peopleSizeSelectorUiModelMapper: PeopleSizeSelectorUiModelMapper
) {

    fun apply(info: ResizeDeliveryInfo): ResizeDeliveryUiModel {
        // Turns the stored timestamp into a short display date. The input pattern needs a numeric
        // zone offset, such as +0000, after the seconds. The output keeps only the abbreviated
        // weekday, the two-digit day and the abbreviated month, so the time and the year are
        // dropped.
        val date = dateTimeUtils.reformatDate(
            info.defaultDeliveryDate,
            INPUT_DATE_FORMAT,
            OUTPUT_DATE_FORMAT
        )
        // Every text key belongs to the change-size group. Only the description has a placeholder,
        // which is replaced with the formatted date.
        return ResizeDeliveryUiModel(
            title = stringProvider.getString("mydeliveries.manageweek.changesize.title"),
            description = stringProvider.getString("mydeliveries.manageweek.changesize.description")
                .replace("[DATE]", date),
            cancelButtonText = stringProvider.getString("mydeliveries.manageweek.changesize.cancel"),
            confirmButtonText = stringProvider.getString("mydeliveries.manageweek.changesize.confirm"),
            price = resizeDeliveryPriceUiModelMapper.apply(info.calculationInfo, info.country),
            peopleSizeSelector = peopleSizeSelectorUiModelMapper.apply(info),
            mealsSizeSelector = mealsSizeSelectorUiModelMapper.apply(info)
        )
    }

    private companion object {
        private const val INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
        private const val OUTPUT_DATE_FORMAT = "EEE, dd MMM"
    }
}
