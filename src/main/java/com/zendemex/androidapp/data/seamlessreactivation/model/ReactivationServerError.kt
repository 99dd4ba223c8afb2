/*
 * Gson shape of a server error body: a nullable error object holding a nullable message.
 */
package com.zendemex.androidapp.data.seamlessreactivation.model

import com.google.gson.annotations.SerializedName

data class ReactivationServerError(

    @SerializedName("error") val error: Error?,

) {

    data class Error(

        @SerializedName("message") val message: String?,

    )
}
