/*
 * Shows a recipe's details screen as the passive view of an MVP pair. The injected presenter fills
 * the screen by calling the set, show and hide methods here, and every user action (start cooking,
 * ingredient taps, serving size, rating, comment, translate) is forwarded back to it. The call
 * order matters: onCreate hands the open mode to the presenter, and onCreateView gives it the
 * activity's callback. onViewCreated then sets the labels and creates the adapters and listeners,
 * so presenter calls that fill lists must arrive only after the view exists. onStart starts the
 * presenter only while the fragment is marked visible to the user.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RatingBar
import androidx.appcompat.R as AppCompatR
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecipeDetailsBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.recipe.OpenMode
import com.zendemex.androidapp.ui.flows.recipe.RecipeCallbackProvider
import com.zendemex.androidapp.ui.flows.recipe.cooking.BaseCookingFragment
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoUiModel
import com.zendemex.features.food.recipepreview.ui.model.details.NutritionValueUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.servingsize.ServingSizeUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.ingredients.IngredientsAdapter
import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeDialogFragment
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.util.ViewUtils
import com.zendemex.androidapp.view.RecipeCardLabelFactory
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.drawable
import javax.inject.Inject

class RecipeDetailsFragment : BaseCookingFragment(R.layout.f_recipe_details), RecipeDetailsContract.View, Injectable {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: RecipeDetailsPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var inAppTranslationProvider: InAppTranslationProvider

    /**
     * Bound lazily to the inflated f_recipe_details layout, so every binding access here assumes
     * the view exists.
     */
    private val binding: FRecipeDetailsBinding by viewBinding(FRecipeDetailsBinding::bind)

    /**
     * Returned unchanged by getScreenName.
     */
    private val screenName = "Recipe Overview"
    private var readableData: String? = null

    /**
     * All three adapters are created in setupDefaultViews. As lateinit properties, using them
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var includedIngredientsAdapter: IngredientsAdapter
    private lateinit var notIncludedIngredientsAdapter: IngredientsAdapter
    private lateinit var numberOfPersonsAdapter: ArrayAdapter<ServingSizeUiModel>

    companion object {
        // The key written here must match the one parseBundle reads; a different key would leave
        // the presenter initialised with a null open mode.
        fun newInstance(openMode: OpenMode): RecipeDetailsFragment {
            return RecipeDetailsFragment().apply {
                arguments = bundleOf("BUNDLE_OPEN_MODE" to openMode)
            }
        }
    }

    /**
     * The content description always gets the plain description, so accessibility text never
     * contains markup. The visible text uses the HTML version only when one is non-empty, parsed
     * in legacy mode with no image getter or tag handler.
     */
    override fun setDescription(description: String, html: String?) {
        with(binding.textViewDescription) {
            contentDescription = description
            text = if (html.isNullOrEmpty()) {
                description
            } else {
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            }
        }
    }

    /**
     * Runs before any view exists, so the presenter learns its open mode before it can push
     * content to the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseBundle(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The hosting activity must implement RecipeCallbackProvider; the unchecked cast throws
        // ClassCastException otherwise. The callback is set before the base class inflates the
        // layout.
        presenter.setCallback(callback = (activity as RecipeCallbackProvider).callback)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLabels()
        setupDefaultViews()
    }

    override fun onStart() {
        super.onStart()

        // When the fragment is not marked visible to the user, the presenter start is skipped
        // here; onScreenVisible forwards visibility to the presenter separately.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * Every label comes from stringProvider keys rather than Android resources. Each expandable
     * header is paired through toggleWith with the content layout it controls.
     */
    private fun setupLabels() {
        binding.textViewTranslateDescription.text = stringProvider.getString("translate")
        binding.simpleExpandableViewNutritionFacts.setLabel(stringProvider.getString("recipeDetails.recipe.nutritionFacts"))
        binding.simpleExpandableViewNutritionFacts.toggleWith(binding.layoutNutritionFacts)
        binding.nutritionFactsView.setLabels(
            stringProvider.getString("recipeDetails.recipe.nutritionFacts.perServings"),
            stringProvider.getString("recipeDetails.recipe.nutritionFacts.per100g")
        )
        binding.simpleExpandableViewUtensils.setLabel(stringProvider.getString("recipeDetails.recipe.utensils"))
        binding.simpleExpandableViewUtensils.toggleWith(binding.utensilsView)
        binding.simpleExpandableViewIngredients.toggleWith(binding.layoutIngredients)
        binding.simpleExpandableViewIngredients.setLabel(stringProvider.getString("recipeDetails.recipe.ingredients"))
        binding.textViewNotIncludedIngredientsMessage.text = stringProvider.getString("recipeDetails.recipe.allergensDisclaimer")
    }

    @Suppress("LongMethod")
    private fun setupDefaultViews() {
        // Applies the theme's selectable ripple while keeping the section's existing padding.
        ViewUtils.setBackgroundFromAttributeAndKeepPadding(
            view = binding.layoutStartCookingSection,
            backgroundAttr = AppCompatR.attr.selectableItemBackground
        )
        // The click reaches the presenter only once showStartCookingSection has made this section
        // visible.
        binding.layoutStartCookingSection.setOnClickListener {
            presenter.onStartCookingClick()
        }
        // Read from a resource, so the column count can differ by device configuration; both
        // ingredient grids use the same value.
        val spanCount = requireContext().resources.getInteger(R.integer.ingredients_column_count)
        with(binding.recyclerViewIncludedIngredients) {
            setHasFixedSize(false)
            // Turning off nested scrolling leaves scrolling to the enclosing screen rather than to
            // each grid.
            isNestedScrollingEnabled = false
            // Taps on a shipped ingredient go to onShippedIngredientClick. The presenter can then
            // refresh a single row through updateShippedIngredient.
            includedIngredientsAdapter =
                IngredientsAdapter(
                    presenter::onShippedIngredientClick,
                    imageLoader,
                    stringProvider,
                )
            adapter = includedIngredientsAdapter
            layoutManager =
                GridLayoutManager(
                    context,
                    spanCount,
                )
        }
        with(binding.recyclerViewNotIncludedIngredients) {
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // Same grid setup as the shipped list, but taps route to onNonShippedIngredientClick
            // and refreshes to updateNonShippedIngredient.
            notIncludedIngredientsAdapter =
                IngredientsAdapter(
                    presenter::onNonShippedIngredientClick,
                    imageLoader,
                    stringProvider,
                )
            adapter = notIncludedIngredientsAdapter
            layoutManager =
                GridLayoutManager(
                    context,
                    spanCount,
                )
        }
        with(binding.spinnerNumberOfPersons) {
            // Starts empty; its entries arrive only through showServingSizes.
            numberOfPersonsAdapter = ArrayAdapter(
                context,
                R.layout.v_serving_size_selected_item
            )
            adapter = numberOfPersonsAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Skips the selection callback fired when the spinner is first populated
                private var isFirstTime = true
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Later selections pass the index in the list given to showServingSizes;
                    // choosing the third size calls onServingSizeChanged(2).
                    if (!isFirstTime) {
                        presenter.onServingSizeChanged(position)
                    } else {
                        isFirstTime = false
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) = Unit
            }
        }
        // The fromUser check keeps the programmatic value set in setRating from reaching
        // onRateClick. A touched value of 4.0 is sent as 4, and any fraction would be dropped by
        // toInt.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    presenter.onRateClick(rating.toInt())
                }
            }

        binding.imageViewRatingComment.setOnClickListener { presenter.onRateCommentClick() }
    }

    override fun setRecipeTitle(name: String) {
        binding.textViewTitle.text = name
    }

    /**
     * A null or empty headline removes the headline view from the layout entirely, rather than
     * leaving it blank.
     */
    override fun setHeadline(headline: String?) {
        if (headline.isNullOrEmpty()) {
            binding.textViewHeadline.visibility = View.GONE
        } else {
            binding.textViewHeadline.visibility = View.VISIBLE
            binding.textViewHeadline.text = headline
        }
    }

    override fun setRating(rating: Int, contentDescription: String) {
        // The rating row is shown at once, but the value and its description are applied in a
        // posted runnable that runs on a later pass of the main thread.
        binding.layoutRating.visibility = View.VISIBLE
        binding.ratingBar.post {
            binding.ratingBar?.rating = rating.toFloat()
            binding.ratingBar.contentDescription = contentDescription
        }
    }

    override fun showLabel(foregroundColor: String, backgroundColor: String, title: String) {
        val view = RecipeCardLabelFactory.generateBasicLabel(
            binding.layoutLabels,
            labelValue = title,
            colorBackground = backgroundColor,
            colorText = foregroundColor
        )
        // Inserting at index 0 puts each new label before earlier ones; showing A and then B
        // displays B, A.
        binding.layoutLabels.addView(view, 0)
    }

    /**
     * An empty description leaves the button's visibility and listener untouched. Otherwise the
     * button is visible only when in-app translation applies. The click reports whether
     * application translation is in use.
     */
    override fun showTranslateDescriptionButton(description: String) {
        if (description.isNotEmpty()) {
            binding.textViewTranslateDescription.visibility =
                if (inAppTranslationProvider.isInAppTranslationApplicable()) View.VISIBLE else View.GONE
            binding.textViewTranslateDescription.setOnClickListener {
                presenter.onTranslateClicked(
                    isStorePlatformLanguage = inAppTranslationProvider.isApplicationTranslation()
                )
            }
        }
    }

    override fun showTranslationDialog(description: String) {
        if (inAppTranslationProvider.isInAppTranslationApplicable()) {
            // The allergen text is appended after a newline only when non-empty, so "Soup" with
            // allergens "Milk" becomes "Soup\nMilk", while no allergens leaves just "Soup".
            val combinedText = description + if (binding.recipePropertiesTextViewAllergens.text.isNotEmpty()) {
                "\n" + binding.recipePropertiesTextViewAllergens.text
            } else {
                ""
            }
            // Launches whatever intent the translation provider builds for the combined text.
            startActivity(inAppTranslationProvider.provideTranslationIntent(combinedText))
        }
    }

    override fun hideTranslateButton() {
        binding.textViewTranslateDescription.visibility = View.GONE
    }

    override fun hideDescription() {
        binding.textViewDescription.visibility = View.GONE
    }

    override fun hideAllergens() {
        binding.recipePropertiesTextViewAllergens.visibility = View.GONE
    }

    override fun showAllergens(model: RecipePropertiesUiModel) {
        binding.recipePropertiesTextViewAllergens.bind(model)
        binding.recipePropertiesTextViewAllergens.visibility = View.VISIBLE
    }

    /**
     * The disclaimer text is set only when shown; hiding it keeps whatever text it had.
     */
    override fun showAllergensDisclaimer(show: Boolean) {
        binding.textViewAllergensDisclaimer.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (show) {
            binding.textViewAllergensDisclaimer.text = stringProvider.getString("recipeDetails.recipe.allergensDisclaimer")
        }
    }

    override fun setInfo(model: RecipeInfoUiModel) {
        binding.recipeInfoView.bind(model)
        // Read after bind, so the divider follows whatever visibility bind left on the info view.
        binding.dividerProperties.root.visibility = if (binding.recipeInfoView.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun hideTags() {
        binding.recipePropertiesTextViewTags.visibility = View.GONE
    }

    /**
     * An empty shipped list hides only its grid. An empty non-shipped list hides its divider,
     * message and grid. The whole ingredients section disappears only when both are empty; for
     * example, 3 shipped and 0 non-shipped keeps the section with just the included grid.
     */
    override fun showIngredients(shippedIngredientUiModelList: List<IngredientUiModel>, nonShippedIngredientUiModelList: List<IngredientUiModel>) {
        if (shippedIngredientUiModelList.isEmpty()) {
            binding.recyclerViewIncludedIngredients.visibility = View.GONE
        } else {
            includedIngredientsAdapter.setIngredientList(shippedIngredientUiModelList)
        }
        if (nonShippedIngredientUiModelList.isEmpty()) {
            binding.dividerNotIncludedIngredientsMessage.root.visibility = View.GONE
            binding.textViewNotIncludedIngredientsMessage.visibility = View.GONE
            binding.recyclerViewNotIncludedIngredients.visibility = View.GONE
        } else {
            notIncludedIngredientsAdapter.setIngredientList(nonShippedIngredientUiModelList)
        }

        // Visibility is only ever turned off by the per-list branches above, never back on, so a
        // view hidden once stays hidden even if a later call brings items.
        val visibility = if (shippedIngredientUiModelList.isEmpty() && nonShippedIngredientUiModelList.isEmpty()) View.GONE else View.VISIBLE
        binding.dividerIngredients.root.visibility = visibility
        binding.simpleExpandableViewIngredients.visibility = visibility
        binding.layoutIngredients.visibility = visibility
    }

    override fun showProgress(show: Boolean) {
        binding.progressView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showRatingMessageIcon(show: Boolean) {
        binding.dividerRating1.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.dividerRating2.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.imageViewRatingComment.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showStartCookingSection(message: String) {
        binding.textViewStartCooking.text = message
        binding.dividerStartCookingSection.root.visibility = View.VISIBLE
        binding.layoutStartCookingSection.visibility = View.VISIBLE
    }

    override fun showTags(model: RecipePropertiesUiModel) {
        binding.recipePropertiesTextViewTags.bind(model)
        binding.recipePropertiesTextViewTags.visibility = View.VISIBLE
    }

    override fun showNutritionServingOptions(show: Boolean) {
        if (show) {
            binding.nutritionFactsView.showTabs()
        } else {
            binding.nutritionFactsView.hideTabs()
        }
    }

    /**
     * Tabs are hidden first and shown again only when per-100 g values exist, so per-serving data
     * alone shows no tabs. A later showNutritionServingOptions call can override this.
     */
    override fun setNutrition(perServingModels: List<NutritionValueUiModel>, per100gModels: List<NutritionValueUiModel>) {
        binding.nutritionFactsView.hideTabs()
        if (perServingModels.isNotEmpty()) {
            binding.nutritionFactsView.setPerServing(perServingModels)
        }
        if (per100gModels.isNotEmpty()) {
            binding.nutritionFactsView.setPer100g(per100gModels)
            binding.nutritionFactsView.showTabs()
        }
    }

    override fun showNutritionDisclaimer(show: Boolean) {
        if (show) {
            binding.textViewNutritionFactsDisclaimer.visibility = View.VISIBLE
            binding.textViewNutritionFactsDisclaimer.text = stringProvider.getString("recipeDetails.recipe.nutritionDisclaimer")
        } else {
            binding.textViewNutritionFactsDisclaimer.visibility = View.GONE
        }
    }

    /**
     * An empty array removes the whole utensils section: header, divider and list.
     */
    override fun setUtensils(utensils: Array<String>) {
        if (utensils.isNotEmpty()) {
            binding.utensilsView.setUtensils(utensils.toList())
        } else {
            binding.dividerUtensils.root.visibility = View.GONE
            binding.utensilsView.visibility = View.GONE
            binding.simpleExpandableViewUtensils.visibility = View.GONE
        }
    }

    override fun showServingSizes(servingSizeUiModelList: List<ServingSizeUiModel>) {
        // addAll appends to any entries already present, so a second call adds the sizes again
        // after the first set.
        numberOfPersonsAdapter.addAll(servingSizeUiModelList)
        // With zero or one size there is nothing to choose, so the spinner is disabled and its
        // background removed so it does not look selectable.
        if (servingSizeUiModelList.size <= 1) {
            binding.spinnerNumberOfPersons.isEnabled = false
            binding.spinnerNumberOfPersons.background = null
        }
    }

    override fun updateShippedIngredient(position: Int) {
        // The position refers to the order of the shipped list last passed to showIngredients.
        includedIngredientsAdapter.notifyItemChanged(position)
    }

    override fun updateNonShippedIngredient(position: Int) {
        notIncludedIngredientsAdapter.notifyItemChanged(position)
    }

    override fun addFooterSpace() {
        // Appends a new spacer at the end of the root layout on every call, so repeated calls add
        // repeated spacers.
        binding.layoutRoot.addView(createSpaceForFooter())
    }

    override fun showRatingMessage(message: String) {
        binding.textViewRatingMessage.text = message
    }

    /**
     * enabled shows ic_message_icon, otherwise ic_comment_icon. Without an attached activity the
     * chain yields null, which clears the image.
     */
    override fun enableRatingIcon(enabled: Boolean) {
        binding.imageViewRatingComment.setImageDrawable(
            activity?.resources?.drawable(if (enabled) R.drawable.ic_message_icon else R.drawable.ic_comment_icon)
        )
    }

    override fun expandIngredientsSection() {
        // Posted so the simulated tap on the header runs after pending layout work, as a user tap
        // would.
        binding.simpleExpandableViewIngredients.post {
            binding.simpleExpandableViewIngredients?.performClick()
        }
    }

    override fun onScreenVisible() {
        presenter.onScreenVisible()
    }

    override fun getScreenName(): String = screenName

    override fun getReadableData(): String? = readableData

    override fun showRatingDialog(
        recipeId: String,
        recipeTitle: String,
        recipeRating: RecipeRatingUiModel,
        recipeAuthor: String,
        isEditable: Boolean,
        origin: RecipeRatingOrigin
    ) {
        // Packs the arguments into RateRecipeScreenData and shows the dialog on the parent
        // fragment manager without a tag.
        RateRecipeScreenData(
            recipeId,
            recipeTitle,
            recipeRating,
            recipeAuthor,
            isEditable,
            origin
        ).also {
            val rateRecipeDialogFragment = RateRecipeDialogFragment.newInstance(it)
            rateRecipeDialogFragment.show(parentFragmentManager, null)
        }
    }

    override fun showRatingError(text: String) {
        // Anchored on the root layout and shown for Snackbar's long duration.
        Snackbar.make(binding.layoutRoot, text, Snackbar.LENGTH_LONG).show()
    }

    override fun setCommentContentDescription(contentDescription: String) {
        binding.imageViewRatingComment.contentDescription = contentDescription
    }

    /**
     * A null bundle or a missing entry yields a null open mode, and that null is still passed to
     * initWith.
     */
    private fun parseBundle(bundle: Bundle?) {
        val openMode = bundle?.getParcelable<OpenMode>("BUNDLE_OPEN_MODE")
        presenter.initWith(openMode)
    }
}
