/*
 * A parcelable recipe timer whose id, start time and finished flag can change, built from the
 * domain RecipeTimer one field at a time.
 */
package com.zendemex.food.cookingsteps.timers.ui.model

import android.os.Parcelable

import com.zendemex.food.recipe.api.domain.model.RecipeTimer

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class TimerUiModel(
    var id: UUID,
    val name: String,
    val duration: Long,
    var startedAt: Long,
    var hasFinished: Boolean,
) : Parcelable {

    /**
     * A startedAt of 0 means the timer is not running; any other value is a start time in
     * milliseconds.
     */
    fun isRunning(): Boolean = startedAt != 0L

    companion object {

        fun create(domain: RecipeTimer) = TimerUiModel(
            id = domain.id,
            name = domain.name,
            duration = domain.duration,
            startedAt = domain.startedAt,
            hasFinished = domain.hasFinished,
        )
    }

}
