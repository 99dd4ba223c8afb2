/*
 * Shows the recipe's first page and passes the user's actions back to RecipeDetailsPresenter.
 * onCreate hands the presenter the open mode from the arguments, onCreateView hands it the host
 * activity's recipe callback, and onViewCreated sets the labels and builds the two ingredient
 * grids and the serving-size spinner whose adapters later presenter calls fill. The presenter then
 * drives the page through the RecipeDetailsContract.View methods, while clicks on ingredients, the
 * spinner, start cooking and translate go back to it. The presenter starts in onStart only when
 * the page is visible to the user; otherwise onScreenVisible forwards the later reveal.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.R as AppCompatR
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.util.ViewUtils
import com.zendemex.androidapp.view.RecipeCardLabelFactory
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.RecipePropertiesUiModel
import com.zendemex.features.legacy.databinding.FRecipeDetailsBinding
import com.zendemex.features.legacy.ui.flows.recipe.OpenMode
import com.zendemex.features.legacy.ui.flows.recipe.RecipeCallbackProvider
import com.zendemex.features.legacy.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeUiModel
import com.zendemex.food.cookingsteps.cooking.ingredients.IngredientsAdapter
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.recipeinfo.api.ui.model.RecipeInfoUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.implementation.InAppTranslationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * First page of the recipe pager: title, info, description, ingredients and utensils of the
 * recipe, driven by [RecipeDetailsPresenter].
 */
