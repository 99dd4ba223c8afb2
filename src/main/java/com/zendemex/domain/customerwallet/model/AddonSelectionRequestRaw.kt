/*
 * Serializable payload holding one promiseId string under the serial name promiseId.
 */
package com.zendemex.domain.customerwallet.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddonSelectionRequestRaw(
    @SerialName("promiseId")
    val promiseId: String
)
