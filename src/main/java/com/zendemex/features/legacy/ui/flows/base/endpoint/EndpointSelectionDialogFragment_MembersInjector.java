/*
 * Implements Dagger's MembersInjector for EndpointSelectionDialogFragment, whose only injected
 * member is its presenter. The constructor keeps a Provider of EndpointSelectionPresenter.
 * injectMembers assigns the provider's current value to the fragment's presenter field through
 * injectPresenter.
 */
package com.zendemex.features.legacy.ui.flows.base.endpoint;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EndpointSelectionDialogFragment_MembersInjector implements MembersInjector<EndpointSelectionDialogFragment> {
  private final Provider<EndpointSelectionPresenter> presenterProvider;

  public EndpointSelectionDialogFragment_MembersInjector(
      Provider<EndpointSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EndpointSelectionDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EndpointSelectionDialogFragment instance,
      EndpointSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