@AndroidEntryPoint
class RecipeDetailsFragment :
    Hilt_RecipeDetailsFragment(R.layout.f_recipe_details),
    RecipeDetailsContract.View {

    /**
     * Set by Hilt when the fragment attaches, so none of these may be read before onAttach.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: RecipeDetailsPresenter

    @Inject
    lateinit var inAppTranslationProvider: InAppTranslationProvider

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Built from the fragment's view with FRecipeDetailsBinding.bind, so each use here assumes the
     * view exists.
     */
    private val binding by viewBinding(FRecipeDetailsBinding::bind)

    /**
     * Assigned in setupDefaultViews, so the presenter calls that fill them must come after
     * onViewCreated or the lateinit read throws.
     */
    private lateinit var includedIngredientsAdapter: IngredientsAdapter
    private lateinit var notIncludedIngredientsAdapter: IngredientsAdapter
    private lateinit var numberOfPersonsAdapter: ArrayAdapter<ServingSizeUiModel>

    override val screenName = "Recipe Overview"

    /**
     * The details page has no text of its own to read out.
     */
    override fun getReadableData(): String? = null

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The open mode is read before any view exists, so the presenter knows it before the first
        // view call. A missing argument passes null, which the presenter treats as EDITABLE.
        presenter.initWith(arguments?.getParcelable<OpenMode>(BUNDLE_OPEN_MODE))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host activity must implement RecipeCallbackProvider; any other host throws here.
        presenter.setCallback(requireNotNull((activity as RecipeCallbackProvider).getCallback()))
        // The callback is set before the view is created, so the presenter has it before
        // onViewCreated wires up the click listeners.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLabels()
        setupDefaultViews()
    }

    override fun onStart() {
        super.onStart()
        // Only the page the user sees starts its presenter; onScreenVisible covers the later reveal.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    private fun setupLabels() {
        binding.textViewTranslateDescription.text = stringProvider.getString("translate")
        // Ties the header to layoutIngredients; expandIngredientsSection depends on this by
        // clicking the header.
        binding.simpleExpandableViewIngredients.toggleWith(binding.layoutIngredients)
        binding.simpleExpandableViewIngredients.setLabel(stringProvider.getString("recipeDetails.recipe.ingredients"))
        binding.textViewNotIncludedIngredientsMessage.text = stringProvider.getString("recipeDetails.recipe.allergensDisclaimer")
    }

    private fun setupDefaultViews() {
        // Gives the start cooking row the theme's selectable background for touch feedback while
        // keeping the layout's padding.
        ViewUtils.setBackgroundFromAttributeAndKeepPadding(
            binding.layoutStartCookingSection,
            AppCompatR.attr.selectableItemBackground
        )
        binding.layoutStartCookingSection.setOnClickListener { presenter.onStartCookingClick() }
        // Read from an integer resource, so both grids always have the same number of columns.
        val spanCount = requireContext().resources.getInteger(R.integer.ingredients_column_count)
        with(binding.recyclerViewIncludedIngredients) {
            // Each grid grows to full height inside the outer scrolling layout.
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // Each grid reports clicks to its own presenter method, so a position is resolved
            // against the shipped or the non-shipped list accordingly.
            includedIngredientsAdapter = IngredientsAdapter(presenter::onShippedIngredientClick, imageLoader, stringProvider)
            adapter = includedIngredientsAdapter
            layoutManager = GridLayoutManager(context, spanCount)
        }
        with(binding.recyclerViewNotIncludedIngredients) {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            notIncludedIngredientsAdapter = IngredientsAdapter(presenter::onNonShippedIngredientClick, imageLoader, stringProvider)
            adapter = notIncludedIngredientsAdapter
            layoutManager = GridLayoutManager(context, spanCount)
        }
        with(binding.spinnerNumberOfPersons) {
            // Starts empty; showServingSizes adds the entries.
            numberOfPersonsAdapter = ArrayAdapter(context, R.layout.v_serving_size_selected_item)
            adapter = numberOfPersonsAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Skips the selection callback fired when the spinner is first populated
                private var isFirstTime = true

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    if (!isFirstTime) {
                        // position indexes the adapter, whose order is that of the list passed to
                        // showServingSizes.
                        presenter.onServingSizeChanged(position)
                    } else {
                        // Example: the callback fired when the spinner is filled is dropped here,
                        // and a later pick of position 2 calls onServingSizeChanged(2).
                        isFirstTime = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) = Unit
            }
        }
    }

    override fun setRecipeTitle(recipeTitle: String) {
        binding.textViewTitle.text = recipeTitle
    }

    override fun setHeadline(headline: String) {
        // An empty headline hides the view instead of leaving a blank line.
        binding.textViewHeadline.isVisible = headline.isNotEmpty()
        binding.textViewHeadline.text = headline
    }

    /**
     * The second text is the description as HTML; the plain text stays the content description so
     * screen readers skip the markup.
     */
    override fun setDescription(description: String, translatedDescription: String) {
        with(binding.textViewDescription) {
            contentDescription = description
            // Example: ('Crispy chicken', '') shows the plain text, while ('Crispy chicken',
            // '<b>Crispy</b> chicken') shows the rendered HTML in bold; the content description
            // stays 'Crispy chicken' either way.
            text = if (translatedDescription.isEmpty()) {
                description
            } else {
                // Legacy mode separates block-level elements with blank lines.
                HtmlCompat.fromHtml(translatedDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    override fun showTranslateDescriptionButton(descriptionText: String, allergensText: String) {
        // With an empty description nothing changes here, so the button keeps the visibility the
        // layout or an earlier hideTranslateButton gave it.
        if (descriptionText.isNotEmpty()) {
            // The button shows only when in-app translation applies; otherwise it is hidden even
            // though there is a description.
            binding.textViewTranslateDescription.isVisible = inAppTranslationProvider.isInAppTranslationApplicable
            binding.textViewTranslateDescription.setOnClickListener {
                // The allergens text is captured now and returned with the click, so the presenter
                // does not have to keep it.
                presenter.onTranslateClicked(inAppTranslationProvider.isApplicationTranslation, allergensText)
            }
        }
    }

    /**
     * The allergens line is appended after a newline only when it has text, so one translation
     * request covers both.
     */
    override fun showTranslationDialog(title: String, translation: String) {
        // When in-app translation does not apply, no activity is started.
        if (inAppTranslationProvider.isInAppTranslationApplicable) {
            // The whole if-expression is the right operand of +. Example: 'Mix well' with
            // 'Contains nuts' gives 'Mix well\nContains nuts'; with an empty second text it gives
            // 'Mix well'.
            val combinedText = title + if (translation.isNotEmpty()) "\n" + translation else ""
            startActivity(inAppTranslationProvider.provideTranslationIntent(combinedText))
        }
    }

    override fun hideTranslateButton() {
        binding.textViewTranslateDescription.isVisible = false
    }

    override fun hideDescription() {
        binding.textViewDescription.isVisible = false
    }

    override fun setInfo(recipeInfoUiModel: RecipeInfoUiModel) {
        binding.recipeInfoView.bind(recipeInfoUiModel)
        // The divider shows for any info model other than RecipeInfoUiModel.None.
        binding.dividerProperties.root.isVisible = recipeInfoUiModel != RecipeInfoUiModel.None
    }

    override fun setUtensils(utensilsUiModel: UtensilsUiModel) {
        binding.utensilsView.bind(utensilsUiModel)
        binding.dividerUtensils.root.isVisible = utensilsUiModel.showUtensilsSection
    }

    override fun bindRecipePropertiesView(recipePropertiesUiModel: RecipePropertiesUiModel) {
        binding.recipePropertiesView.bind(recipePropertiesUiModel)
    }

    override fun bindNutritionFactsView(nutritionUiModel: NutritionUiModel) {
        binding.nutritionFactsView.bind(nutritionUiModel)
    }

    override fun showLabel(label: String, labelColor: String, labelText: String) {
        // The presenter passes text colour, background colour and title, in that order. Each new
        // label goes before the earlier ones.
        val view = RecipeCardLabelFactory.generateBasicLabel(binding.layoutLabels, labelText, labelColor, label)
        binding.layoutLabels.addView(view, 0)
    }

    override fun showIngredients(shipped: List<IngredientUiModel>, nonShipped: List<IngredientUiModel>) {
        // An empty list hides only its own grid; the shared header and container hide when both
        // lists are empty.
        if (shipped.isEmpty()) {
            // Only the grid is hidden; the adapter keeps whatever list it already had.
            binding.recyclerViewIncludedIngredients.isVisible = false
        } else {
            includedIngredientsAdapter.setIngredientList(shipped)
        }
        if (nonShipped.isEmpty()) {
            binding.dividerNotIncludedIngredientsMessage.root.isVisible = false
            binding.textViewNotIncludedIngredientsMessage.isVisible = false
            binding.recyclerViewNotIncludedIngredients.isVisible = false
        } else {
            notIncludedIngredientsAdapter.setIngredientList(nonShipped)
        }
        // Example: no shipped and two non-shipped items hide the shipped grid, keep the allergens
        // message and the non-shipped grid, and show the header because one list has items.
        val hasIngredients = shipped.isNotEmpty() || nonShipped.isNotEmpty()
        binding.dividerIngredients.root.isVisible = hasIngredients
        binding.simpleExpandableViewIngredients.isVisible = hasIngredients
        binding.layoutIngredients.isVisible = hasIngredients
    }

    override fun updateShippedIngredient(index: Int) {
        // index is a position in the list last given to this grid's adapter; only that cell is
        // rebound.
        includedIngredientsAdapter.notifyItemChanged(index)
    }

    override fun updateNonShippedIngredient(index: Int) {
        notIncludedIngredientsAdapter.notifyItemChanged(index)
    }

    /**
     * With one serving size or none there is nothing to choose, so the spinner is disabled and
     * reads as plain text.
     */
    override fun showServingSizes(sizeUiModels: List<ServingSizeUiModel>) {
        // Entries are appended to whatever the adapter already holds.
        numberOfPersonsAdapter.addAll(sizeUiModels)
        if (sizeUiModels.size <= 1) {
            binding.spinnerNumberOfPersons.isEnabled = false
            binding.spinnerNumberOfPersons.background = null
        }
    }

    override fun showStartCookingSection(text: String) {
        binding.textViewStartCooking.text = text
        // Divider and section are shown together, so the row never appears without its separator.
        binding.dividerStartCookingSection.root.isVisible = true
        binding.layoutStartCookingSection.isVisible = true
    }

    override fun addFooterSpace() {
        // Each call adds another spacer at the end of the root layout.
        binding.layoutRoot.addView(createSpaceForFooter())
    }

    override fun expandIngredientsSection() {
        // Posted so the expandable view finishes its layout first.
        binding.simpleExpandableViewIngredients.post {
            // performClick runs the header's own click handling, the same as a user tap.
            binding.simpleExpandableViewIngredients.performClick()
        }
    }

    override fun onScreenVisible() {
        presenter.onScreenVisible()
    }

    companion object {
        private const val BUNDLE_OPEN_MODE = "BUNDLE_OPEN_MODE"

        /**
         * The open mode goes into the arguments, which the framework restores with the fragment,
         * so onCreate can also read it after recreation.
         */
        fun newInstance(openMode: OpenMode): RecipeDetailsFragment {
            return RecipeDetailsFragment().apply {
                arguments = bundleOf(BUNDLE_OPEN_MODE to openMode)
            }
        }
    }
}
