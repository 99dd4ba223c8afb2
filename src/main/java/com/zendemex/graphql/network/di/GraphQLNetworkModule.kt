/*
 * Builds the clients used for GraphQL traffic. The first method derives an OkHttp client that adds
 * the performance interceptor. The second points an Apollo client at a URL built from the
 * currently selected endpoint.
 */
package com.zendemex.graphql.network.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.zendemex.auth.endpoint.CurrentEndpointHelper
import com.zendemex.graphql.network.performance.GraphQLRequestPerformanceInterceptor
import okhttp3.OkHttpClient

abstract class GraphQLNetworkModule {

    companion object {
        fun providesGraphQLHttp(
            client: OkHttpClient,
            performanceInterceptor: GraphQLRequestPerformanceInterceptor
        ): OkHttpClient {
            // newBuilder gives a copy that shares the base client's settings, so the interceptor
            // is added only to the returned client.
            return client
                .newBuilder()
                .addInterceptor(performanceInterceptor)
                .build()
        }

        fun providesApolloClient(
            client: OkHttpClient,
            currentEndpointHelper: CurrentEndpointHelper
        ): ApolloClient {
            // The endpoint is read once, so the built client keeps this URL; endpointApiV2 is
            // joined with no separator.
            val endpoint = currentEndpointHelper.getCurrentSelectedEndpoint()
            return ApolloClient.Builder()
                .serverUrl("${endpoint.endpointApiV2}api/food/graphql")
                .okHttpClient(client)
                .build()
        }
    }
}
