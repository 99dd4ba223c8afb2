/*
 * Holds one recipe timer's UI state, copied from the domain RecipeTimer, and implements Parcelable
 * by hand. writeToParcel and createFromParcel must handle the five fields in the same order, or
 * the fields are read back into the wrong slots.
 */
package com.zendemex.androidapp.ui.flows.recipe.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.domain.recipe.repository.model.RecipeTimer
import java.util.UUID

data class TimerUiModel(
    var id: UUID,
    val name: String,
    val duration: Long,
    var startedAt: Long,
    var hasFinished: Boolean
) : Parcelable {

    /**
     * A startedAt of 0 means not started. Any other value counts as running, whatever hasFinished
     * says.
     */
    val isRunning: Boolean
        get() = startedAt != 0L

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(id)
            writeString(name)
            writeLong(duration)
            writeLong(startedAt)
            // The boolean is stored as an int and read back as nonzero meaning true.
            writeInt(if (hasFinished) 1 else 0)
        }
    }

    companion object {

        fun create(domain: RecipeTimer) =
            with(domain) { TimerUiModel(id, name, duration, startedAt, hasFinished) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TimerUiModel> {
            override fun createFromParcel(source: Parcel): TimerUiModel =
                TimerUiModel(
                    source.readSerializable() as UUID,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readInt() != 0
                )

            override fun newArray(size: Int): Array<TimerUiModel?> = arrayOfNulls(size)
        }
    }
}
