/*
 * Enumerates the three voucher types: permanent, one-time and semi-permanent.
 */
package com.zendemex.domain.voucher.repository.model

enum class VoucherType {
    PERMANENT,
    ONE_TIME,
    SEMI_PERMANENT;

    companion object
}
