/*
 * Produces SelectedRecipeFooterMapperWIP objects under Dagger's Factory contract. Like the
 * quantity mapper factory, it depends only on an EditableWeekFooterStrings provider. That provider
 * is read each time get() runs, and the result goes to newInstance, which constructs a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedRecipeFooterMapperWIP_Factory implements Factory<SelectedRecipeFooterMapperWIP> {
  private final Provider<EditableWeekFooterStrings> editableWeekFooterStringsProvider;

  public SelectedRecipeFooterMapperWIP_Factory(
      Provider<EditableWeekFooterStrings> editableWeekFooterStringsProvider) {
    this.editableWeekFooterStringsProvider = editableWeekFooterStringsProvider;
  }

  @Override
  public SelectedRecipeFooterMapperWIP get() {
    // Resolution is deferred to this call, so creating the factory itself never touches the
    // strings provider.
    return newInstance(editableWeekFooterStringsProvider.get());
  }

  public static SelectedRecipeFooterMapperWIP_Factory create(
      Provider<EditableWeekFooterStrings> editableWeekFooterStringsProvider) {
    return new SelectedRecipeFooterMapperWIP_Factory(editableWeekFooterStringsProvider);
  }

  /**
   * This builds the mapper directly from an existing strings object, bypassing any Provider.
   */
  public static SelectedRecipeFooterMapperWIP newInstance(
      EditableWeekFooterStrings editableWeekFooterStrings) {
    return new SelectedRecipeFooterMapperWIP(editableWeekFooterStrings);
  }
}
