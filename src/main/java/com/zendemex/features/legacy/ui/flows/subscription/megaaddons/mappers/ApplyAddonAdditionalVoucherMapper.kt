/*
 * Turns the result of applying an additional addon voucher into a ShowFeedbackModel, whose text is
 * a localized string picked by result subtype. Success and error models differ only in that text;
 * the other three arguments are the same for both.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers

import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.voucher.ApplyAdditionalVoucherUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ShowFeedbackModel
import com.zendemex.localisation.StringProvider

class ApplyAddonAdditionalVoucherMapper(
    private val stringProvider: StringProvider
) {

    fun apply(country: Country, result: ApplyAdditionalVoucherUseCase.Result) = when (result) {
        is ApplyAdditionalVoucherUseCase.Result.Success -> getFeedbackSuccessModel(country, result)
        is ApplyAdditionalVoucherUseCase.Result.Error -> getFeedbackErrorModel(result)
    }

    private fun getFeedbackErrorModel(result: ApplyAdditionalVoucherUseCase.Result.Error): ShowFeedbackModel {
        // Each error subtype maps to its own string key, and because this is a when expression it
        // must cover every subtype.
        val errorKey = when (result) {
            is ApplyAdditionalVoucherUseCase.Result.Error.Generic -> "addons.additionalVoucher.error.generic"
            is ApplyAdditionalVoucherUseCase.Result.Error.Conflict -> "addons.additionalVoucher.error.conflict"
            is ApplyAdditionalVoucherUseCase.Result.Error.NotFound -> "addons.additionalVoucher.error.notFound"
            is ApplyAdditionalVoucherUseCase.Result.Error.OfferExpired -> "addons.additionalVoucher.error.expired"
        }

        return ShowFeedbackModel(stringProvider.getString(errorKey), false, "", true)
    }

    private fun getFeedbackSuccessModel(
        country: Country,
        result: ApplyAdditionalVoucherUseCase.Result.Success
    ): ShowFeedbackModel {
        val successText = when (result) {
            // Generic is matched by equality rather than by is, and it carries no amount to
            // insert.
            ApplyAdditionalVoucherUseCase.Result.Success.Generic -> stringProvider.getString("addons.additionalVoucher.success.generic")
            is ApplyAdditionalVoucherUseCase.Result.Success.FixedDiscount -> {
                // discountValue is divided by 100 before it is formatted as money for the country,
                // so 550 becomes 5.5.
                stringProvider.getString("addons.additionalVoucher.success.fixedDiscount")
                    .replace("[DISCOUNT]", country.formatMoney(result.discountValue / 100.0F, true))
            }
            is ApplyAdditionalVoucherUseCase.Result.Success.PercentageDiscount -> {
                // percentageValue is divided by 100 and truncated, so 1550 gives 15.5 and then
                // "15", which replaces the template's [DISCOUNT] placeholder.
                stringProvider.getString("addons.additionalVoucher.success.percentageDiscount")
                    .replace("[DISCOUNT]", (result.percentageValue / 100.0F).toInt().toString())
            }
        }

        return ShowFeedbackModel(successText, false, "", true)
    }
}
