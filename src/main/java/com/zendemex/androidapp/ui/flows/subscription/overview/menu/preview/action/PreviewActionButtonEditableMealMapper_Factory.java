/*
 * Builds PreviewActionButtonEditableMealMapper objects for Dagger from two footer-mapper
 * providers. create() only stores the providers, so nothing is resolved until get() runs. get()
 * then resolves both providers on every call and hands the results to newInstance(), which calls
 * the mapper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.PreviewAddMealAndModularityFooterMapper;
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.PreviewQuantityAndModularityFooterMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewActionButtonEditableMealMapper_Factory implements Factory<PreviewActionButtonEditableMealMapper> {
  private final Provider<PreviewAddMealAndModularityFooterMapper> previewAddMealAndModularityFooterMapperProvider;

  private final Provider<PreviewQuantityAndModularityFooterMapper> previewQuantityAndModularityFooterMapperProvider;

  public PreviewActionButtonEditableMealMapper_Factory(
      Provider<PreviewAddMealAndModularityFooterMapper> previewAddMealAndModularityFooterMapperProvider,
      Provider<PreviewQuantityAndModularityFooterMapper> previewQuantityAndModularityFooterMapperProvider) {
    this.previewAddMealAndModularityFooterMapperProvider = previewAddMealAndModularityFooterMapperProvider;
    this.previewQuantityAndModularityFooterMapperProvider = previewQuantityAndModularityFooterMapperProvider;
  }

  @Override
  public PreviewActionButtonEditableMealMapper get() {
    // The add-meal footer mapper goes first and the quantity footer mapper second, matching
    // newInstance's parameters. Their types differ, so swapping them would not compile.
    return newInstance(previewAddMealAndModularityFooterMapperProvider.get(), previewQuantityAndModularityFooterMapperProvider.get());
  }

  public static PreviewActionButtonEditableMealMapper_Factory create(
      Provider<PreviewAddMealAndModularityFooterMapper> previewAddMealAndModularityFooterMapperProvider,
      Provider<PreviewQuantityAndModularityFooterMapper> previewQuantityAndModularityFooterMapperProvider) {
    // Each create() call returns a new factory, unlike the dependency-free factories in this
    // package, which reuse one shared instance.
    return new PreviewActionButtonEditableMealMapper_Factory(previewAddMealAndModularityFooterMapperProvider, previewQuantityAndModularityFooterMapperProvider);
  }

  public static PreviewActionButtonEditableMealMapper newInstance(
      PreviewAddMealAndModularityFooterMapper previewAddMealAndModularityFooterMapper,
      PreviewQuantityAndModularityFooterMapper previewQuantityAndModularityFooterMapper) {
    // Can be called directly with concrete mappers when no providers are at hand.
    return new PreviewActionButtonEditableMealMapper(previewAddMealAndModularityFooterMapper, previewQuantityAndModularityFooterMapper);
  }
}
