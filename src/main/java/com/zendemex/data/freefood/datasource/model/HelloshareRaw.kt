package com.zendemex.data.freefood.datasource.model

import java.util.Date

/**
 * Class to encapsulate a single raw helloshare.
 */
class HelloshareRaw(
    val id: Long,
    val name: String?,
    val email: String?,
    val partnerCode: String,
    val orderExists: Boolean,
    val eligibleForResend: Boolean,
    val createdAt: Date?,
    val updatedAt: Date?,
)
