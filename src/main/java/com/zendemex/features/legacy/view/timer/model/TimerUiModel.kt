/*
 * Holds one timer's display state and lets it be passed through an Android Parcel. It is built
 * from a RecipeTimer domain object by create. writeToParcel and createFromParcel must keep the
 * same field order: id as a Serializable, then name, duration, startedAt, and hasFinished as an
 * int flag.
 */
package com.zendemex.features.legacy.view.timer.model

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.food.recipe.api.domain.model.RecipeTimer
import java.util.UUID

data class TimerUiModel(
    var id: UUID,
    val name: String,
    val duration: Long,
    var startedAt: Long,
    var hasFinished: Boolean
) : Parcelable {

    /**
     * A startedAt of 0 marks a timer that has not been started. Any other value counts as running,
     * even once hasFinished is true.
     */
    val isRunning: Boolean
        get() = startedAt != 0L

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) = out.run {
        writeSerializable(id)
        writeString(name)
        writeLong(duration)
        writeLong(startedAt)
        // The boolean is written as 1 or 0, and createFromParcel treats any non-zero int as true.
        writeInt(if (hasFinished) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerUiModel> = object : Parcelable.Creator<TimerUiModel> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // The name is read with !!, so a null string in the parcel throws
                // NullPointerException.
                TimerUiModel(
                    id = readSerializable() as UUID,
                    name = readString()!!,
                    duration = readLong(),
                    startedAt = readLong(),
                    hasFinished = readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TimerUiModel?> = arrayOfNulls(size)
        }

        fun create(domain: RecipeTimer): TimerUiModel {
            return TimerUiModel(
                id = domain.id,
                name = domain.name,
                duration = domain.duration,
                startedAt = domain.startedAt,
                hasFinished = domain.hasFinished
            )
        }
    }
}
