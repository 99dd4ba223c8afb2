/*
 * Builds the dialog and home banner texts for a CRM discount campaign, or
 * DiscountCampaignDialogModel.None when no dialog should be shown. apply chooses a builder by
 * campaign variant and applicable product. Each builder hands the formatted discount and the
 * paused flag to the matching UI details provider, which supplies the title, description, button
 * and banner texts. calculateCRMDiscountValue formats amounts either as a rounded percentage or as
 * money for the item's country. The paused flag also decides whether the button is the positive
 * kind.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.mappers

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.ApplicableProduct
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.state.MultiWeekDiscountUiDetailsProvider
import com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.state.OneTimeDiscountUiDetailsProvider
import com.zendemex.localisation.StringProvider

class CrmDiscountDialogMapper(
    private val stringProvider: StringProvider,
    private val oneTimeDiscountUiDetailsProvider: OneTimeDiscountUiDetailsProvider,
    private val multiWeekDiscountUiDetailsProvider: MultiWeekDiscountUiDetailsProvider
) {

    /**
     * Here None maps to an empty model instead of throwing, as the tracking mapper does.
     */
    fun apply(item: DiscountCampaignType): DiscountCampaignDialogModel = when (item) {
        is DiscountCampaignType.None -> DiscountCampaignDialogModel.None
        is DiscountCampaignType.OneTime -> when (item.applicableProduct) {
            // Only campaigns whose applicable product is BOX get a dialog; every other product
            // yields None, for both one-time and multi-week campaigns.
            ApplicableProduct.BOX -> getOneTimeModel(item)
            else -> DiscountCampaignDialogModel.None
        }
        is DiscountCampaignType.MWD -> when (item.applicableProduct) {
            ApplicableProduct.BOX -> getMultiWeekModel(item)
            else -> DiscountCampaignDialogModel.None
        }
    }

    /**
     * Each text field recomputes the formatted discount from the same type, value and country,
     * then passes it together with the paused flag. The provider can therefore vary wording
     * between active and paused states.
     */
    private fun getOneTimeModel(item: DiscountCampaignType.OneTime): DiscountCampaignDialogModel.OneTime =
        DiscountCampaignDialogModel.OneTime(
            iconId = R.drawable.ic_crm_discount_box,
            title = oneTimeDiscountUiDetailsProvider.getTitle(
                discountValue = calculateCRMDiscountValue(item.discountType, item.discountValue, item.country),
                isPaused = item.isPaused
            ),
            description = oneTimeDiscountUiDetailsProvider.getDescription(
                discountValue = calculateCRMDiscountValue(item.discountType, item.discountValue, item.country),
                isPaused = item.isPaused
            ),
            buttonTitle = oneTimeDiscountUiDetailsProvider.getButtonTitle(
                discountValue = calculateCRMDiscountValue(item.discountType, item.discountValue, item.country),
                isPaused = item.isPaused
            ),
            isPositiveButton = !item.isPaused,
            homeBannerTitle = oneTimeDiscountUiDetailsProvider.getHomeBannerTitle(
                discountValue = calculateCRMDiscountValue(item.discountType, item.discountValue, item.country),
                isPaused = item.isPaused
            ),
            homeBannerDescription = oneTimeDiscountUiDetailsProvider.getHomeBannerDescription(
                discountValue = calculateCRMDiscountValue(item.discountType, item.discountValue, item.country),
                isPaused = item.isPaused
            ),
            closeButtonAccessibilityLabel = stringProvider.getString("crmDiscountCommunication.modal.close.accessibilityLabel")
        )

    /**
     * The title and banner title take the number of discounted boxes. The descriptions take two
     * formatted amounts: one for the first two weeks and one for the weeks that follow.
     */
    private fun getMultiWeekModel(item: DiscountCampaignType.MWD): DiscountCampaignDialogModel.MultiWeek =
        DiscountCampaignDialogModel.MultiWeek(
            iconId = R.drawable.ic_crm_discount_box,
            title = multiWeekDiscountUiDetailsProvider.getTitle(item.discountedBoxes, item.isPaused),
            description = multiWeekDiscountUiDetailsProvider.getDescription(
                isPaused = item.isPaused,
                firstTwoWeeksDiscount =
                calculateCRMDiscountValue(item.discountType, item.firstTwoWeeksDiscount, item.country),
                followingWeeksDiscount =
                calculateCRMDiscountValue(item.discountType, item.followingWeeksDiscount, item.country)
            ),
            buttonTitle = multiWeekDiscountUiDetailsProvider.getButtonTitle(item.isPaused),
            isPositiveButton = !item.isPaused,
            homeBannerTitle = multiWeekDiscountUiDetailsProvider.getHomeBannerTitle(item.discountedBoxes, item.isPaused),
            homeBannerDescription = multiWeekDiscountUiDetailsProvider.getHomeBannerDescription(
                isPaused = item.isPaused,
                firstTwoWeeksDiscount =
                calculateCRMDiscountValue(item.discountType, item.firstTwoWeeksDiscount, item.country),
                followingWeeksDiscount =
                calculateCRMDiscountValue(item.discountType, item.followingWeeksDiscount, item.country)
            ),
            closeButtonAccessibilityLabel = stringProvider.getString("crmDiscountCommunication.modal.close.accessibilityLabel")
        )

    private fun calculateCRMDiscountValue(discountType: DiscountType, discountValue: Float, country: Country): String =
        when (discountType) {
            // Percentages are divided by 100, rounded to a whole number and followed by a literal
            // percent sign; for example, 1500 gives "15%".
            DiscountType.PERCENTAGE, DiscountType.PERCENT -> String.format("%.0f%%", discountValue / 100)
            // Fixed amounts are divided by 100 before money formatting for the item's country, so
            // 1050 is passed on as 10.5.
            DiscountType.FIXED -> country.formatMoney(
                discountValue / 100,
                true
            )
        }
}
