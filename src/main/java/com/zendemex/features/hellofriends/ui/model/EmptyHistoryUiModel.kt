/*
 * Pairs a drawable resource id used as a poster with a description text. Hand-written equals,
 * hashCode and toString give it value semantics, so two instances with the same id and text are
 * interchangeable.
 */
package com.zendemex.features.hellofriends.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.features.hellofriends.R

class EmptyHistoryUiModel(
    @DrawableRes val poster: Int,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyHistoryUiModel) return false
        if (poster != other.poster) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // The poster is already an Int resource id, so it seeds the hash directly with no hashCode
        // call.
        var result = poster
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmptyHistoryUiModel(poster=$poster, description=$description)"
    }

    companion object {
        /**
         * Shared default with the freebie history drawable and a blank description. Compare
         * against it with equals, since equal copies can also exist.
         */
        val EMPTY = EmptyHistoryUiModel(
            poster = R.drawable.ic_hellofriends_freebie_history,
            description = ""
        )
    }
}
