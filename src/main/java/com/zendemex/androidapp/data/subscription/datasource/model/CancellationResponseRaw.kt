/*
 * Carries an optional last-delivery date as a raw string, null when the field is absent.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import androidx.annotation.Keep

@Keep
data class CancellationResponseRaw(
    val lastDeliveryDate: String? = null,
)
