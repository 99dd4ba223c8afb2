/*
 * Converts the raw top-up eligibility reply into a domain result. A reply is Eligible only when
 * its flag is true and it lists at least one option; every other reply becomes NotEligible. Option
 * and token conversion are delegated to the injected mappers.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.TopUpEligibilityDetailsRaw
import com.zendemex.domain.payment.repository.model.Payment
import com.zendemex.domain.payment.repository.model.TopUpEligibilityDetails
import com.zendemex.usecase.Mapper

class TopUpEligibilityDetailsMapper(
    private val paymentMapper: PaymentMapper,
    private val topUpOptionMapper: TopUpOptionMapper
) : Mapper<TopUpEligibilityDetailsRaw, TopUpEligibilityDetails> {
    override fun apply(input: TopUpEligibilityDetailsRaw): TopUpEligibilityDetails =
        if (input.eligibility) {
            // A true flag with a null or empty option list is still treated as not eligible.
            if (input.options.isNullOrEmpty()) {
                TopUpEligibilityDetails.NotEligible
            } else {
                // Missing optional fields get fallbacks: no primary token gives Payment.EMPTY, a
                // null discount gives an empty value, and a null pending flag gives false.
                TopUpEligibilityDetails.Eligible(
                    options = topUpOptionMapper.apply(input.options),
                    paymentToken = input.primaryToken?.let(paymentMapper::toDomain) ?: Payment.EMPTY,
                    maxDiscount = input.maxDiscount.orEmpty(),
                    pendingTopUp = input.pendingTopUp ?: false,
                    status = input.status
                )
            }
        } else {
            TopUpEligibilityDetails.NotEligible
        }
}
