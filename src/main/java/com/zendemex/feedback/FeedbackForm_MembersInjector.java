/*
 * Assigns a FeedbackForm its lorroviaPassiveFormProvider field through a static setter. The
 * Provider used is the one held since construction, whether the injector came from create() or the
 * public constructor.
 */
package com.zendemex.feedback;

import com.zendemex.lorrovia.LorroviaPassiveForm;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a Provider instead of a form, so each get() call fetches a LorroviaPassiveForm when it
 * is needed.
 */
public final class FeedbackForm_MembersInjector implements MembersInjector<FeedbackForm> {
  private final Provider<LorroviaPassiveForm> lorroviaPassiveFormProvider;

  public FeedbackForm_MembersInjector(Provider<LorroviaPassiveForm> lorroviaPassiveFormProvider) {
    this.lorroviaPassiveFormProvider = lorroviaPassiveFormProvider;
  }

  public static MembersInjector<FeedbackForm> create(
      Provider<LorroviaPassiveForm> lorroviaPassiveFormProvider) {
    return new FeedbackForm_MembersInjector(lorroviaPassiveFormProvider);
  }

  @Override
  public void injectMembers(FeedbackForm instance) {
    // The same Provider object is assigned to every form this injector handles.
    injectLorroviaPassiveFormProvider(instance, lorroviaPassiveFormProvider);
  }

  public static void injectLorroviaPassiveFormProvider(FeedbackForm instance,
      Provider<LorroviaPassiveForm> lorroviaPassiveFormProvider) {
    instance.lorroviaPassiveFormProvider = lorroviaPassiveFormProvider;
  }
}
