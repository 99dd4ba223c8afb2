/*
 * Converts experimentation users into StatsigUser values, picking the user id and publicId by user
 * type; the internal class only forwards to the extension function.
 */
package com.zendemex.experimentation.v2.mapper

import com.zendemex.experimentation.api.model.CustomerExperimentationUser
import com.zendemex.experimentation.api.model.ExperimentationUser
import com.zendemex.experimentation.api.model.PublicExperimentationUser
import com.zendemex.wrapper.statsig.api.StatsigUser

/**
 * Map [ExperimentationUser] data model to [StatsigUser] data model
 * which is part of the Statsig integration.
 */
fun ExperimentationUser.toStatsigUser(): StatsigUser {
    // A public user with customerUUID "c1" and id "p1" maps to id "c1" and publicId "p1"; a
    // customer user keeps its own id and gets publicId null.
    val (userID, customID) = when (this) {
        is PublicExperimentationUser -> attributes[CUSTOMER_UUID]?.toString() to id
        is CustomerExperimentationUser -> id to null
    }
    return StatsigUser(
        id = userID,
        publicId = customID,
        attributes = attributes
    )
}

private const val CUSTOMER_UUID = "customerUUID"

internal class ExperimentationUserMapper {
    fun toStatsigUser(user: ExperimentationUser): StatsigUser = user.toStatsigUser()
}
