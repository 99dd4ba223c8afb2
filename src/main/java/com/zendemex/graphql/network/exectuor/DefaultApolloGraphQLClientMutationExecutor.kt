/*
 * Runs each mutation by handing it to the injected Apollo client and converting the resulting call
 * into a Single through the shared toSingle extension.
 */
package com.zendemex.graphql.network.exectuor

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.zendemex.graphql.network.api.ApolloGraphQLClientMutationExecutor
import com.zendemex.graphql.network.ktx.toSingle
import io.reactivex.rxjava3.core.Single

class DefaultApolloGraphQLClientMutationExecutor(
    private val client: ApolloClient
) : ApolloGraphQLClientMutationExecutor {

    override fun <T : Mutation.Data> execute(mutation: Mutation<T>): Single<ApolloResponse<T>> {
        return client.mutation(mutation).toSingle()
    }
}
