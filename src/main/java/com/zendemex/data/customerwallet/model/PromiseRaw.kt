/*
 * Serializable decoded form of one wallet promise.
 */
package com.zendemex.data.customerwallet.model

import com.zendemex.domain.customerwallet.model.BenefitSource
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent fields decode to null, or to false for permanent.
 */
@Serializable
data class PromiseRaw(
    val expirationDate: String? = null,
    val id: String,
    val units: List<UnitRaw>? = null,
    val voucherCode: String? = null,
    val permanent: Boolean = false,
    val source: BenefitSource? = null
)
