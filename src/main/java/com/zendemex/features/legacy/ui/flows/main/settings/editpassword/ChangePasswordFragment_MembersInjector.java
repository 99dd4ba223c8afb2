/*
 * Gives a ChangePasswordFragment its presenter and string provider. The two Providers are saved by
 * the constructor and read only when injectMembers runs, presenter first. Each result passes
 * through a static setter that assigns the fragment field directly, null included.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editpassword;

import com.zendemex.localisation.StringProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private final Provider<StringProvider> stringProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordPresenter> changePasswordPresenterProvider,
      Provider<StringProvider> stringProvider) {
    this.changePasswordPresenterProvider = changePasswordPresenterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectChangePasswordPresenter(instance, changePasswordPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectChangePasswordPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter changePasswordPresenter) {
    instance.changePasswordPresenter = changePasswordPresenter;
  }

  public static void injectStringProvider(ChangePasswordFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
