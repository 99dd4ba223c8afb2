/*
 * Retrofit declaration of the GET request that fetches reactivation personalisation info as one
 * PersonalisedOnSiteRaw response.
 */
package com.zendemex.core.reactivationsection.data.personalisedonsite

import com.zendemex.core.reactivationsection.data.personalisedonsite.model.PersonalisedOnSiteRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

interface PersonalisedOnSiteApi {
    @GET("/reactivation-personalisation-info")
    fun getPersonalisedOnSiteData(): Single<PersonalisedOnSiteRaw>
}
