/*
 * Forwards straight to the Retrofit API with no caching, mapping or error handling, so the
 * fallback to true happens in the repository.
 */
package com.zendemex.core.reactivationsection.data.personalisedonsite

import com.zendemex.core.reactivationsection.data.personalisedonsite.model.PersonalisedOnSiteRaw

import io.reactivex.rxjava3.core.Single

class PersonalisedOnSiteRemoteDataSource(
    private val personalisedOnSiteApi: PersonalisedOnSiteApi
) {
    fun getPersonalisedOnSiteData(): Single<PersonalisedOnSiteRaw> = personalisedOnSiteApi.getPersonalisedOnSiteData()
}
