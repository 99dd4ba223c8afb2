/*
 * Dagger Factory that builds EndpointSelectionPresenter from providers of the current-endpoint
 * helper, the endpoint-selection helper and the logout notifier. Providers are stored at
 * construction and resolved only inside get(), so nothing is fetched until a presenter is
 * requested. Each get() passes the three values to newInstance, which always constructs a new
 * presenter; EndpointSelectionDialogFragment_MembersInjector.injectPresenter is where such a
 * presenter can be set on the dialog.
 */
package com.zendemex.androidapp.ui.flows.base.endpoint;

import com.zendemex.auth.LogoutNotifier;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;
import com.zendemex.auth.endpoint.EndpointSelectionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndpointSelectionPresenter_Factory implements Factory<EndpointSelectionPresenter> {
  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<EndpointSelectionHelper> endpointSelectionHelperProvider;

  private final Provider<LogoutNotifier> logoutNotifierProvider;

  public EndpointSelectionPresenter_Factory(
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<EndpointSelectionHelper> endpointSelectionHelperProvider,
      Provider<LogoutNotifier> logoutNotifierProvider) {
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.endpointSelectionHelperProvider = endpointSelectionHelperProvider;
    this.logoutNotifierProvider = logoutNotifierProvider;
  }

  @Override
  public EndpointSelectionPresenter get() {
    // Resolution follows the constructor's parameter order; a provider that throws stops
    // construction before any presenter exists.
    return newInstance(currentEndpointHelperProvider.get(), endpointSelectionHelperProvider.get(), logoutNotifierProvider.get());
  }

  public static EndpointSelectionPresenter_Factory create(
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<EndpointSelectionHelper> endpointSelectionHelperProvider,
      Provider<LogoutNotifier> logoutNotifierProvider) {
    return new EndpointSelectionPresenter_Factory(currentEndpointHelperProvider, endpointSelectionHelperProvider, logoutNotifierProvider);
  }

  public static EndpointSelectionPresenter newInstance(
      CurrentEndpointHelper currentEndpointHelper, EndpointSelectionHelper endpointSelectionHelper,
      LogoutNotifier logoutNotifier) {
    return new EndpointSelectionPresenter(currentEndpointHelper, endpointSelectionHelper, logoutNotifier);
  }
}
