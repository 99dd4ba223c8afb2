package com.zendemex.features.hellofriends.domain.model

/**
 * The plan family the customer's plans belong to.
 */
data class Config(
    val familyName: String
)
