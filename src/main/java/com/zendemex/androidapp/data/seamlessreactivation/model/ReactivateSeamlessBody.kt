/*
 * Gson request body that pairs the subscription and the coupon under the keys the reactivate
 * endpoint expects.
 */
package com.zendemex.androidapp.data.seamlessreactivation.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.reactivationsubscription.model.SubscriptionRaw

data class ReactivateSeamlessBody(

    @SerializedName("subscription")
    private val subscription: SubscriptionRaw,

    @SerializedName("coupon")
    private val coupon: String,

)
