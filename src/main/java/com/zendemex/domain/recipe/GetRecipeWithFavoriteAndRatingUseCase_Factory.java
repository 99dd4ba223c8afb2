/*
 * Supplies GetRecipeWithFavoriteAndRatingUseCase objects through Dagger's Factory interface. It
 * combines two other use cases, GetRecipeByIdUseCase and GetRecipeRatingUseCase, with a
 * CulinaryFeedbackRepository. The rating use case's factory in this package also takes a
 * CulinaryFeedbackRepository, so both may end up holding the same repository if its provider
 * returns a shared instance. get resolves all three providers in field order, and newInstance
 * forwards them to the constructor.
 */
package com.zendemex.domain.recipe;

import com.zendemex.domain.recipe.repository.culinaryfeedback.CulinaryFeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeWithFavoriteAndRatingUseCase_Factory implements Factory<GetRecipeWithFavoriteAndRatingUseCase> {
  private final Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider;

  private final Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider;

  private final Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider;

  public GetRecipeWithFavoriteAndRatingUseCase_Factory(
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    this.getRecipeByIdUseCaseProvider = getRecipeByIdUseCaseProvider;
    this.getRecipeRatingUseCaseProvider = getRecipeRatingUseCaseProvider;
    this.culinaryFeedbackRepositoryProvider = culinaryFeedbackRepositoryProvider;
  }

  @Override
  public GetRecipeWithFavoriteAndRatingUseCase get() {
    // Resolution runs recipe-by-id, then rating, then repository, and an exception in an earlier
    // provider prevents the later ones from being queried.
    return newInstance(getRecipeByIdUseCaseProvider.get(), getRecipeRatingUseCaseProvider.get(), culinaryFeedbackRepositoryProvider.get());
  }

  public static GetRecipeWithFavoriteAndRatingUseCase_Factory create(
      Provider<GetRecipeByIdUseCase> getRecipeByIdUseCaseProvider,
      Provider<GetRecipeRatingUseCase> getRecipeRatingUseCaseProvider,
      Provider<CulinaryFeedbackRepository> culinaryFeedbackRepositoryProvider) {
    return new GetRecipeWithFavoriteAndRatingUseCase_Factory(getRecipeByIdUseCaseProvider, getRecipeRatingUseCaseProvider, culinaryFeedbackRepositoryProvider);
  }

  /**
   * The parameter types are all distinct, so argument-order mistakes fail to compile.
   */
  public static GetRecipeWithFavoriteAndRatingUseCase newInstance(
      GetRecipeByIdUseCase getRecipeByIdUseCase, GetRecipeRatingUseCase getRecipeRatingUseCase,
      CulinaryFeedbackRepository culinaryFeedbackRepository) {
    return new GetRecipeWithFavoriteAndRatingUseCase(getRecipeByIdUseCase, getRecipeRatingUseCase, culinaryFeedbackRepository);
  }
}
