/*
 * Enumerates the voucher types a VoucherInfo can carry.
 */
package com.zendemex.domain.subscription.repository.model

enum class VoucherType {
    PERMANENT,
    ONE_TIME,
    SEMI_PERMANENT;

    companion object
}
