/*
 * Holds a named cooking timer whose length is in milliseconds and which Android can pass between
 * components as a Parcelable. The secondary constructor parses ISO 8601 text with threeten
 * Duration and falls back to 0 on any failure. writeToParcel and CREATOR must handle the five
 * fields in the same order.
 */
package com.zendemex.androidapp.domain.recipe.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import org.threeten.bp.Duration

class RecipeTimer(
    val name: String,
    val duration: Long,
    var id: UUID = UUID.randomUUID(),
    var startedAt: Long = 0,
    var hasFinished: Boolean = false
): Parcelable {

    /**
     * The constructor parses a string in a ISO 8601 format like "PT1H30M50S" into a [duration] in milliseconds.
     * An unparsable string gives a duration of 0.
     *
     * @param name name of the timer
     * @param duration ISO 8601 string
     */
    constructor(name: String, duration: String) : this(name, timeStringToMillis(duration))

    /**
     * A timer is running once startedAt is non-zero; hasFinished is not checked, so a finished
     * timer that still has a start time reports as running.
     */
    val isRunning: Boolean
        get() = startedAt != 0L

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(duration)
        dest.writeSerializable(id)
        dest.writeLong(startedAt)
        // The Boolean is stored as an int, 1 for true, and read back as true for any non-zero
        // value.
        dest.writeInt(if (hasFinished) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeTimer> {
            override fun createFromParcel(parcel: Parcel): RecipeTimer {
                val name = parcel.readString()!!
                val duration = parcel.readLong()
                val id = parcel.readSerializable() as UUID
                val startedAt = parcel.readLong()
                val hasFinished = parcel.readInt() != 0

                return RecipeTimer(name, duration, id, startedAt, hasFinished)
            }

            override fun newArray(size: Int): Array<RecipeTimer?> {
                return arrayOfNulls(size)
            }
        }

        private fun timeStringToMillis(timeString: String): Long {
            return try {
                Duration.parse(timeString).toMillis()
            } catch (e: Exception) {
                0L
            }
        }
    }
}
