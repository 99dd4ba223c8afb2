/*
 * Injects a single NoMenuPresenter into a NoMenuFragment. Each injectMembers call takes a value
 * from the stored Provider and assigns it to the fragment's presenter field.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nomenu;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoMenuFragment_MembersInjector implements MembersInjector<NoMenuFragment> {
  private final Provider<NoMenuPresenter> presenterProvider;

  public NoMenuFragment_MembersInjector(Provider<NoMenuPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call asks the provider again and replaces any presenter that was set before.
   */
  @Override
  public void injectMembers(NoMenuFragment instance) {
    NoMenuFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoMenuFragment instance, NoMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}
