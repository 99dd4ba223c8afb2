/*
 * Tells callers whether the reactivation on-site offer should be shown by reading the
 * shouldShowOnSiteOffer flag from the remote personalisation data.
 */
package com.zendemex.core.reactivationsection.data.personalisedonsite

import com.zendemex.core.reactivationsection.domain.personalisedonsite.PersonalisedOnSiteRepository

import io.reactivex.rxjava3.core.Single

class DefaultPersonalisedOnSiteRepository(
    private val personalisedOnSiteRemoteDataSource: PersonalisedOnSiteRemoteDataSource
) : PersonalisedOnSiteRepository {
    /**
     * The Single never errors, because network failures and mapping failures both become true.
     */
    override fun getPersonalisedOnSiteDataRemoteValue(): Single<Boolean> =
        personalisedOnSiteRemoteDataSource.getPersonalisedOnSiteData()
            .map { it.attributes.shouldShowOnSiteOffer }
            .onErrorReturn {
                // Show the on-site offer if an error occurred
                true
            }
}
