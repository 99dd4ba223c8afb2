/*
 * Turns a billing-transparency domain value into the UI model for the cart, choosing the layout
 * from the experiment variation. CONTROL yields the empty model, VARIATION_1 a SMALL model holding
 * only the charge message, and VARIATION_2 a BIG model that also carries a payment-method model.
 * Both non-control branches build the charge message the same way. The localised template is
 * fetched, the formatted charge date is substituted into it, and the result is parsed from HTML
 * tags into annotated text. The mapper holds no state besides its three injected collaborators.
 */
package com.zendemex.core.billingtransparency.ui.mapper

import com.zendemex.core.billingtransparency.domain.experiment.BillingTransparencyOnCartExperiment
import com.zendemex.core.billingtransparency.domain.model.BillingTransparency
import com.zendemex.core.billingtransparency.ui.model.BillingTransparencyUiModel
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentDetailsMapper
import com.zendemex.core.paymentmethoddetail.ui.mapper.PaymentMethodUiModelMapper
import com.zendemex.domain.payment.GetPaymentDetailUseCase
import com.zendemex.domain.payment.repository.model.PaymentMethod
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.annotatedstring.AnnotatedTextMapper
import com.zendemex.usecase.Mapper

class BillingTransparencyUiModelMapper(
    private val stringProvider: StringProvider,
    private val paymentDetailsMapper: PaymentDetailsMapper,
    private val paymentMethodUiModelMapper: PaymentMethodUiModelMapper
) : Mapper<BillingTransparency, BillingTransparencyUiModel> {
    /**
     * The when is used as an expression over an enum, so it must be exhaustive. A new variation
     * will not compile until it gets a branch here.
     */
    override fun apply(input: BillingTransparency): BillingTransparencyUiModel {
        return when (input.variation) {
            BillingTransparencyOnCartExperiment.Variation.CONTROL -> {
                BillingTransparencyUiModel.EMPTY
            }

            BillingTransparencyOnCartExperiment.Variation.VARIATION_1 -> buildBillingTransparencyCompactModelMapper(input.formattedChargeDate)

            BillingTransparencyOnCartExperiment.Variation.VARIATION_2 -> buildBillingTransparencyDetailModelMapper(
                input.formattedChargeDate,
                input.paymentDetails,
                input.paymentDetails.method
            )
        }
    }

    private fun buildBillingTransparencyCompactModelMapper(formattedChargeDate: String): BillingTransparencyUiModel {
        return BillingTransparencyUiModel(
            chargeInfoMessage = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(getChargeInfo(formattedChargeDate)),
            mode = BillingTransparencyUiModel.Mode.SMALL
        )
    }

    /**
     * The first payment argument goes through paymentDetailsMapper, and its result is combined
     * with the raw method by paymentMethodUiModelMapper. The caller passes input.paymentDetails
     * and input.paymentDetails.method.
     */
    private fun buildBillingTransparencyDetailModelMapper(
        formattedChargeDate: String,
        paymentMethod: GetPaymentDetailUseCase.PaymentMethodType,
        method: PaymentMethod
    ): BillingTransparencyUiModel {
        return BillingTransparencyUiModel(
            chargeInfoMessage = AnnotatedTextMapper().toAnnotatedTextFromHtmlTags(getChargeInfo(formattedChargeDate)),
            paymentMethodUiModel = paymentMethodUiModelMapper.apply(
                method,
                paymentDetailsMapper.mapToPaymentDetails(paymentMethod)
            ),
            mode = BillingTransparencyUiModel.Mode.BIG
        )
    }

    /**
     * String.replace swaps every "[DATE]" in the template. A template without the placeholder
     * comes back unchanged. The substitution happens before HTML parsing, so the date text ends up
     * inside whatever tags surround the placeholder.
     */
    private fun getChargeInfo(formattedChargeDate: String) = stringProvider.getString(CHARGE_DATE_KEY)
        .replace(DATE_PLACEHOLDER, formattedChargeDate)

    /**
     * The key picks the localised template, and the placeholder is the literal token that
     * getChargeInfo replaces.
     */
    private companion object {
        private const val CHARGE_DATE_KEY = "billing.transparency.oncart.chargeDate"
        private const val DATE_PLACEHOLDER = "[DATE]"
    }
}
