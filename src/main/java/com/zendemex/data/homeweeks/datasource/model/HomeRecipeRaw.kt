/*
 * Serializable recipe record holding id, name, image text and a nullable list of errors.
 */
package com.zendemex.data.homeweeks.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeRecipeRaw(
    val id: String,
    val name: String,
    val image: String,
    val errors: List<HomeErrorRaw>?
)
