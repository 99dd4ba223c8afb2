/*
 * Writes a SparseArrayCompat of Parcelables to a Parcel as its size, its keys and its values, and
 * rebuilds it by reading those three parts back in the same order.
 */
package com.zendemex.androidapp.util.parceler

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SparseArrayCompat
import kotlinx.android.parcel.Parceler

object SparseArrayCompatParceler : Parceler<SparseArrayCompat<out Parcelable>> {
    override fun create(parcel: Parcel): SparseArrayCompat<out Parcelable> {
        val size = parcel.readInt()
        val keys = IntArray(size)
        // readIntArray throws if the stored array length differs from size, so write and create
        // must keep the same layout.
        parcel.readIntArray(keys)
        val values = parcel.readParcelableArray(SparseArrayCompatParceler::class.java.classLoader)
        val result = SparseArrayCompat<Parcelable>()
        for (i in 0 until size) {
            (result as SparseArrayCompat<Parcelable?>).put(keys[i], values?.get(i))
        }
        return result
    }

    override fun SparseArrayCompat<out Parcelable>.write(parcel: Parcel, flags: Int) {
        val size = size()
        val keys = IntArray(size)
        val array = arrayOfNulls<Parcelable>(size)
        for (i in 0 until size) {
            keys[i] = keyAt(i)
            array[i] = valueAt(i)
        }
        parcel.writeInt(size)
        parcel.writeIntArray(keys)
        parcel.writeParcelableArray(array, flags)
    }
}
