/*
 * Declares a single remote boolean value delivered as an RxJava Single.
 */
package com.zendemex.core.reactivationsection.domain.personalisedonsite

import io.reactivex.rxjava3.core.Single

interface PersonalisedOnSiteRepository {
    fun getPersonalisedOnSiteDataRemoteValue(): Single<Boolean>
}
