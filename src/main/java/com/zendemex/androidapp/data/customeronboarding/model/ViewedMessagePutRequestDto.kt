/*
 * Pairs a message id with a viewed flag, compared and hashed on both. The id starts null and
 * viewed starts false.
 */
package com.zendemex.androidapp.data.customeronboarding.model

class ViewedMessagePutRequestDto {
    private var id: String? = null

    private var viewed = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewedMessagePutRequestDto) return false

        if (id != other.id) return false
        if (viewed != other.viewed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Example: with id null and viewed true, the result is 31*0+1, which is 1.
        result = 31 * result + (if (viewed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ViewedMessagePutRequestDto(id=$id, viewed=$viewed)"
    }


}
