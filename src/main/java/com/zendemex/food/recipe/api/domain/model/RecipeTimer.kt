/*
 * Holds a named recipe timer whose length is in milliseconds; a nonzero startedAt marks it
 * running.
 */
package com.zendemex.food.recipe.api.domain.model

import org.threeten.bp.Duration
import java.util.UUID

class RecipeTimer(
    val name: String,
    val duration: Long,
    var id: UUID = UUID.randomUUID(),
    var startedAt: Long = 0,
    var hasFinished: Boolean = false
) {
    fun isRunning() = startedAt != 0L
    constructor(name: String, duration: String) : this(name, duration.toMillis())
    companion object {
        // Parses an ISO-8601 duration such as PT5M into 300000 ms; unparseable text gives 0.
        private fun String.toMillis(): Long =
            try {
                Duration.parse(this).toMillis()
            } catch (exception: Exception) {
                0
            }
    }
}
