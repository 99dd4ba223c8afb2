/*
 * Carries an error's origin and message, both optional and null by default.
 */
package com.zendemex.domain.homeweeks.model

data class HomeErrorRaw(
    val origin: String? = null,
    val message: String? = null
)
