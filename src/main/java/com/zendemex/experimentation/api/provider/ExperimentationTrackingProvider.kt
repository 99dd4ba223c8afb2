/*
 * Contract for reporting a named event, with an optional value, for a user.
 */
package com.zendemex.experimentation.api.provider

import com.zendemex.experimentation.api.model.ExperimentationUser

interface ExperimentationTrackingProvider {

    fun track(
        eventName: String,
        value: String?,
        user: ExperimentationUser
    )
}
