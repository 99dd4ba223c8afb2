/*
 * Loads one recipe by id for read-only browsing and acts as the RecipeCallback of the details
 * screen. Attaching the view starts loadRecipe. On success it stores the recipe, emits on
 * eventRecipeLoaded and eventSelectedServingSizeChanged, then tells the view to show image
 * progress, load the image and show the recipe. On failure it shows an error and closes the
 * screen. Cooking, serving size changes, timers and ingredient ticks do nothing here.
 */
package com.zendemex.androidapp.ui.flows.recipe

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.domain.recipe.model.RecipeTimer
import com.zendemex.androidapp.domain.repository.RecipeRepository
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.subjects.PublishSubject

class FruitBoxDetailsPresenter(private val recipeRepository: RecipeRepository) :
    BasePresenter<FruitBoxDetailsContract.View>(), RecipeCallback {

    override fun getTickStates(): Set<String> = emptySet()

    override fun showNavigationButton(visible: Boolean, title: String?, enabled: Boolean) {
        // Don't have navigation button
    }

    /**
     * Set only in onRecipeLoadSuccess, so reading it before a successful load throws.
     */
    override lateinit var recipe: RecipeRawOld
    /**
     * Stays at 2, because onServingSizeChanged ignores every change.
     */
    override val selectedServingSize: Int = 2
    override val eventRecipeLoaded = PublishSubject.create<Int>()
    override val eventSelectedServingSizeChanged = PublishSubject.create<Int>()
    override val eventIngredientClick = PublishSubject.create<String>()

    override fun getTimersForStep(stepNumber: Int): RecipeTimer? = null

    override fun onStartCookingClick() {
        // We can't start cooking only it is for browsing
    }

    override fun onServingSizeChanged(servingSize: Int) {
        // We can't change serve size for browsing
    }

    // We don't have tick on the ingredient list here, so we can go with empty implementation for this one.
    override fun onIngredientClick(ingredientId: String, ingredientName: String) {}

    lateinit var recipeId: String

    override fun onPostAttach() {
        super.onPostAttach()
        loadRecipe()
    }

    fun onImageLoadError(errorMessage: String?) {
        // The view may already be detached, so every view call is null-safe.
        view?.showImageProgress(false)
        errorMessage?.let { view?.showError(it) }
    }

    fun onImageLoadSuccess() {
        view?.apply {
            showImageProgress(false)
            showImage(true)
        }
    }

    private fun loadRecipe() {
        // The subscription is passed to disposeLater, so it is tied to the presenter's lifetime.
        recipeRepository.getRecipeById(false, recipeId)
            .withDefaultSchedulers()
            .subscribe(
                { recipe -> onRecipeLoadSuccess(recipe) },
                { error -> onRecipeLoadFail(error) }
            ).also { disposeLater(it) }
    }

    private fun onRecipeLoadFail(error: Throwable) {
        view?.apply {
            showError(ErrorHandleUtils.getErrorMessage(error))
            close()
        }
    }

    private fun onRecipeLoadSuccess(recipe: RecipeRawOld) {
        this.recipe = recipe
        eventRecipeLoaded.onNext(1)
        // For yields [4, 2], this emits 4; a null or empty list emits nothing.
        recipe.yields?.let {
            if (it.isNotEmpty()) {
                eventSelectedServingSizeChanged.onNext(it[0].yields)
            }
        }
        view?.apply {
            // The progress view is shown before the image request starts, and either image
            // callback hides it again.
            showImageProgress(true)
            loadImage(recipe.imageLink)
            showRecipe(recipe)
        }
    }
}
