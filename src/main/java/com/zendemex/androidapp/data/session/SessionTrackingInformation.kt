/*
 * Request body carrying an ad id and a fixed "android" client value, which Gson serializes under
 * the keys "adid" and "client".
 */
package com.zendemex.androidapp.data.session

import com.google.gson.annotations.SerializedName

class SessionTrackingInformation(adid: String) {
    @SerializedName("adid")
    private val adid = adid
    @SerializedName("client")
    private val client = "android"

}
