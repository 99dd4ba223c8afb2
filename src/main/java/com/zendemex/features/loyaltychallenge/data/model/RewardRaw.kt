/*
 * Holds one reward decoded from snake_case JSON keys via kotlinx.serialization. State, action and
 * voucher type stay plain strings, compared against the constants in the nested objects below.
 * Translation keys and voucher type may be null.
 */
package com.zendemex.features.loyaltychallenge.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardRaw(
    val id: Int,
    val state: String,
    val action: String,
    @SerialName("action_deadline")
    val actionDeadline: String,
    @SerialName("translation_keys")
    val translationKeys: Map<String, String>?,
    val type: String,
    @SerialName("voucher_type")
    val voucherType: String?,
) {
    /**
     * Known values for state. The field is a plain String, so an unlisted value still decodes
     * without error.
     */
    object State {
        const val UNLOCKED = "unlocked"
        const val LOCKED = "locked"
        const val SENT = "sent"
        const val REDEEMED = "redeemed"
        const val ACTIVATED = "activated"
        const val EXPIRED = "expired"
        const val CANCELLED = "cancelled"
    }

    object Action {
        const val ACTIVATE = "activate"
        const val REDEEM = "redeem"
        const val NONE = "none"
    }

    /**
     * Known values for voucherType, which may be null.
     */
    object VoucherType {
        const val SUBSCRIPTION = "subscription"
        const val SURCHARGE = "surcharge"
        const val ADDON = "addon"
    }
}
