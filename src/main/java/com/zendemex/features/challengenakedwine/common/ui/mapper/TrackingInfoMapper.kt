/*
 * Builds the NakedWineTrackingInfo that goes with the landing analytics events from route data;
 * getTrackingInfo hands off to two private helpers that copy the challenge and entry-point fields
 * into their tracking models.
 */
package com.zendemex.features.challengenakedwine.common.ui.mapper

import com.zendemex.features.challengenakedwine.common.domain.model.ChallengeTrackingInfo
import com.zendemex.features.challengenakedwine.common.domain.model.EntryPointTrackingInfo
import com.zendemex.features.challengenakedwine.common.domain.model.NakedWineTrackingInfo
import com.zendemex.route.ChallengeNakedWineRoute

class TrackingInfoMapper {

    fun getTrackingInfo(
        routeEntryPoint: ChallengeNakedWineRoute.EntryPointSource,
        challenge: ChallengeNakedWineRoute.NakedWineChallenge
    ): NakedWineTrackingInfo {
        return NakedWineTrackingInfo(
            getChallenge(challenge),
            getEntryPoint(routeEntryPoint)
        )
    }

    private fun getEntryPoint(routeEntryPointSource: ChallengeNakedWineRoute.EntryPointSource) =
        EntryPointTrackingInfo(
            routeEntryPointSource.origin,
            routeEntryPointSource.type
        )

    /**
     * daysLeft is the only field converted: it is passed on as its toString() text, so a value of
     * 3 becomes "3", while id and handle are copied unchanged.
     */
    private fun getChallenge(challenge: ChallengeNakedWineRoute.NakedWineChallenge) =
        ChallengeTrackingInfo(
            challenge.id,
            challenge.handle,
            challenge.daysLeft.toString()
        )
}
