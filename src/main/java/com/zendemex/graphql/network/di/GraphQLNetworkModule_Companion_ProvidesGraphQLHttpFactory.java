/*
 * Supplies an OkHttpClient by passing a base OkHttpClient and a
 * GraphQLRequestPerformanceInterceptor to GraphQLNetworkModule.Companion.providesGraphQLHttp.
 * get() reads the client provider first, then the interceptor provider, and forwards both values
 * to the static method. Callers that already hold the values can use that static method too. No
 * result is kept between calls.
 */
package com.zendemex.graphql.network.di;

import com.zendemex.graphql.network.performance.GraphQLRequestPerformanceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the client that is passed into the module method. This class does not change it; any
   * change is made by providesGraphQLHttp.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GraphQLRequestPerformanceInterceptor> graphQLRequestPerformanceInterceptorProvider;

  public GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory(Provider<OkHttpClient> clientProvider,
      Provider<GraphQLRequestPerformanceInterceptor> graphQLRequestPerformanceInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.graphQLRequestPerformanceInterceptorProvider = graphQLRequestPerformanceInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesGraphQLHttp(clientProvider.get(), graphQLRequestPerformanceInterceptorProvider.get());
  }

  public static GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory create(Provider<OkHttpClient> clientProvider,
      Provider<GraphQLRequestPerformanceInterceptor> graphQLRequestPerformanceInterceptorProvider) {
    return new GraphQLNetworkModule_Companion_ProvidesGraphQLHttpFactory(clientProvider, graphQLRequestPerformanceInterceptorProvider);
  }

  public static OkHttpClient providesGraphQLHttp(OkHttpClient client,
      GraphQLRequestPerformanceInterceptor graphQLRequestPerformanceInterceptor) {
    // Throws NullPointerException if the module method returns null, so a null client never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(GraphQLNetworkModule.Companion.providesGraphQLHttp(client, graphQLRequestPerformanceInterceptor));
  }
}
