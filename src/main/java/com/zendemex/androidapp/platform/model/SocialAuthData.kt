/*
 * Holds the user id and tokens from a social sign-in, with JSON names set by the Gson annotations,
 * and parcels all three fields in a fixed order.
 */
package com.zendemex.androidapp.platform.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SocialAuthData(
    @SerializedName("user_id")
    private val userId: String?,
    @SerializedName("access_token")
    private val accessToken: String? = null,
    @SerializedName("id_token")
    private val googleToken: String? = accessToken
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(accessToken)
        dest.writeString(googleToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialAuthData> {
            // All three values are passed explicitly, so the googleToken default of accessToken
            // does not apply here, and a null third string stays null.
            override fun createFromParcel(source: Parcel): SocialAuthData =
                SocialAuthData(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<SocialAuthData?> = arrayOfNulls(size)
        }
    }
}
