/*
 * Converts the raw top-up response into the domain response. The top-up details are copied field
 * for field, and the text status is reduced to one of three ApplyTopUpStatus values.
 */
package com.zendemex.data.payment.datasource.mapper

import com.zendemex.data.payment.datasource.model.TopUpResponseRaw
import com.zendemex.domain.payment.repository.model.ApplyTopUpStatus
import com.zendemex.domain.payment.repository.model.TopUpDetails
import com.zendemex.domain.payment.repository.model.TopUpResponse
import com.zendemex.usecase.Mapper

class TopUpResponseMapper : Mapper<TopUpResponseRaw, TopUpResponse> {
    override fun apply(input: TopUpResponseRaw): TopUpResponse = TopUpResponse(
        topUpDetails = TopUpDetails(
            topUpId = input.topUpDetails.topUpId,
            originalPrice = input.topUpDetails.originalPrice,
            offerPrice = input.topUpDetails.offerPrice,
            bonus = input.topUpDetails.bonus,
            transactionId = input.topUpDetails.transactionId
        ),
        status = when (input.status) {
            // The match is exact and case-sensitive. "SUCCESS" maps to SUCCESS, and any other
            // value except "PENDING", such as "success" or an unknown status, falls to FAILED.
            SUCCESS_STATUS -> ApplyTopUpStatus.SUCCESS
            PENDING_STATUS -> ApplyTopUpStatus.PENDING
            else -> ApplyTopUpStatus.FAILED
        }
    )

    /**
     * These are the exact status strings that apply compares against.
     */
    companion object {
        const val SUCCESS_STATUS = "SUCCESS"
        const val PENDING_STATUS = "PENDING"
    }
}
