/*
 * Pairs a plan handle with a list of children, which may be empty.
 */
package com.zendemex.features.hellofriends.domain.model

data class Plan(
    val handle: String,
    val children: List<Child>,
)
