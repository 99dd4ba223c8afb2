/*
 * Serializable holder of four string lists, each empty when its key is absent.
 */
package com.zendemex.data.configuration.model.feature

import kotlinx.serialization.Serializable

@Serializable
data class Instructions(
    val next: List<String> = listOf(),
    val previous: List<String> = listOf(),
    val read: List<String> = listOf(),
    val stop: List<String> = listOf()
)
