/*
 * Shows a fruit box recipe's details on a screen driven by FruitBoxDetailsPresenter through the
 * View callbacks. onCreate hands the recipe id from the launching intent to the presenter, then
 * inflates the layout and toolbar. When the presenter delivers the recipe, showRecipe sets the
 * title and puts a RecipeDetailsFragment in the container, and getCallback exposes the presenter
 * as that screen's RecipeCallback. loadImage fetches the backdrop image through ImageLoader and
 * reports success or failure back to the presenter, which then hides the progress view and, on
 * success, expands the app bar.
 */
package com.zendemex.androidapp.ui.flows.recipe

import android.os.Bundle
import com.zendemex.androidapp.R
import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.RecipeDetailsFragment
import com.zendemex.di.Injectable
import javax.inject.Inject

class FruitBoxDetailsActivity : BaseRecipeActivity(), FruitBoxDetailsContract.View, RecipeCallbackProvider, Injectable {

    @Inject
    lateinit var presenter: FruitBoxDetailsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun getCallback(): RecipeCallback = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // recipeId is lateinit in the presenter, so it has to be assigned here before loadRecipe
        // reads it.
        setExtras()
        setContentView(R.layout.activity_fruitbox_details)
        setupToolbar(true)
    }

    private fun setExtras() {
        // requireNotNull throws if the intent carries no extras at all, while a missing key yields
        // an empty id.
        presenter.recipeId = requireNotNull(intent.extras).getString("BUNDLE_RECIPE_ID", "")
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun showRecipe(recipe: RecipeRawOld) {
        title = StringProvider.getString("menuAddOns.fruitboxDetails.title")
        // Uses replace, so each call swaps the details fragment in the container for a fresh one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, RecipeDetailsFragment.newInstance(true), RecipeDetailsFragment::class.java.simpleName)
            .commit()
    }

    override fun showEmptyState() {
        // Doesn't have empty state
    }

    override fun close() {
        finish()
    }

    override fun showImage(expanded: Boolean) {
        // Passing true expands the app bar with animation, revealing the loaded backdrop image.
        appBarLayout.setExpanded(expanded, true)
    }

    override fun showImageProgress(visible: Boolean) {
        if (visible) {
            progressViewBackDrop.show()
        } else {
            progressViewBackDrop.hide()
        }
    }

    override fun loadImage(imageLink: String?) {
        imageLoader.loadImageByViewSize(
            imageViewBackDrop,
            imageLink,
            FruitBoxDetailsActivity::class.java.simpleName,
            0,
            false,
            object : ImageLoader.ImageRequestListener {
                override fun onResourceReady(): Boolean {
                    presenter.onImageLoadSuccess()
                    return false
                }

                override fun onLoadFailed(e: Throwable): Boolean {
                    // If the throwable has no localized message, the presenter only hides the
                    // progress view and shows no toast.
                    presenter.onImageLoadError(e?.localizedMessage)
                    return false
                }
            }
        )
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.app.Activity.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)!!
/**
 * As with appBarLayout, each access calls findViewById again, and !! throws if the inflated layout
 * lacks the id.
 */
private val android.app.Activity.imageViewBackDrop: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageViewBackDrop)!!
private val android.app.Activity.progressViewBackDrop: com.zendemex.design.component.progress.ZestProgressView get() = findViewById<com.zendemex.design.component.progress.ZestProgressView>(R.id.progressViewBackDrop)!!
