/*
 * Turns a ChargeInfoBanner state into a displayable banner model. Each visible state picks its own
 * localized string key, and a cutoff date, when present, is short-formatted and substituted for
 * the placeholder in that string. Every visible banner uses the same icon and colour, while None
 * maps to the shared EMPTY model.
 */
package com.zendemex.chargebanner.api.ui.mapper

import com.zendemex.chargebanner.api.R
import com.zendemex.chargebanner.api.domain.model.ChargeInfoBanner
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.domain.delivery.deliverydate.DeliveryFormatter
import com.zendemex.localisation.StringProvider

class DefaultChargeInfoBannerUiModelMapper(
    private val deliveryFormatter: DeliveryFormatter,
    private val stringProvider: StringProvider
) : ChargeInfoBannerUiModelMapper {

    override fun apply(input: ChargeInfoBanner): ChargeInfoBannerUiModel {
        // ChargeInfoBanner is sealed, so this when must be exhaustive, and a new subtype will not
        // compile until it gets a branch here.
        return when (input) {
            is ChargeInfoBanner.Paid -> buildBanner(
                cutoffDate = input.cutoffDate,
                labelKey = "chargeAtMealSelection.banner.alreadyPaid"
            )

            is ChargeInfoBanner.PartiallyPaid -> buildBanner(
                cutoffDate = input.cutoffDate,
                labelKey = "chargeAtMealSelection.banner.partiallyPaid"
            )

            is ChargeInfoBanner.Refunded -> buildBanner(
                cutoffDate = null,
                labelKey = "chargeAtMealSelection.banner.refund"
            )

            is ChargeInfoBanner.None -> ChargeInfoBannerUiModel.EMPTY
        }
    }

    private fun buildBanner(cutoffDate: String?, labelKey: String): ChargeInfoBannerUiModel {
        // The localized string is fetched first and the placeholder replaced afterwards; Refunded
        // passes null, so its text is used exactly as fetched.
        val message = stringProvider.getString(labelKey).formatMessage(cutoffDate)
        return ChargeInfoBannerUiModel(message, ICON, COLOR)
    }

    private fun String.formatMessage(cutoffDate: String?): String =
        if (cutoffDate != null) {
            // Replaces every occurrence of the placeholder; if the fetched text has none, the text
            // comes back unchanged and the date is not shown.
            replace(CUT_OFF_DATE_PLACEHOLDER, deliveryFormatter.formatDateShort(cutoffDate))
        } else {
            this
        }

    private companion object {
        /**
         * Matched literally, brackets included, against the fetched localized text.
         */
        private const val CUT_OFF_DATE_PLACEHOLDER = "[CUTOFF_DATE]"
        private val ICON = R.drawable.ic_circle_info_outline_24
        private val COLOR = ZestColor.Functional.primary600
    }
}
