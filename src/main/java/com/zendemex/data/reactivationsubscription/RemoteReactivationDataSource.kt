/*
 * Forwards the module array to ReactivationApi, spreading it into the vararg so each element
 * becomes a separate module[] query parameter.
 */
package com.zendemex.data.reactivationsubscription

import com.zendemex.data.reactivationsubscription.model.ReactivationSubscriptionRaw

import io.reactivex.rxjava3.core.Single

class RemoteReactivationDataSource(private val reactivationApi: ReactivationApi) {
    fun getSubscription(modules: Array<String>): Single<ReactivationSubscriptionRaw> {
        return reactivationApi.getSubscription(*modules)
    }
}
