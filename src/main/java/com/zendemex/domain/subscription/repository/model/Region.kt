/*
 * Describes a subscription region by id, code and name, with one shared EMPTY instance.
 */
package com.zendemex.domain.subscription.repository.model

data class Region(
    val id: String,
    val code: String,
    val name: String
) {
    companion object {
        val EMPTY = Region("", "", "")
    }
}
