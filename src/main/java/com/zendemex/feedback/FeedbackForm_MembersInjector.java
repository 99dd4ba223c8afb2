package com.zendemex.feedback;

import com.zendemex.lorrovia.LorroviaPassiveForm;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a Provider instead of a form, so each get() call fetches a LorroviaPassiveForm when it
 * is needed.
 */
public final class FeedbackForm_MembersInjector implements MembersInjector<FeedbackForm> {
  public static void injectLorroviaPassiveFormProvider(FeedbackForm instance,
      Provider<LorroviaPassiveForm> lorroviaPassiveFormProvider) {
    instance.lorroviaPassiveFormProvider = lorroviaPassiveFormProvider;
  }
}
