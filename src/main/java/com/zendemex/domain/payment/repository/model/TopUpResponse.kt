/*
 * Holds the outcome of applying a top-up: its details and status.
 */
package com.zendemex.domain.payment.repository.model

data class TopUpResponse(private val topUpDetails: TopUpDetails, val status: ApplyTopUpStatus)
