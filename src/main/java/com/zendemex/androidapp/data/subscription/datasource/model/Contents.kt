/*
 * Parcelable pair of image and description strings, so the pair can be passed between Android
 * components. writeToParcel and CREATOR must read and write the fields in the same order.
 */
package com.zendemex.androidapp.data.subscription.datasource.model

import android.os.Parcel
import android.os.Parcelable

class Contents(val image: String, private val description: String) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Contents) return false

    return (image == other.image && description == other.description)
  }

  override fun hashCode(): Int {
    var result = image.hashCode()
    result = 31 * result + description.hashCode()
    return result
  }

  override fun toString(): String {
    return "Contents(image=$image, description=$description)"
  }

  /**
   * Writes image first, then description. createFromParcel reads them back in exactly this order,
   * so changing one side without the other swaps or corrupts the fields.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(image)
    parcel.writeString(description)
  }

  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Contents> {
    override fun createFromParcel(parcel: Parcel): Contents {
      // The !! assertions throw if a null string comes back from the parcel; the non-null
      // constructor types rule that out on the writing side.
      return Contents(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Contents?> {
      return arrayOfNulls(size)
    }
  }
}
