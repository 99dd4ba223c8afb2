package com.zendemex.androidapp.ui.flows.main.tabs

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.recipe.CustomerFeedbackTrackingHelper
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.androidapp.util.TrackingScreenProvider
import com.zendemex.domain.recipe.GetRecipeWithFavoriteAndRatingUseCase
import com.zendemex.domain.recipe.RateRecipeUseCase
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.legacy.presentation.BasePresenter
import com.zendemex.legacy.presentation.withProgressLoad

import io.reactivex.rxjava3.core.Single

/**
 * Handler class that needs to be wired into your presenter to provide Rating functionality.
 *
 * @property rateRecipeUseCase                             for submitting Rating.
 * @property getRecipeWithFavoriteAndRatingUseCase         for getting the latest rating.
 * @property customerFeedbackTrackingHelper                for Tracking.
 * @property rateRecipeErrorHelper                         for handling errors.
 * @property recipeRatingUiModelMapper                     for converting model.
 * @property uiModelListContainer                          for providing the data to be changed.
 * @property originProvider                                for providing origin of the recipe.
 *
 * How to use:
 * 1. call setUiModelListContainer, setTrackingScreenProvider, setOriginProvider
 * and setUpdateRecipeCallback in your Presenter's onAttachView (or in any appropriate place once).
 * 2. forward onRateClick and onRateCommentClick of RateListener
 * to onRateClick and onRateCommentClick functions of this class.
 */
class RateRecipePreProcessorPresenter(
    private val rateRecipeUseCase: RateRecipeUseCase,
    private val getRecipeWithFavoriteAndRatingUseCase: GetRecipeWithFavoriteAndRatingUseCase,
    private val customerFeedbackTrackingHelper: CustomerFeedbackTrackingHelper,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BasePresenter<RateRecipePreProcessorContract.View>(), RateListener {

    private lateinit var uiModelListContainer: UiModelListContainer
    private lateinit var trackingScreenProvider: TrackingScreenProvider
    private lateinit var recipeUpdateCallback: RecipeUpdateCallback
    private lateinit var originProvider: OriginProvider

    override fun setUiModelListContainer(uiModelListContainer: UiModelListContainer) {
        this.uiModelListContainer = uiModelListContainer
    }

    override fun setTrackingScreenProvider(trackingScreenProvider: TrackingScreenProvider) {
        this.trackingScreenProvider = trackingScreenProvider
    }

    override fun setUpdateRecipeCallback(recipeUpdateCallback: RecipeUpdateCallback) {
        this.recipeUpdateCallback = recipeUpdateCallback
    }

    override fun setOriginProvider(originProvider: OriginProvider) {
        this.originProvider = originProvider
    }


    /**
     * Only a final submit with a nonzero rating is sent; a zero rating or a change that is not a
     * submit is ignored.
     */
    override fun onRateClick(position: Int, rating: Int, fromSubmit: Boolean) {
        if ((rating == 0) || !fromSubmit) return

        // The item at position must implement RecipeRatingUiModelContainer, or the cast throws.
        // The setters must have been called before this, or the lateinit fields throw.
        val container = uiModelListContainer.uiModelList[position] as RecipeRatingUiModelContainer

        // Submit the rating, then reload the recipe to pick up the stored rating
        val recipeUpdateSingle = rateRecipeUseCase
            .build(
                RateRecipeUseCase.Params(
                    recipeId = container.recipeId,
                    rating = rating,
                    origin = originProvider.origin,
                    comment = "",
                    orderId = null
                )
            )
            .andThen(
                Single.defer {
                    // Deferred so the reload is built only after the rating call completes, and
                    // reads the newly stored rating.
                    getRecipeWithFavoriteAndRatingUseCase.build(
                        GetRecipeWithFavoriteAndRatingUseCase.Params(container.recipeId)
                    )
                }
            )

        // Shows progress while the submit and reload run. The recipe id is captured now, so the
        // error path still reloads the same recipe even if the list changes later.
        subscribeToDisposeLater(
            recipeUpdateSingle
                .withDefaultSchedulers()
                .withProgressLoad(view),
            ::onRateSuccess,
            { throwable -> onRateError(throwable, container.recipeId) })
    }

    override fun onRateCommentClick(position: Int) {
        // Here only BaseRecipeUiModel is required, since just the id is read.
        val uiModel = uiModelListContainer.uiModelList[position] as BaseRecipeUiModel

        subscribeToDisposeLater(
            getRecipeWithFavoriteAndRatingUseCase
                .build(GetRecipeWithFavoriteAndRatingUseCase.Params(uiModel.recipeId))
                .withDefaultSchedulers(),
            { recipeEntity ->
                view?.showRecipeRateScreen(
                    id = recipeEntity.id,
                    name = recipeEntity.name,
                    recipeRatingModel = recipeRatingUiModelMapper.toModel(recipeEntity.userRating),
                    categoryId = recipeEntity.label.id,
                    isCommentSubmit = true,
                    origin = originProvider.origin
                )
            }
        )
    }

    /**
     * The list is updated before the rate screen opens, and the rating tracked is the stored one
     * returned by the reload, not the value that was clicked.
     */
    private fun onRateSuccess(recipe: Recipe) {
        recipeUpdateCallback.updateRecipe(recipe)
        view?.showRecipeRateScreen(
            id = recipe.id,
            name = recipe.name,
            recipeRatingModel = recipeRatingUiModelMapper.toModel(recipe.userRating),
            categoryId = recipe.label.id,
            isCommentSubmit = false,
            origin = originProvider.origin
        )
        // Tracking happens only after a successful submit and reload; the error path sends no
        // event.
        customerFeedbackTrackingHelper.sendRateRecipeEvent(
            screenName = trackingScreenProvider.screenName,
            recipeName = recipe.name,
            recipeId = recipe.id,
            categoryId = recipe.label.id,
            ratingValue = recipe.userRating.rating
        )
    }

    /**
     * Runs when either the submit or the reload fails. The message comes from
     * rateRecipeErrorHelper, and a failure in the follow-up reload has no handler here.
     */
    private fun onRateError(e: Throwable, recipeId: String) {
        view?.showError(rateRecipeErrorHelper.getMessage(e))

        // Reload the recipe so the list reflects the rating actually stored
        subscribeToDisposeLater(
            getRecipeWithFavoriteAndRatingUseCase
                .build(GetRecipeWithFavoriteAndRatingUseCase.Params(recipeId))
                .withDefaultSchedulers(),
            { recipe -> recipeUpdateCallback.updateRecipe(recipe) }
        )
    }

}
