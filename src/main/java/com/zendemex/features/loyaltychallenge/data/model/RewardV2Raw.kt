/*
 * Gson-mapped shape of one loyalty challenge reward as it arrives in JSON, with state and action
 * kept as raw strings and renamed snake_case fields mapped through SerializedName; the nested
 * objects hold the string constants those two fields are compared against.
 */
package com.zendemex.features.loyaltychallenge.data.model

import com.google.gson.annotations.SerializedName

data class RewardV2Raw(
    val id: Int,
    val state: String,
    val action: String,
    @SerializedName("action_deadline")
    val actionDeadline: String,
    @SerializedName("translation_keys")
    val translationKeys: Map<String, String>,
) {
    /**
     * String values for the state field.
     */
    object State {
        const val LOCKED = "locked"
        const val UNLOCKED = "unlocked"
        const val ACTIVATED = "activated"
        const val REDEEMED = "redeemed"
        const val EXPIRED = "expired"
        const val CANCELLED = "cancelled"
        const val SENT = "sent"
    }
    /**
     * String values for the action field.
     */
    object Action {
        const val NONE = "none"
        const val ACTIVATE = "activate"
        const val REDEEM = "redeem"
    }
}
