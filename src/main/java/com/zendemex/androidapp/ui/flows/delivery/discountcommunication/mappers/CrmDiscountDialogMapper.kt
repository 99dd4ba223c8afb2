/*
 * Builds the content of the CRM discount dialog and home banner from a DiscountCampaignType. Only
 * campaigns whose applicable product is BOX produce a OneTime or MultiWeek model; everything else,
 * None included, maps to DiscountCampaignDialogModel.None. Titles, descriptions, button text and
 * banner text come from the one-time or multi-week UI details provider. Each receives the paused
 * state and discount text formatted here, while the close label comes from the string provider.
 * Discount text here carries a percent sign or is formatted as money for the configured country,
 * unlike the plain numbers used for tracking.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.mappers

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models.DiscountCampaignDialogModel
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.state.MultiWeekDiscountUiDetailsProvider
import com.zendemex.androidapp.ui.flows.delivery.discountcommunication.state.OneTimeDiscountUiDetailsProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.discount.communication.crm.DiscountCampaignType
import com.zendemex.domain.voucher.repository.model.ApplicableProduct
import com.zendemex.domain.voucher.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.DiscountType.FIXED
import com.zendemex.domain.voucher.repository.model.DiscountType.PERCENT
import com.zendemex.domain.voucher.repository.model.DiscountType.PERCENTAGE
import com.zendemex.i18n.StringProvider

class CrmDiscountDialogMapper(
    private val stringProvider: StringProvider,
    private val oneTimeDiscountUiDetailsProvider: OneTimeDiscountUiDetailsProvider,
    private val multiWeekDiscountUiDetailsProvider: MultiWeekDiscountUiDetailsProvider,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Non-BOX products return None instead of throwing, so callers must handle a None model as
     * nothing to show.
     */
    fun apply(item: DiscountCampaignType): DiscountCampaignDialogModel {
        return when (item) {
            is DiscountCampaignType.OneTime -> {
                when (item.applicableProduct) {
                    ApplicableProduct.BOX -> getOneTimeModel(item)
                    else -> DiscountCampaignDialogModel.None
                }
            }
            is DiscountCampaignType.MWD -> {
                when (item.applicableProduct) {
                    ApplicableProduct.BOX -> getMultiWeekModel(item)
                    else -> DiscountCampaignDialogModel.None
                }
            }
            is DiscountCampaignType.None -> DiscountCampaignDialogModel.None
        }
    }

    private fun getOneTimeModel(eventModel: DiscountCampaignType.OneTime): DiscountCampaignDialogModel.OneTime {
        // The discount text is formatted once and shared by the title, button and banner title, so
        // all of them show the same value.
        val discountValue = calculateCRMDiscountValue(eventModel.discountType, eventModel.discountValue)

        return DiscountCampaignDialogModel.OneTime(
            imageResId = R.drawable.discount_modal_image,
            title = oneTimeDiscountUiDetailsProvider.getTitle(discountValue, eventModel.isPaused()),
            description = oneTimeDiscountUiDetailsProvider.getDescription(eventModel.isPaused()),
            buttonTitle = oneTimeDiscountUiDetailsProvider.getButtonTitle(discountValue, eventModel.isPaused()),
            showUnPauseButton = eventModel.isPaused().not(),
            homeBannerTitle = oneTimeDiscountUiDetailsProvider.getHomeBannerTitle(discountValue, eventModel.isPaused()),
            homeBannerDescription = oneTimeDiscountUiDetailsProvider.getHomeBannerDescription(discountValue, eventModel.isPaused()),
            closeAccessibilityLabel = stringProvider.getString("crmDiscountCommunication.modal.close.accessibilityLabel")
        )
    }

    /**
     * Multi-week text uses the discountedBoxes count for the titles. It also uses two discount
     * amounts, the first two weeks and the following weeks, formatted with the same type. Each
     * amount is formatted twice, once for the description and once for the banner description,
     * from identical inputs.
     */
    private fun getMultiWeekModel(eventModel: DiscountCampaignType.MWD): DiscountCampaignDialogModel.MultiWeek {

        return DiscountCampaignDialogModel.MultiWeek(
            imageResId = R.drawable.discount_modal_image,
            title = multiWeekDiscountUiDetailsProvider.getTitle(eventModel.discountedBoxes, eventModel.isPaused()),
            description = multiWeekDiscountUiDetailsProvider.getDescription(
                eventModel.isPaused(),
                calculateCRMDiscountValue(eventModel.discountType, eventModel.firstTwoWeeksDiscount),
                calculateCRMDiscountValue(eventModel.discountType, eventModel.followingWeeksDiscount)
            ),
            buttonTitle = multiWeekDiscountUiDetailsProvider.getButtonTitle(eventModel.isPaused()),
            showUnPauseButton = eventModel.isPaused().not(),
            homeBannerTitle = multiWeekDiscountUiDetailsProvider.getHomeBannerTitle(eventModel.discountedBoxes, eventModel.isPaused()),
            homeBannerDescription = multiWeekDiscountUiDetailsProvider.getHomeBannerDescription(
                eventModel.isPaused(),
                calculateCRMDiscountValue(eventModel.discountType, eventModel.firstTwoWeeksDiscount),
                calculateCRMDiscountValue(eventModel.discountType, eventModel.followingWeeksDiscount)
            ),
            closeAccessibilityLabel = stringProvider.getString("crmDiscountCommunication.modal.close.accessibilityLabel")
        )
    }

    /**
     *  For Percentage discount we set the percentage value with a percent sign.
     *  For Fixed discount we set the voucher amount formatted as money.
     */
    private fun calculateCRMDiscountValue(type: DiscountType, discountValue: Float): String {
        // Raw values are divided by 100 before display. A percent value of 1500 becomes "15%",
        // where %% produces the literal sign and the number has no decimals. A fixed value of 1250
        // becomes 12.5, passed to the country's formatMoney.
        return when (type) {
            PERCENT,
            PERCENTAGE -> "${String.format("%.0f%%", discountValue / 100)}"
            FIXED -> "${
                configurationRepository.country.formatMoney(
                    discountValue / 100.0f,
                    true
                )
            }"
        }
    }
}
