/*
 * Adapts an Apollo call into an RxJava 3 Single through the Rx3Apollo bridge, so that both
 * executors expose one response per operation.
 */
package com.zendemex.graphql.network.ktx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.rx3.Rx3Apollo
import io.reactivex.rxjava3.core.Single

internal fun <T: Operation.Data> ApolloCall<T>.toSingle(): Single<ApolloResponse<T>> {
    return Rx3Apollo.single(this)
}
