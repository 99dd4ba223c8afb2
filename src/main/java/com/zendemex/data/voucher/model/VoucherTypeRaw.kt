/*
 * Serializable voucher kind, with a lenient parser from text.
 */
package com.zendemex.data.voucher.model

import kotlinx.serialization.Serializable

@Serializable
enum class VoucherTypeRaw {
    PERMANENT, ONE_TIME, SEMI_PERMANENT;

    companion object {
        fun from(str: String): VoucherTypeRaw {
            // Matches constant names ignoring case ("one_time" gives ONE_TIME); unknown text gives
            // PERMANENT.
            return values().find { it.toString().equals(str, true) } ?: PERMANENT
        }
    }
}
