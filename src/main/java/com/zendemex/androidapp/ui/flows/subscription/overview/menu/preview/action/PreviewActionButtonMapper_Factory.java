/*
 * Builds PreviewActionButtonMapper objects for Dagger. On each get() it pulls a
 * PreviewActionCookItMapper and a RecipeActionRatingMapper from their providers and passes them to
 * the mapper constructor through newInstance().
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewActionButtonMapper_Factory implements Factory<PreviewActionButtonMapper> {
  private final Provider<PreviewActionCookItMapper> previewActionCookItMapperProvider;

  /**
   * Despite its name, this field supplies a RecipeActionRatingMapper, the type produced by
   * RecipeActionRatingMapper_Factory in this package.
   */
  private final Provider<RecipeActionRatingMapper> previewRatingMapperProvider;

  public PreviewActionButtonMapper_Factory(
      Provider<PreviewActionCookItMapper> previewActionCookItMapperProvider,
      Provider<RecipeActionRatingMapper> previewRatingMapperProvider) {
    this.previewActionCookItMapperProvider = previewActionCookItMapperProvider;
    this.previewRatingMapperProvider = previewRatingMapperProvider;
  }

  @Override
  public PreviewActionButtonMapper get() {
    // The cook-it mapper comes first and the rating mapper second, matching newInstance's
    // parameter order.
    return newInstance(previewActionCookItMapperProvider.get(), previewRatingMapperProvider.get());
  }

  public static PreviewActionButtonMapper_Factory create(
      Provider<PreviewActionCookItMapper> previewActionCookItMapperProvider,
      Provider<RecipeActionRatingMapper> previewRatingMapperProvider) {
    return new PreviewActionButtonMapper_Factory(previewActionCookItMapperProvider, previewRatingMapperProvider);
  }

  public static PreviewActionButtonMapper newInstance(
      PreviewActionCookItMapper previewActionCookItMapper,
      RecipeActionRatingMapper previewRatingMapper) {
    return new PreviewActionButtonMapper(previewActionCookItMapper, previewRatingMapper);
  }
}
