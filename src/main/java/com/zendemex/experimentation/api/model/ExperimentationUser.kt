/*
 * Sealed user contract of an id and attributes, passed to decide and track.
 */
package com.zendemex.experimentation.api.model

sealed interface ExperimentationUser {
    val id: String
    val attributes: Map<String, Any>
}
