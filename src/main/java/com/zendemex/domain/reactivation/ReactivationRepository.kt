/*
 * Declares the data source for reactivation subscriptions.
 */
package com.zendemex.domain.reactivation

import com.zendemex.domain.reactivation.models.ReactivationSubscription
import io.reactivex.rxjava3.core.Single

interface ReactivationRepository {

    /**
     * Emits one subscription, or an error, for the requested modules.
     */
    fun getReactivationSubscription(modules: Array<String>): Single<ReactivationSubscription>
}
