/*
 * The three outcomes of applying a top-up: pending, success or failed.
 */
package com.zendemex.domain.payment.repository.model

enum class ApplyTopUpStatus {
    PENDING,
    SUCCESS,
    FAILED
}
