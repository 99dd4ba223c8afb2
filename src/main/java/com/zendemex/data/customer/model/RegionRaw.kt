/*
 * Carries a region's code, name and id, each nullable and defaulting to empty when absent, for
 * serialization and Android Parcels.
 */
package com.zendemex.data.customer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RegionRaw(
    @SerialName("code") val code: String? = "",
    @SerialName("name") val name: String? = "",
    @SerialName("id") val id: String? = ""
) : Parcelable
