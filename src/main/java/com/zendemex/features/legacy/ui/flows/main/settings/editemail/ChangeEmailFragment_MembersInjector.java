/*
 * Gives a ChangeEmailFragment its presenter and string provider. The constructor stores the two
 * Providers, and each is asked for a value only inside injectMembers, presenter first. Static
 * setters then write the values into the fragment's fields with no null checks.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail;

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
public final class ChangeEmailFragment_MembersInjector implements MembersInjector<ChangeEmailFragment> {
  private final Provider<ChangeEmailPresenter> changeEmailPresenterProvider;

  private final Provider<StringProvider> stringProvider;

  public ChangeEmailFragment_MembersInjector(
      Provider<ChangeEmailPresenter> changeEmailPresenterProvider,
      Provider<StringProvider> stringProvider) {
    this.changeEmailPresenterProvider = changeEmailPresenterProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public void injectMembers(ChangeEmailFragment instance) {
    injectChangeEmailPresenter(instance, changeEmailPresenterProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectChangeEmailPresenter(ChangeEmailFragment instance,
      ChangeEmailPresenter changeEmailPresenter) {
    instance.changeEmailPresenter = changeEmailPresenter;
  }

  public static void injectStringProvider(ChangeEmailFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
