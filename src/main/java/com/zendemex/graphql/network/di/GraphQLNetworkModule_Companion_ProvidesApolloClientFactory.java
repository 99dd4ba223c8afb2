/*
 * Supplies an ApolloClient that GraphQLNetworkModule.Companion builds from an OkHttpClient and a
 * CurrentEndpointHelper. On each call, get() reads both providers in that order and forwards the
 * values to the static providesApolloClient, which rejects a null result. This class neither
 * chooses nor configures the OkHttpClient; it passes on whatever clientProvider gives.
 */
package com.zendemex.graphql.network.di;

import com.apollographql.apollo3.ApolloClient;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GraphQLNetworkModule_Companion_ProvidesApolloClientFactory implements Factory<ApolloClient> {
  /**
   * This provider is read anew on every get(), so which client is passed on depends on how the
   * provider behaves.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  public GraphQLNetworkModule_Companion_ProvidesApolloClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    this.clientProvider = clientProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
  }

  @Override
  public ApolloClient get() {
    return providesApolloClient(clientProvider.get(), currentEndpointHelperProvider.get());
  }

  public static GraphQLNetworkModule_Companion_ProvidesApolloClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider) {
    return new GraphQLNetworkModule_Companion_ProvidesApolloClientFactory(clientProvider, currentEndpointHelperProvider);
  }

  public static ApolloClient providesApolloClient(OkHttpClient client,
      CurrentEndpointHelper currentEndpointHelper) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(GraphQLNetworkModule.Companion.providesApolloClient(client, currentEndpointHelper));
  }
}
