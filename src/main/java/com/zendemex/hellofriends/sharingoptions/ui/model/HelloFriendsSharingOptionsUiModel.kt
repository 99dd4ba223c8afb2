/*
 * Holds what the sharing options screen shows: an optional title, and options that each carry a
 * label, a nullable type and an optional pair of normal and pressed drawables with a description.
 */
package com.zendemex.hellofriends.sharingoptions.ui.model

import androidx.annotation.DrawableRes
import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType

data class HelloFriendsSharingOptionsUiModel(
    val title: String?,
    val list: List<SharingOption>
) {
    data class SharingOption(
        val title: String,
        val icon: Icon? = null,
        val type: SharingOptionType?
    ) {
        class Icon(@DrawableRes val drawableRes: Int, @DrawableRes val drawableResPressed: Int, val pressStateDescription: String)
    }

    companion object {
        /**
         * The default uses an empty title rather than null, and it has no options.
         */
        val EMPTY = HelloFriendsSharingOptionsUiModel("", emptyList())
    }
}
