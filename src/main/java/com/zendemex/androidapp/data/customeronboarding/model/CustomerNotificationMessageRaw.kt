/*
 * Models one customer notification message as read from JSON, including a nested action, display
 * rules and viewed/read flags. Equality and hashing cover every field, nested action included. So
 * two messages match only when their content, their flags and their position index all match.
 */
package com.zendemex.androidapp.data.customeronboarding.model

import com.google.gson.annotations.SerializedName

class CustomerNotificationMessageRaw {
    private var id: String? = null
    private var title: String? = null

    private var message: String? = null
    /**
     * Compared through MessageActionRaw.equals, which in turn compares every
     * AndroidMessageActionRaw field, so action equality is deep.
     */
    private var action: MessageActionRaw? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    /**
     * Gson can use this class's no-arg constructor, which runs these initializers. So when the key
     * is absent, viewed and read stay false instead of null.
     */
    private var viewed = false
    private var read = false

    @SerializedName("display_rules")
    private var displayRules: List<String>? = null

    private var index: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerNotificationMessageRaw) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (action != other.action) return false
        if (imageUrl != other.imageUrl) return false
        if (viewed != other.viewed) return false
        if (read != other.read) return false
        // List equality is element by element and in order, so the same rules in a different order
        // make the messages unequal.
        if (displayRules != other.displayRules) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        // Each boolean adds 1 or 0 before the next multiply. For example, with all else null,
        // viewed=true and read=false give (31*1)*31 after the read step.
        result = 31 * result + (if (viewed) 1 else 0)
        result = 31 * result + (if (read) 1 else 0)
        result = 31 * result + (displayRules?.hashCode() ?: 0)
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomerNotificationMessageRaw(id=$id, title=$title, message=$message, action=$action, imageUrl=$imageUrl, viewed=$viewed, read=$read, displayRules=$displayRules, index=$index)"
    }


}
