/*
 * Declares the contract for running an Apollo query and delivering its response as an RxJava
 * Single.
 */
package com.zendemex.graphql.network.api

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import io.reactivex.rxjava3.core.Single

interface ApolloGraphQLClientQueryExecutor {
    fun <T : Query.Data> execute(query: Query<T>): Single<ApolloResponse<T>>
}
