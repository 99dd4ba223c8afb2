/*
 * Turns one week's discount detail into the label, discount text and status shown for a wallet
 * box. apply maps the domain box status onto the UI status and builds a box label; for free
 * add-ons that label depends on whether the box is current. It then formats the stored discount
 * value as a percentage or as money for the country, and picks the displayed discount text from
 * the box status and the discount target. Every text comes from the string provider by key, with
 * its placeholders replaced.
 */
package com.zendemex.core.customerwallet.mapper

import com.zendemex.core.customerwallet.model.WalletBenefitUiModel
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel.BoxStatus
import com.zendemex.core.customerwallet.model.WalletBenefitUiModel.WeekDiscountUiModel
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.customerwallet.model.BenefitType
import com.zendemex.domain.customerwallet.model.BenefitType.FREE_ADDON
import com.zendemex.domain.customerwallet.model.DiscountDetails
import com.zendemex.domain.subscription.repository.model.DiscountType
import com.zendemex.domain.voucher.repository.model.BoxRule
import com.zendemex.domain.voucher.repository.model.DiscountTarget
import com.zendemex.domain.voucher.repository.model.DiscountTarget.BOTH
import com.zendemex.domain.voucher.repository.model.DiscountTarget.PRODUCT
import com.zendemex.localisation.StringProvider

class WeekDiscountUiModelMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * For FREE_ADDON the discount line starts as an empty string, so a PRODUCT target shows an
     * empty text and BOTH shows a leading newline followed by the free-shipping text.
     */
    fun apply(params: Params): WalletBenefitUiModel.WeekDiscountUiModel {
        val (discountDetail: DiscountDetails.DiscountDetail,
            country: Country,
            benefitType: BenefitType
        ) = params

        val boxRule: BoxRule = discountDetail.boxRule
        val boxStatus: BoxStatus = getBoxStatus(discountDetail.status)
        val boxNumber = getBoxNumber(
            benefitType = benefitType,
            boxStatus = boxStatus,
            boxIndex = boxRule.boxIndex
        )
        val discountAmount = getDiscountAmount(
            discountAmount = discountDetail.discountValue,
            discountType = discountDetail.discountType,
            country = country
        )

        return WeekDiscountUiModel(
            indexLabelString = boxNumber,
            discount = getDiscountText(
                discountText = if (benefitType == FREE_ADDON) "" else {
                    getDiscountText(discountAmount)
                },
                boxStatus = boxStatus,
                target = boxRule.applicableTo
            ),
            status = boxStatus,
        )
    }

    /**
     * The when is an expression over the enum, so it must be exhaustive: a new domain status will
     * not compile until it is mapped here.
     */
    private fun getBoxStatus(boxStatus: DiscountDetails.BoxStatus): BoxStatus {
        return when (boxStatus) {
            DiscountDetails.BoxStatus.DELIVERED_BOX -> BoxStatus.DELIVERED_BOX
            DiscountDetails.BoxStatus.CURRENT_BOX -> BoxStatus.CURRENT_BOX
            DiscountDetails.BoxStatus.UPCOMING_BOX -> BoxStatus.UPCOMING_BOX
        }
    }

    /**
     * Non-add-on benefits always use the box item template with {{value}} replaced by boxIndex,
     * e.g. index 3 puts "3" into the template.
     */
    private fun getBoxNumber(
        benefitType: BenefitType,
        boxIndex: Int,
        boxStatus: BoxStatus
    ): String {
        return if (benefitType == FREE_ADDON) {
            getBoxNumberForFreeAddon(boxStatus, boxIndex)
        } else {
            stringProvider.getString(BOXES_ITEM_TEXT)
                .replace(
                    VALUE,
                    boxIndex.toString()
                )
        }
    }

    /**
     * For free add-ons only the current box uses the add-on template; delivered and upcoming boxes
     * show the bare index, e.g. "2".
     */
    private fun getBoxNumberForFreeAddon(
        boxStatus: BoxStatus,
        boxIndex: Int
    ) = when (boxStatus) {
        BoxStatus.CURRENT_BOX -> stringProvider.getString(ADDON_ITEM_TEXT)
            .replace(VALUE, boxIndex.toString())

        else -> boxIndex.toString()
    }

    /**
     * Fills {{discount}} in the meals discount description with the already formatted amount.
     */
    private fun getDiscountText(discountAmount: String): String =
        stringProvider.getString(STRING_KEY_DISCOUNT_RULE_DESCRIPTION)
            .replace(DISCOUNT, discountAmount)

    /**
     * Values are divided by 100 first; e.g. a PERCENT value of 1500 becomes 15.0 and prints as
     * "15%", with no decimals, while a FIXED value of 1500 passes 15.0 to country.formatMoney.
     */
    private fun getDiscountAmount(
        discountAmount: Float,
        discountType: DiscountType,
        country: Country,
    ): String = when (discountType) {
        DiscountType.PERCENTAGE, DiscountType.PERCENT -> {
            String.format("%.0f%%", getDiscountValue(discountAmount))
        }
        DiscountType.FIXED -> country.formatMoney(getDiscountValue(discountAmount), true)
    }

    /**
     * Delivered boxes always show the used text whatever the target; otherwise BOTH appends the
     * free-shipping line after a newline, PRODUCT shows the discount text alone, and SHIPPING
     * replaces it with the shipping-free text.
     */
    private fun getDiscountText(
        discountText: String,
        boxStatus: BoxStatus,
        target: DiscountTarget
    ): String =
        when {
            boxStatus == BoxStatus.DELIVERED_BOX -> stringProvider.getString(BOXES_ITEM_USED)
            else -> when (target) {
                BOTH -> "$discountText\n" + stringProvider.getString(BOXES_ITEM_FREE_TEXT)
                PRODUCT -> discountText
                DiscountTarget.SHIPPING -> stringProvider.getString(BOXES_ITEM_FREE_TEXT_SHIPPING)
            }
        }

    // Discount values are stored in hundredths
    private fun getDiscountValue(discountAmount: Float) = discountAmount / 100

    /**
     * apply destructures this positionally, so reordering the fields changes which values its
     * locals receive.
     */
    data class Params(
        val discountDetail: DiscountDetails.DiscountDetail,
        val country: Country,
        val benefitType: BenefitType,
    )

    /**
     * DISCOUNT and VALUE are placeholders replaced inside fetched strings; the other constants are
     * string provider keys.
     */
    private companion object {
        const val DISCOUNT = "{{discount}}"

        const val BOXES_ITEM_FREE_TEXT = "wallet.discountdetails.plus.shipping.free"
        const val BOXES_ITEM_FREE_TEXT_SHIPPING = "wallet.discountdetails.shipping.free"
        const val BOXES_ITEM_USED = "wallet.discountdetails.box.used"

        const val BOXES_ITEM_TEXT = "wallet.discountdetails.box.item"
        const val ADDON_ITEM_TEXT = "wallet.discountdetails.addon.item"
        const val VALUE = "{{value}}"

        const val STRING_KEY_DISCOUNT_RULE_DESCRIPTION = "wallet.drawer.discount.amount.meals"
    }
}
