/*
 * Builds a MaxNumberOfMealsReachedMessageProvider. get() reads an AutoSaveFeatureFlagState and a
 * StringProvider from its two providers and passes them to the module's INSTANCE method, and the
 * static variant lets a caller supply both values directly. checkNotNullFromProvides throws if the
 * module returns null, so consumers receive either a non-null object or an exception.
 */
package com.zendemex.food.editableordersummary.di;

import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState;
import com.zendemex.food.editableordersummary.ui.mapper.MaxNumberOfMealsReachedMessageProvider;
import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditableOrderSummaryProvidesModule_ProvideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_releaseFactory implements Factory<MaxNumberOfMealsReachedMessageProvider> {
  private final Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagProvider;

  private final Provider<StringProvider> stringProvider;

  public EditableOrderSummaryProvidesModule_ProvideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_releaseFactory(
      Provider<AutoSaveFeatureFlagState> autoSaveFeatureFlagProvider,
      Provider<StringProvider> stringProvider) {
    this.autoSaveFeatureFlagProvider = autoSaveFeatureFlagProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public MaxNumberOfMealsReachedMessageProvider get() {
    // Both providers are read on every get() call, and nothing is cached between calls.
    return provideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_release(autoSaveFeatureFlagProvider.get(), stringProvider.get());
  }

  public static MaxNumberOfMealsReachedMessageProvider provideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_release(
      AutoSaveFeatureFlagState autoSaveFeatureFlag,
      StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(EditableOrderSummaryProvidesModule.INSTANCE.provideMaxNumberOfMealsReachedMessageProvider$food_editable_order_summary_release(autoSaveFeatureFlag, stringProvider));
  }
}
