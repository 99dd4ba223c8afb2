/*
 * Turns custom box domain data into a UI model for the menu overview. The box's cutoff date
 * decides the outcome: without one the result is the empty model. With one, the result is a
 * CustomBoxUiModel whose image URL goes through the sanitizer and whose selection flag depends on
 * the current time and the delivery status.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.subscription.menu.custombox.CustomBoxInfo
import com.zendemex.androidapp.platform.Clock
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.CustomBoxUiModel
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.base.presentation.model.UiModel

internal class CustomBoxMapper(
    private val dateTimeUtils: DateTimeUtils,
    private val customBoxImageUrlSanitizer: CustomBoxImageUrlSanitizer
) {

    fun toModel(customBoxInfo: CustomBoxInfo): UiModel = with(customBoxInfo.customBoxDomain) {
        if (cutoffDate != null) {
            val image = productType.family.contents?.image?.let {
                customBoxImageUrlSanitizer.sanitize(it)
            } ?: ""

            // True only while the cutoff is still ahead and the delivery is not paused.
            val isSelectable = isBeforeCutoff(cutoffDate) && status != DeliveryDateRaw.StatusRaw.PAUSED

            CustomBoxUiModel(
                image = image,
                variant = productType.productName,
                isSelected = isSelectable
            )
        } else {
            UiModel.EmptyUiModel
        }
    }

    private fun isBeforeCutoff(cutoffDate: String): Boolean {
        // Parses the cutoff with a pattern that carries a zone offset and compares it with the
        // current zoned time, so a cutoff equal to now already counts as passed.
        return Clock.nowAsZonedDateTime()
            .isBefore(dateTimeUtils.fromString(cutoffDate, "yyyy-MM-dd'T'HH:mm:ssZ"))
    }
}
