/*
 * Nests a SubscriptionDto under the JSON key "subscription" for serialization.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SubscriptionPatchRequestDto(@SerializedName("subscription") val subscriptionDto: SubscriptionDto)
