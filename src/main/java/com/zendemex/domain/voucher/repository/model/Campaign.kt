/*
 * Campaign state whose lifeTimeTo stays raw text; isActive is private to it.
 */
package com.zendemex.domain.voucher.repository.model

data class Campaign(
    private val isActive: Boolean,
    val lifeTimeTo: String,
)
