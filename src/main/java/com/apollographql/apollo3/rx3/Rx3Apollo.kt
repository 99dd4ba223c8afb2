/*
 * Companion entry point turning an ApolloCall into an RxJava 3 Single through the rxSingle
 * extension.
 */
package com.apollographql.apollo3.rx3

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Utilities bridging GraphQL operations to RxJava 3
 */
class Rx3Apollo {

    companion object {
        /**
         * Defaults to the io scheduler; the Single errors if the call yields no response.
         */
        fun <D : Operation.Data> single(call: ApolloCall<D>, scheduler: Scheduler =
            Schedulers.io()): Single<ApolloResponse<D>> =
            call.rxSingle(scheduler)
    }
}
