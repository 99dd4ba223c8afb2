/*
 * Carries the promo's text, image and deep link, and is hand-written as a Parcelable so it can
 * travel in a fragment arguments Bundle. writeToParcel and the private Parcel constructor must
 * handle the fields in the same order, and CREATOR is what rebuilds instances from a parcel.
 */
package com.zendemex.features.onboarding.presentation.promo.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.base.presentation.model.UrlPresentation

data class OnboardingPromoUiModel(
    val title: String,
    val message: String,
    val image: UrlPresentation,
    val positiveButton: String,
    val negativeButton: String,
    val deepLink: String,
) : Parcelable {
    /**
     * The write order of title, message, image, positiveButton, negativeButton and deepLink must
     * match the read order in the private constructor; reordering either side shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeParcelable(image, flags)
        parcel.writeString(positiveButton)
        parcel.writeString(negativeButton)
        parcel.writeString(deepLink)
    }

    override fun describeContents(): Int = 0

    /**
     * Each read uses !!, so a null string or image in the parcel throws a NullPointerException
     * instead of building a model.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<UrlPresentation>(OnboardingPromoUiModel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks for a
        // Parcelable's creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingPromoUiModel> {
            override fun createFromParcel(parcel: Parcel) = OnboardingPromoUiModel(parcel)

            override fun newArray(size: Int): Array<OnboardingPromoUiModel?> = arrayOfNulls(size)
        }
    }
}
