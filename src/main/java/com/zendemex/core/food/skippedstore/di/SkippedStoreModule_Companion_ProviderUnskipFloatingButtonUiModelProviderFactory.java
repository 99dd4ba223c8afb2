/*
 * Dagger factory that builds a new UnskipFloatingButtonUiModelProvider on each get call by reading
 * its two Providers and passing the results to the module's companion method. The static create
 * method wraps existing providers in a factory. The static construction method serves callers that
 * already hold the instances.
 */
package com.zendemex.core.food.skippedstore.di;

import com.zendemex.core.food.skippedstore.api.domain.SkippedStoreInfoStateProvider;
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider;
import com.zendemex.localisation.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkippedStoreModule_Companion_ProviderUnskipFloatingButtonUiModelProviderFactory implements Factory<UnskipFloatingButtonUiModelProvider> {
  private final Provider<SkippedStoreInfoStateProvider> skippedStoreInfoStateProvider;

  private final Provider<StringProvider> stringProvider;

  public SkippedStoreModule_Companion_ProviderUnskipFloatingButtonUiModelProviderFactory(
      Provider<SkippedStoreInfoStateProvider> skippedStoreInfoStateProvider,
      Provider<StringProvider> stringProvider) {
    this.skippedStoreInfoStateProvider = skippedStoreInfoStateProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UnskipFloatingButtonUiModelProvider get() {
    // Dependencies are resolved on every call, not in the constructor, so each result uses
    // whatever the providers currently return.
    return providerUnskipFloatingButtonUiModelProvider(skippedStoreInfoStateProvider.get(), stringProvider.get());
  }

  public static SkippedStoreModule_Companion_ProviderUnskipFloatingButtonUiModelProviderFactory create(
      Provider<SkippedStoreInfoStateProvider> skippedStoreInfoStateProvider,
      Provider<StringProvider> stringProvider) {
    return new SkippedStoreModule_Companion_ProviderUnskipFloatingButtonUiModelProviderFactory(skippedStoreInfoStateProvider, stringProvider);
  }

  public static UnskipFloatingButtonUiModelProvider providerUnskipFloatingButtonUiModelProvider(
      SkippedStoreInfoStateProvider skippedStoreInfoStateProvider, StringProvider stringProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here at once rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(SkippedStoreModule.Companion.providerUnskipFloatingButtonUiModelProvider(skippedStoreInfoStateProvider, stringProvider));
  }
}
