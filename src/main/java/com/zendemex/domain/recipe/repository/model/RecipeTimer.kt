/*
 * Models a named recipe timer with a millisecond duration, an ID that is random by default, and a
 * mutable start time and finished flag.
 */
package com.zendemex.domain.recipe.repository.model

import java.util.UUID
import org.threeten.bp.Duration

class RecipeTimer(
    val name: String,
    val duration: Long,
    val id: UUID = UUID.randomUUID(),
    var startedAt: Long = 0L,
    var hasFinished: Boolean = false
) {

    companion object {
        // Parses an ISO-8601 duration; unparsable input yields 0.
        private fun toMillis(durationString: String): Long {
            return try {
                Duration.parse(durationString).toMillis()
            } catch (e: Exception) {
                0
            }
        }
    }

    /**
     * Parses the ISO-8601 text through toMillis, so "PT5M" becomes a duration of 300000 ms.
     */
    constructor(
        name: String,
        duration: String
    ) : this(name = name, duration = toMillis(duration))

    /**
     * Zero marks an unstarted timer, so setting startedAt back to 0 makes this false.
     */
    val isRunning: Boolean
        get() = startedAt != 0L
}
