/*
 * Produces QuantityAndModularityFooterMapper objects under Dagger's Factory contract. Its only
 * dependency is an EditableWeekFooterStrings, the same type EditableWeekFooterStrings_Factory
 * returns. The stored provider is read on each get(), and the value is passed to newInstance,
 * which builds a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuantityAndModularityFooterMapper_Factory implements Factory<QuantityAndModularityFooterMapper> {
  /**
   * The mapper takes prepared footer strings rather than a raw StringProvider, so text lookup
   * stays inside EditableWeekFooterStrings.
   */
  private final Provider<EditableWeekFooterStrings> editableWeekFooterStringsProvider;

  public QuantityAndModularityFooterMapper_Factory(
      Provider<EditableWeekFooterStrings> editableWeekFooterStringsProvider) {
    this.editableWeekFooterStringsProvider = editableWeekFooterStringsProvider;
  }

  @Override
  public QuantityAndModularityFooterMapper get() {
    // One provider read and one new mapper per call. No instance is kept between calls.
    return newInstance(editableWeekFooterStringsProvider.get());
  }

  public static QuantityAndModularityFooterMapper_Factory create(
      Provider<EditableWeekFooterStrings> editableWeekFooterStringsProvider) {
    return new QuantityAndModularityFooterMapper_Factory(editableWeekFooterStringsProvider);
  }

  public static QuantityAndModularityFooterMapper newInstance(
      EditableWeekFooterStrings editableWeekFooterStrings) {
    return new QuantityAndModularityFooterMapper(editableWeekFooterStrings);
  }
}
