/*
 * Builds MessagesValidator objects from two other validators. The factory stores a provider for
 * the live-time validator and one for the non-null-fields validator; each get call asks both
 * providers for an instance and passes them to newInstance, which hands them to the
 * MessagesValidator constructor in that order. This is the only factory in this package that
 * combines other validators.
 */
package com.zendemex.androidapp.data.inboxmessages.datasource.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesValidator_Factory implements Factory<MessagesValidator> {
  private final Provider<InboxMessageLiveTimeValidator> inboxMessageLiveTimeValidatorProvider;

  private final Provider<InboxMessageNonNullFieldsValidator> inboxMessageNonNullFieldsValidatorProvider;

  public MessagesValidator_Factory(
      Provider<InboxMessageLiveTimeValidator> inboxMessageLiveTimeValidatorProvider,
      Provider<InboxMessageNonNullFieldsValidator> inboxMessageNonNullFieldsValidatorProvider) {
    this.inboxMessageLiveTimeValidatorProvider = inboxMessageLiveTimeValidatorProvider;
    this.inboxMessageNonNullFieldsValidatorProvider = inboxMessageNonNullFieldsValidatorProvider;
  }

  @Override
  public MessagesValidator get() {
    // Java evaluates arguments left to right, so the live-time provider is asked first and the
    // non-null-fields provider second, on every call.
    return newInstance(inboxMessageLiveTimeValidatorProvider.get(), inboxMessageNonNullFieldsValidatorProvider.get());
  }

  public static MessagesValidator_Factory create(
      Provider<InboxMessageLiveTimeValidator> inboxMessageLiveTimeValidatorProvider,
      Provider<InboxMessageNonNullFieldsValidator> inboxMessageNonNullFieldsValidatorProvider) {
    return new MessagesValidator_Factory(inboxMessageLiveTimeValidatorProvider, inboxMessageNonNullFieldsValidatorProvider);
  }

  /**
   * The parameter order must match the MessagesValidator constructor; swapping them would not
   * compile, since the two types differ.
   */
  public static MessagesValidator newInstance(
      InboxMessageLiveTimeValidator inboxMessageLiveTimeValidator,
      InboxMessageNonNullFieldsValidator inboxMessageNonNullFieldsValidator) {
    return new MessagesValidator(inboxMessageLiveTimeValidator, inboxMessageNonNullFieldsValidator);
  }
}
