/*
 * Nullable meal count and size that Parcelize lets pass through Android Bundles and that
 * kotlinx.serialization can decode.
 */
package com.zendemex.data.subscription.datasource.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SpecsRaw(
    val meals: Int?,
    val size: Int?
) : Parcelable
