/*
 * Declares the contract for running an Apollo mutation and delivering its response as an RxJava
 * Single.
 */
package com.zendemex.graphql.network.api

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import io.reactivex.rxjava3.core.Single

interface ApolloGraphQLClientMutationExecutor {
    fun <T : Mutation.Data> execute(mutation: Mutation<T>): Single<ApolloResponse<T>>
}
