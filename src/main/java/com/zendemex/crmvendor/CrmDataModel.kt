/*
 * Carries a message id, a request id and the message provider between components as a Parcelable,
 * which fromIntent reads back from the Intent extra under the key "CrmDataModel".
 */
package com.zendemex.crmvendor

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper with all possible data required for analytics events
 */
data class CrmDataModel(val messageId: String?, val requestId: String?, val crmSdk: MessageProvider) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(requestId)
        out.writeString(crmSdk.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrmDataModel> = Creator()

        fun fromIntent(intent: Intent): CrmDataModel? =
            intent.getParcelableExtra("CrmDataModel")
    }

    class Creator : Parcelable.Creator<CrmDataModel> {
        /**
         * Reads the strings in the order writeToParcel wrote them; the third must be a non-null
         * enum constant name, otherwise the cast or valueOf throws.
         */
        override fun createFromParcel(parcel: Parcel): CrmDataModel = CrmDataModel(
            parcel.readString(),
            parcel.readString(),
            MessageProvider.valueOf(
                parcel.readString() as String,
            ),
        )

        override fun newArray(size: Int): Array<CrmDataModel?> = arrayOfNulls(size)
    }
}
