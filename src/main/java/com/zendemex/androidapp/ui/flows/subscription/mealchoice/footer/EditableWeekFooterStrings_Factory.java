/*
 * Produces EditableWeekFooterStrings objects under Dagger's Factory contract. The held
 * StringProvider source is read only when get() runs, and newInstance then calls the constructor,
 * so a fresh strings object comes back on every call.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditableWeekFooterStrings_Factory implements Factory<EditableWeekFooterStrings> {
  private final Provider<StringProvider> stringProvider;

  public EditableWeekFooterStrings_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public EditableWeekFooterStrings get() {
    return newInstance(stringProvider.get());
  }

  public static EditableWeekFooterStrings_Factory create(Provider<StringProvider> stringProvider) {
    return new EditableWeekFooterStrings_Factory(stringProvider);
  }

  /**
   * This skips the Provider entirely, so callers that already have a StringProvider can build the
   * object directly.
   */
  public static EditableWeekFooterStrings newInstance(StringProvider stringProvider) {
    return new EditableWeekFooterStrings(stringProvider);
  }
}
