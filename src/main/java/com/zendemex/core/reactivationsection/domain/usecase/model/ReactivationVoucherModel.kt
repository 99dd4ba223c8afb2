package com.zendemex.core.reactivationsection.domain.usecase.model

/**
 * @property voucher Reactivation Voucher
 */
data class ReactivationVoucherModel(val sku: String, val voucher: String)
