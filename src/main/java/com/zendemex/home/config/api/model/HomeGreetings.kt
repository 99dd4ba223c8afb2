/*
 * Greeting title and subtitle formats; EMPTY, with both strings empty, stands for no configured
 * greeting.
 */
package com.zendemex.home.config.api.model

data class HomeGreetings(
    val titleFormat: String,
    val subTitleFormat: String
) {

    companion object {
        val EMPTY = HomeGreetings(
            titleFormat = "",
            subTitleFormat = ""
        )
    }
}
