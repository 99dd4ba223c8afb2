/*
 * Builds the deliveries awareness model for a voucher or credit: a pill title, a bottom-sheet
 * message and an attached dialog model. When shouldShowNewDialog is false, the discount goes
 * through DiscountAwarenessDialogMapper and is wrapped in OldDialog. Otherwise credits and one-off
 * vouchers take their dialog from OneOffsAndCreditsUiModelMapper, and multi-week vouchers get a
 * MultiWeekUiModel. Every other category, and an old-path dialog of an unexpected type, maps to
 * Empty. Amounts are formatted through the lazily read country.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.model.DiscountAwarenessUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.oneoffscredits.mapper.OneOffsAndCreditsUiModelMapper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.i18n.StringProvider

class DiscountAwarenessUiModelMapper(
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository,
    private val discountAwarenessDialogMapper: DiscountAwarenessDialogMapper,
    private val oneOffsAndCreditsDialogMapper: OneOffsAndCreditsUiModelMapper
) {
    private val country by lazy { configurationRepository.country }

    fun apply(discountCategory: DiscountCategory): DiscountAwarenessUiModel {
        return when (discountCategory) {
            is DiscountCategory.Voucher -> fromVoucherType(discountCategory)
            is DiscountCategory.Credit -> fromCreditType(discountCategory)
            else -> DiscountAwarenessUiModel.Empty
        }
    }

    /**
     * The old-dialog check comes first, so a multi-week voucher with shouldShowNewDialog false
     * still takes the old path, which picks its own MWD keys.
     */
    private fun fromVoucherType(voucher: DiscountCategory.Voucher): DiscountAwarenessUiModel {
        return when {
            !voucher.shouldShowNewDialog -> fromOldVoucherType(voucher)
            voucher.isMWD() -> fromVoucherTypeMultiWeek(voucher)
            else -> {
                fromVoucherTypeOneOff(voucher)
            }
        }
    }

    private fun fromVoucherTypeOneOff(voucher: DiscountCategory.Voucher): DiscountAwarenessUiModel {
        val dialog = oneOffsAndCreditsDialogMapper.apply(voucher)
        val formattedDiscount = formatMoney(voucher.discount)
        // Dynamic pill texts carry a placeholder that is filled with the formatted discount
        val message = when {
            // When shouldShowDynamicDialog is false the pre-selection flag is never read; when it
            // is true, pre-selection wins over post-selection.
            !voucher.shouldShowDynamicDialog -> getString(
                "discountAwareness.menu.header.pill.oneoff",
                formattedDiscount
            )
            voucher.shouldShowPreSelectionDialog -> {
                val messagePreSelection = getString("dynamicUnderstanding.preSelection.oneoff.pill", "")
                // The amount goes in by a literal, case-sensitive replacement of the bracketed
                // token, not through the provider's parameter; a text without that exact token
                // comes back unchanged.
                messagePreSelection.replace("[DISCOUNTED_PERCENT]", formattedDiscount, ignoreCase = false)
            }
            else -> {
                val messagePostSelection = getString("dynamicUnderstanding.postSelection.oneoff.pill", "")
                messagePostSelection.replace("[DISCOUNTED_PERCENT]", formattedDiscount, ignoreCase = false)
            }
        }
        // Only the title varies with the dynamic flags; the bottom-sheet message always uses the
        // plain one-off key.
        return DiscountAwarenessUiModel.OneOff(
            title = message,
            bottomSheetMessage = getString(
                "discountAwareness.menu.scrolling.message.oneoff",
                formattedDiscount
            ),
            dialog = dialog
        )
    }

    private fun fromVoucherTypeMultiWeek(voucher: DiscountCategory.Voucher): DiscountAwarenessUiModel {
        // This flag is always true here, because fromVoucherType sends every voucher with it false
        // to the old path first.
        val dialog = DiscountAwarenessUiModel.Dialog.MultiWeekUiModel(
            shouldShowNewDialog = voucher.shouldShowNewDialog
        )
        val formattedDiscount = formatMoney(voucher.discount)
        return DiscountAwarenessUiModel.MultiWeekDiscount(
            title = getString("discountAwareness.menu.header.pill.mwd", formattedDiscount),
            bottomSheetMessage = getString("discountAwareness.menu.scrolling.message.mwd", formattedDiscount),
            dialog = dialog
        )
    }

    private fun fromCreditType(credit: DiscountCategory.Credit): DiscountAwarenessUiModel {
        return when {
            !credit.shouldShowNewDialog -> fromOldCreditType(credit)
            else -> {
                val dialog = oneOffsAndCreditsDialogMapper.apply(credit)
                // The new credit path formats discount, while the old credit path below formats
                // discountWithoutShipping, so the two can show different amounts for one credit.
                val formattedDiscount = formatMoney(credit.discount)
                return DiscountAwarenessUiModel.Credit(
                    title = getString(
                        "discountAwareness.menu.header.pill.credit",
                        formattedDiscount
                    ),
                    bottomSheetMessage = getString(
                        "discountAwareness.menu.scrolling.message.credit",
                        formattedDiscount
                    ),
                    dialog = dialog
                )
            }
        }
    }

    private fun fromOldVoucherType(voucher: DiscountCategory.Voucher): DiscountAwarenessUiModel {
        // For any voucher this mapper returns VoucherOld, so the type check passes, and the Empty
        // return below is reached only if it returns another type.
        val dialog = discountAwarenessDialogMapper.apply(voucher)

        if (dialog is DiscountAwarenessUiModel.Dialog.VoucherOld) {
            val amount = formatMoney(voucher.discount)

            return when {
                // Old-path multi-week vouchers reuse the MWD pill and message keys but still carry
                // the voucher-style old dialog.
                voucher.isMWD() -> {
                    val title = getString("discountAwareness.menu.header.pill.mwd", amount)
                    val bottomSheetMessage = getString("discountAwareness.menu.scrolling.message.mwd", amount)

                    DiscountAwarenessUiModel.OldDialog(title, bottomSheetMessage, dialog)
                }
                else -> {
                    val title = getString("discountAwareness.menu.header.pill.oneoff", amount)
                    val bottomSheetMessage = getString("discountAwareness.menu.scrolling.message.oneoff", amount)

                    DiscountAwarenessUiModel.OldDialog(title, bottomSheetMessage, dialog)
                }
            }
        }

        return DiscountAwarenessUiModel.Empty
    }

    private fun fromOldCreditType(credit: DiscountCategory.Credit): DiscountAwarenessUiModel {
        val dialog = discountAwarenessDialogMapper.apply(credit)

        if (dialog is DiscountAwarenessUiModel.Dialog.CreditOld) {
            // The same field the dialog mapper put in its title, so the pill, sheet and dialog
            // agree on the amount.
            val amount = formatMoney(credit.discountWithoutShipping)

            return DiscountAwarenessUiModel.OldDialog(
                title = getString("discountAwareness.menu.header.pill.credit", amount),
                bottomSheetMessage = getString("discountAwareness.menu.scrolling.message.credit", amount),
                dialog = dialog
            )
        }

        return DiscountAwarenessUiModel.Empty
    }

    private fun getString(stringKey: String, param: String): String = stringProvider.getString(stringKey, param)

    /**
     * Uses the same country formatting and flag as the dialog mapper, so amounts read alike across
     * the pill and the dialog.
     */
    private fun formatMoney(amount: Float): String = country.formatMoney(amount, true)
}
