/*
 * Parcelable region record whose fields default to empty strings but also accept null.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionRaw(
    val code: String? = "",
    val name: String? = "",
    val id: String? = "",
) : Parcelable
