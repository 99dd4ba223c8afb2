/*
 * Customer record as a data class, so equality, hashing and toString come from its thirteen
 * constructor fields, plus Parcelable support. writeToParcel lays the fields out in one fixed
 * sequence and CREATOR.createFromParcel reads that sequence back, so adding or reordering a field
 * means changing both. Each nullable nested value is preceded by an int flag so the reader knows
 * whether to expect it.
 */
package com.zendemex.androidapp.data.customer.model

import android.os.Parcel
import android.os.Parcelable

data class Customer(
    val id: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    private val salesRuleCode: String?,
    val locale: String?,
    val socialLogin: SocialLogin?,
    private val createdAt: String?,
    val boxesReceived: Int,
    private val experiments: List<Experiment>?,
    private val activeSubscriptionSkus: String?,
    val activeSubscriptionId: String?,
    val isBlocked: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(salesRuleCode)
        dest.writeString(locale)

        // Flag 1 means the nested socialLogin fields follow immediately; flag 0 means nothing else
        // is written for it.
        if (socialLogin != null) {
            dest.writeInt(1)
            socialLogin.writeToParcel(dest, 0)
        } else dest.writeInt(0)

        dest.writeString(createdAt)
        dest.writeInt(boxesReceived)

        // A list is written as flag 1, its size, then each element in order. A null list is just
        // flag 0, so an empty list (1, 0) stays distinct from null.
        if (experiments != null) {
            dest.writeInt(1)
            dest.writeInt(experiments.size)
            for (experiment in experiments) {
                experiment.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeString(activeSubscriptionSkus)
        dest.writeString(activeSubscriptionId)
        dest.writeInt(if (isBlocked) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {

                // id is non-null, so a null string at this position throws a NullPointerException
                // via !!.
                val id = parcel.readString()!!
                val email = parcel.readString()
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val salesRuleCode = parcel.readString()
                val locale = parcel.readString()

                val hasSocialLogin = parcel.readInt() != 0
                val socialLogin = if (hasSocialLogin) SocialLogin.CREATOR.createFromParcel(parcel) else null

                val createdAt = parcel.readString()
                val boxesReceived = parcel.readInt()

                val hasExperiments = parcel.readInt() != 0
                val experiments = if (hasExperiments) {
                    val experimentsSize = parcel.readInt()
                    // Elements are created one after another in index order, each consuming its
                    // own fields from the parcel.
                    List(experimentsSize) { Experiment.CREATOR.createFromParcel(parcel) }
                } else {
                    null
                }

                val activeSubScriptionSkus = parcel.readString()
                val activeSubscriptionId = parcel.readString()
                // Any nonzero int reads as true, matching the 1 or 0 written for isBlocked.
                val isBlocked = parcel.readInt() != 0

                return Customer(
                    id,
                    email,
                    firstName,
                    lastName,
                    salesRuleCode,
                    locale,
                    socialLogin,
                    createdAt,
                    boxesReceived,
                    experiments,
                    activeSubScriptionSkus,
                    activeSubscriptionId,
                    isBlocked
                )
            }

            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }


}
