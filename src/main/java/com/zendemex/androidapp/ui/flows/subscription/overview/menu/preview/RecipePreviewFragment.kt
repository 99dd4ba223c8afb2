/*
 * Shows one recipe's details (image, title, description, allergens, nutrition, utensils,
 * ingredients, tags, modularity) and the bottom action area for adding, changing quantity of,
 * cooking or rating it. Two presenters drive it through the view contracts: recipePreviewPresenter
 * handles content and is initialised in onCreate, while actionButtonPresenter handles the action
 * area and is attached and initialised in onViewCreated and detached in onDestroyView. Both are
 * built from the same arguments written by newInstance: recipe, delivery date and subscription
 * ids, an optional action info and the close-button style. setupDefaultViews creates the
 * ingredient adapters, so it has to run before showIngredients. Closing is reported to the parent
 * through a fragment result keyed by TAG.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRecipePreviewBinding
import com.zendemex.androidapp.databinding.VRecipePreviewActionBinding
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.ui.flows.main.recipe.tags.RecipeTagPreviewUiModel
import com.zendemex.androidapp.ui.flows.recipe.RecipeActivity
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info.RecipeInfoUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.property.RecipePropertiesUiModel
import com.zendemex.androidapp.ui.flows.recipe.cooking.translation.InAppTranslationProvider
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeDialogFragment
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.PartnershipUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.ModularityBottomSheetFragment
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionalCardActivity
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonContract
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonPresenter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.description.RecipeDescriptionUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientRecipePreviewAdapter
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients.IngredientRecipePreviewUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.soldout.model.SoldOutConfirmation
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipUiModel
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.androidapp.util.ViewUtils
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.di.Injectable
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.androidapp.presentation.extensions.drawable
import com.zendemex.presentation.extensions.gone
import com.zendemex.presentation.extensions.show
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Recipe preview fragment for showing information about a recipe.
 */
class RecipePreviewFragment :
    BaseFragment(R.layout.f_recipe_preview),
    RecipePreviewContract.View,
    PreviewActionButtonContract.View,
    Injectable,
    HasAndroidInjector {

    /**
     * Dagger supplies this injector, and androidInjector returns it, so child fragments (such as
     * the modularity bottom sheet shown in childFragmentManager) can be injected from this
     * fragment.
     */
    @Inject
    lateinit var childFragmentInjector: AndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    @Inject
    lateinit var recipePreviewPresenter: RecipePreviewPresenter
    /**
     * BaseFragment gets the content presenter here; actionButtonPresenter is not returned, so this
     * fragment attaches and detaches it itself.
     */
    override fun getPresenter(): MvpPresenter<*> = recipePreviewPresenter

    @Inject
    lateinit var actionButtonPresenter: PreviewActionButtonPresenter

    @Inject lateinit var inAppTranslationProvider: InAppTranslationProvider

    @Inject
    lateinit var tooltipDisplayHandler: MyMenuTooltipDisplayHandler

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Valid only while the view exists; every binding access below assumes it is called between
     * onViewCreated and onDestroyView.
     */
    private val binding: FRecipePreviewBinding by viewBinding(FRecipePreviewBinding::bind)
    private val actionInnerLayout: VRecipePreviewActionBinding get() = binding.actionInnerLayout

    /**
     * The three id getters use requireNotNull, so a fragment created without these arguments
     * throws on first access, which happens in onCreate through initRecipePreviewPresenter.
     */
    private val recipeId: String by lazy {
        requireNotNull(arguments?.getString(BUNDLE_RECIPE_ID))
    }
    private val deliveryDateId: String by lazy {
        requireNotNull(arguments?.getString(BUNDLE_DELIVERY_DATE_ID))
    }
    private val subscriptionId: String by lazy {
        requireNotNull(arguments?.getString(BUNDLE_SUBSCRIPTION_ID))
    }
    /**
     * newInstance leaves this key out when its info is null; the getter then falls back to
     * PreviewActionButtonInfo.None, so both presenters always receive a non-null value.
     */
    private val actionButtonInfo: PreviewActionButtonInfo by lazy {
        arguments?.getParcelable(BUNDLE_ACTION_MODEL) ?: PreviewActionButtonInfo.None
    }
    /**
     * Holds the enum name written by newInstance; valueOf throws on a name that is not a
     * DialogCloseButton constant, and a missing key gives null, which every check below treats as
     * "not ROUND_X_BUTTON" and "not TEXT".
     */
    private val dialogCloseButton: DialogCloseButton? by lazy {
        arguments?.getString(MODULARITY_ADDON_RECIPE)?.let { enumName ->
            DialogCloseButton.valueOf(enumName)
        }
    }

    /**
     * Created in setupDefaultViews; showIngredients uses them, so calling it first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shippedIngredientsAdapter: IngredientRecipePreviewAdapter
    private lateinit var notShippedIngredientsAdapter: IngredientRecipePreviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance and before any view exists, which also forces the lazy
        // argument reads.
        initRecipePreviewPresenter()
    }

    /**
     * The action button presenter is attached in onViewCreated and detached here, so every
     * view recreation attaches it again after a matching detach.
     */
    override fun onDestroyView() {
        actionButtonPresenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here pairs with the detach in onDestroyView; the presenter is initialised
        // right after it has a view to call back.
        initActionButtonPresenter()
        setDialogCloseButton()
        // The ingredients section opens expanded, unlike the nutrition and utensils sections,
        // which get no such call.
        binding.simpleExpandableViewIngredients.startAsExpanded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for the rating dialog started in showRecipeRateScreen are handled; other
        // request codes are ignored.
        if (requestCode == REQUEST_CODE_RATE_RECIPE) {
            // The rating bar is enabled again even when no data comes back, so it is usable after
            // the dialog closes either way.
            binding.actionInnerLayout.viewRecipeRating.toggleRatingBar(true)
            data?.let {
                // A result that lacks the extra becomes RecipeRatingUiModel.EMPTY, but a null
                // Intent skips the presenter update altogether.
                val recipeRatingUiModel = it.getParcelableExtra<RecipeRatingUiModel>(KEY_RATING)
                    ?: RecipeRatingUiModel.EMPTY
                actionButtonPresenter.onRatingUpdated(recipeRatingUiModel)
            }
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun setAddMealAndModularityFooter(model: EditableRecipeFooterUiModel.Add) {
        binding.actionLayout.show()
        binding.space.show()
        // The two editable footers exclude each other: the add footer is shown here and the
        // quantity footer hidden, while setQuantityAndModularityFooter does the reverse.
        actionInnerLayout.viewQuantityAndModularityFooter.gone()
        actionInnerLayout.viewAddMealAndModularityFooter.apply view@{
            bind(model)
            setOnAddClickListener { actionButtonPresenter.onAddMealClick() }
            // With no extra cost, takeIf yields the view and the add button fills the row
            // (MATCH_PARENT); with a surcharge, takeIf yields null and the elvis branch shrinks it
            // to WRAP_CONTENT, leaving room for the cost text.
            takeIf { model.surchargeModel.extraCost.isEmpty() }
                ?.run { actionInnerLayout.viewAddMealAndModularityFooter.updateAddMealWidth(ViewGroup.LayoutParams.MATCH_PARENT) }
                ?: actionInnerLayout.viewAddMealAndModularityFooter.updateAddMealWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    override fun setQuantityAndModularityFooter(model: EditableRecipeFooterUiModel.Selected) {
        binding.actionLayout.show()
        binding.space.show()
        actionInnerLayout.viewAddMealAndModularityFooter.gone()
        actionInnerLayout.viewQuantityAndModularityFooter.apply view@{
            bind(model)
            setOnQuantityDecreasedListener { actionButtonPresenter.onQuantityDecreasedClick() }
            setOnQuantityIncreasedListener { actionButtonPresenter.onQuantityIncreasedClick() }
            // The selection background is set from code each time the selected state is bound.
            background = this@view.resources.drawable(R.drawable.bg_meal_selection)
            show()
        }
    }

    override fun hideAllergens() {
        binding.recipePropertiesTextViewAllergens.gone()
    }

    override fun hideTags() {
        binding.viewRecipeTags.gone()
        binding.dividerTags.root.gone()
    }

    override fun close() {
        // Closing does not pop the fragment itself; it posts an empty result under TAG on the
        // parent fragment manager, leaving any removal to whoever listens for that key.
        parentFragmentManager.setFragmentResult(TAG, Bundle.EMPTY)
    }

    override fun showProgress(isVisible: Boolean) {
        binding.progressBar.isVisible = isVisible
    }

    override fun setupDefaultViews(uiModel: RecipePreviewUiModel) {
        binding.simpleExpandableViewNutritionFacts.setLabel(uiModel.nutritionUiModel.nutritionFactsTitle)
        // Each expandable header is linked to the container it opens and closes; the ingredients
        // header is linked later in showIngredients.
        binding.simpleExpandableViewNutritionFacts.toggleWith(binding.layoutNutritionFacts)
        binding.nutritionFactsView.setLabels(
            uiModel.nutritionUiModel.nutritionPerServingsTitle,
            uiModel.nutritionUiModel.nutritionPer100gTitle
        )
        binding.simpleExpandableViewUtensils.setLabel(uiModel.utensilsTitle)
        binding.simpleExpandableViewUtensils.toggleWith(binding.utensilsView)
        binding.simpleExpandableViewIngredients.setLabel(uiModel.ingredientsSectionRecipePreviewUiModel.ingredientsTitle)
        // The ripple background is applied while keeping the layout's padding, so the
        // start-cooking row gets touch feedback without losing its spacing.
        ViewUtils.setBackgroundFromAttributeAndKeepPadding(
            binding.layoutStartCookingSection,
            androidx.appcompat.R.attr.selectableItemBackground
        )
        binding.layoutStartCookingSection.setOnClickListener {
            // The recipe id is taken from the model captured here, not from the fragment
            // arguments.
            recipePreviewPresenter.onStartCookingClick(uiModel.id)
        }
        binding.imageViewClose.setOnClickListener {
            close()
        }

        binding.textViewNotIncludedIngredientsMessage.text =
            uiModel.ingredientsSectionRecipePreviewUiModel.nonShippedIngredientsTitle

        binding.recyclerViewIncludedIngredients.apply {
            // Both lists sit inside the outer scrolling layout, so their own nested scrolling is
            // turned off and their size is left to change with content.
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            // A new adapter is created on every call, so a repeated setupDefaultViews replaces the
            // lists' contents until showIngredients submits again.
            shippedIngredientsAdapter = IngredientRecipePreviewAdapter(imageLoader)
            adapter = shippedIngredientsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.recyclerViewNotIncludedIngredients.apply {
            isNestedScrollingEnabled = false
            setHasFixedSize(false)
            notShippedIngredientsAdapter = IngredientRecipePreviewAdapter(imageLoader)
            adapter = notShippedIngredientsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun setRecipeImage(imageLink: UrlPresentation, imageAlpha: Float) {
        // Nothing is loaded when no URL is present. With ROUND_X_BUTTON the large header image is
        // used; with TEXT or a null style the small image is used, which setDialogCloseButton
        // makes visible in TEXT mode.
        imageLink.applyIfPresent { url ->
            val tag = RecipePreviewDialogFragment::class.java.simpleName

            if (dialogCloseButton == DialogCloseButton.ROUND_X_BUTTON) {
                imageLoader.loadImageByViewSize(binding.imageViewRecipeImage, url, tag)
                binding.imageViewRecipeImage.alpha = imageAlpha
            } else {
                imageLoader.loadImageByViewSize(binding.imageViewRecipeImageSmall, url, tag)
                binding.imageViewRecipeImageSmall.alpha = imageAlpha
            }
        }
    }

    override fun showLabel(label: UiModel) {
        binding.viewLabels.bind(label)
    }

    override fun setRecipeTitle(name: String) {
        binding.textViewTitle.text = name
    }

    override fun setPartnership(model: UiModel) {
        // The partnership view is bound for any model, but its divider appears only for
        // PartnershipUiModel.
        val isPartnership = model is PartnershipUiModel
        binding.dividerPartnership.root.isVisible = isPartnership
        binding.viewRecipePreviewPartnership.bind(model, imageLoader)
    }

    override fun setHeadline(headline: String) {
        // An empty headline hides the text view instead of leaving an empty line.
        if (headline.isEmpty()) {
            binding.textViewHeadline.gone()
        } else {
            binding.textViewHeadline.show()
            binding.textViewHeadline.text = headline
        }
    }

    override fun setInfo(recipeInfoUiModel: RecipeInfoUiModel) {
        binding.recipeInfoView.bind(recipeInfoUiModel)
        // Must follow bind, since the divider copies whatever visibility bind gave the info view.
        binding.dividerInfo.root.isVisible = binding.recipeInfoView.isVisible
    }

    override fun renderDescription(uiModel: RecipePreviewUiModel) {
        val descriptionUiModel = uiModel.descriptionUiModel
        // The EMPTY model hides the whole description view; otherwise the translate click sends
        // the title, description text and showTranslate flag captured at bind time.
        if (descriptionUiModel != RecipeDescriptionUiModel.EMPTY) {
            binding.viewRecipeDescription.setOnTranslateClickListener {
                recipePreviewPresenter.onTranslateClicked(
                    uiModel.title,
                    descriptionUiModel.description,
                    descriptionUiModel.showTranslate
                )
            }
            binding.viewRecipeDescription.bind(descriptionUiModel)
        } else {
            binding.viewRecipeDescription.gone()
        }
    }

    override fun showTranslationDialog(description: String) {
        if (inAppTranslationProvider.isInAppTranslationApplicable()) {
            val allergensText = binding.recipePropertiesTextViewAllergens.text
            // The allergens text already on screen is appended on a new line only when it is
            // non-empty; for example "Spicy stew" and "Contains: milk" become "Spicy
            // stew\nContains: milk".
            val fullText = description + if (allergensText.isNotEmpty()) "\n$allergensText" else ""
            // When in-app translation does not apply, the click does nothing.
            startActivity(inAppTranslationProvider.provideTranslationIntent(fullText))
        }
    }

    override fun showAllergens(allergensModel: RecipePropertiesUiModel) {
        binding.recipePropertiesTextViewAllergens.bind(allergensModel)
        binding.recipePropertiesTextViewAllergens.show()
    }

    override fun setNutrition(nutritionModel: NutritionUiModel, isDisclaimerVisible: Boolean) {
        // An EMPTY model leaves the nutrition views untouched, disclaimer included.
        if (nutritionModel != NutritionUiModel.EMPTY) {
            // Tabs are hidden first and shown again only when per-100g values exist, so a recipe
            // with only per-serving values shows a single table without tabs.
            binding.nutritionFactsView.hideTabs()
            if (nutritionModel.nutritionValuesPerServing.isNotEmpty()) {
                binding.nutritionFactsView.setPerServing(nutritionModel.nutritionValuesPerServing)
            }
            if (nutritionModel.nutritionValuesPer100g.isNotEmpty()) {
                binding.nutritionFactsView.setPer100g(nutritionModel.nutritionValuesPer100g)
                binding.nutritionFactsView.showTabs()
            }
            binding.textViewNutritionFactsDisclaimer.isVisible = isDisclaimerVisible
            binding.textViewNutritionFactsDisclaimer.text = nutritionModel.nutritionDisclaimer
        }
    }

    override fun setUtensils(utensils: List<String>) {
        // The divider, list and header all follow one flag, so an empty list hides the whole
        // utensils section.
        val hasUtensils = utensils.isNotEmpty()
        binding.utensilsView.setUtensils(utensils)
        binding.dividerUtensils.root.isVisible = hasUtensils
        binding.utensilsView.isVisible = hasUtensils
        binding.simpleExpandableViewUtensils.isVisible = hasUtensils
    }

    override fun showAllergensDisclaimer(allergensDisclaimer: String, isDisclaimerVisible: Boolean) {
        binding.textViewAllergensDisclaimer.isVisible = isDisclaimerVisible
        binding.textViewAllergensDisclaimer.text = allergensDisclaimer
    }

    override fun showCookIt(model: PreviewActionButtonUiModel.Delivered) {
        binding.actionLayout.show()
        binding.space.show()
        // Both editable footers are hidden so only the cook-it view remains in the action area.
        actionInnerLayout.viewQuantityAndModularityFooter.gone()
        actionInnerLayout.viewAddMealAndModularityFooter.gone()
        actionInnerLayout.viewCookIt.run view@{
            show()
            bind(model.cookItModel)
            // Both callbacks pass the whole Delivered model, so the presenter gets the data it was
            // shown with.
            setOnCookClickListener { actionButtonPresenter.onCookItClick(model) }
            setOnNutritionClickListener { actionButtonPresenter.onNutritionsClick(model) }
        }
    }

    override fun showIngredients(
        shippedIngredientList: List<IngredientRecipePreviewUiModel>,
        nonShippedIngredientList: List<IngredientRecipePreviewUiModel>,
        servingsText: String
    ) {
        // Servings text, each list and the not-included message are hidden when empty, so only
        // sections with content take space.
        binding.textViewIngredientsServings.isVisible = servingsText.isNotEmpty()
        binding.textViewIngredientsServings.text = servingsText

        binding.recyclerViewIncludedIngredients.isVisible = shippedIngredientList.isNotEmpty()
        shippedIngredientsAdapter.submitList(shippedIngredientList)

        val hasNotShippedIngredients = nonShippedIngredientList.isNotEmpty()
        binding.dividerNotIncludedIngredientsMessage.root.isVisible = hasNotShippedIngredients
        binding.textViewNotIncludedIngredientsMessage.isVisible = hasNotShippedIngredients
        binding.recyclerViewNotIncludedIngredients.isVisible = hasNotShippedIngredients
        notShippedIngredientsAdapter.submitList(nonShippedIngredientList)

        // Linked here rather than in setupDefaultViews, so the header only controls the ingredient
        // layout after the lists are filled.
        binding.simpleExpandableViewIngredients.toggleWith(binding.layoutIngredients)

        // When both lists are empty the whole ingredients section disappears, header and divider
        // included; one non-empty list is enough to show it.
        val hasNoIngredients = shippedIngredientList.isEmpty() && nonShippedIngredientList.isEmpty()
        binding.dividerIngredients.root.isVisible = hasNoIngredients.not()
        binding.simpleExpandableViewIngredients.isVisible = hasNoIngredients.not()
        binding.layoutIngredients.isVisible = hasNoIngredients.not()
    }

    override fun showRating(model: PreviewActionButtonUiModel.Rating) {
        binding.actionLayout.show()
        binding.space.show()
        actionInnerLayout.viewAddMealAndModularityFooter.gone()
        actionInnerLayout.viewQuantityAndModularityFooter.gone()
        // All other action views are hidden, so rating is the only action shown.
        actionInnerLayout.viewCookIt.gone()
        actionInnerLayout.viewRecipeRating.run view@{
            show()
            bind(model.ratingModel)
            setOnCommentClickListener { actionButtonPresenter.onCommentClicked(model) }
            // Only changes made by the user are forwarded, so binding a saved rating does not
            // report a new one; the rating is truncated to an Int, e.g. 3.5 becomes 3.
            setOnRatingBarChangeListener { rating, isFromUser ->
                if (isFromUser) actionButtonPresenter.onRateClicked(model, rating.toInt())
            }
        }
    }

    override fun showStartCookingSection(startCookingSectionTitle: String, isClickable: Boolean) {
        binding.textViewStartCooking.text = startCookingSectionTitle
        binding.dividerStartCookingSection.root.show()
        binding.layoutStartCookingSection.show()
        binding.layoutStartCookingSection.isClickable = isClickable
        // A section that is not clickable shows a lock instead of the arrow.
        if (!isClickable) {
            binding.imageViewStartCookingArrow.setImageResource(R.drawable.ic_lock)
        }
    }

    override fun showTags(tags: List<RecipeTagPreviewUiModel>) {
        binding.viewRecipeTags.bind(tags)
        binding.viewRecipeTags.show()
    }

    override fun openCookingSteps(recipeId: String) {
        // Opens the cooking steps in delivered mode with isSmartStart set.
        startActivity(RecipeActivity.createDeliveredMode(requireContext(), recipeId, isSmartStart = true))
    }

    override fun openNutritionCard(screenName: String, nutritionCardData: NutritionCardData) {
        startActivity(NutritionalCardActivity.createIntent(requireContext(), screenName, nutritionCardData))
    }

    override fun showRecipeRateScreen(data: RateRecipeScreenData) {
        RateRecipeDialogFragment.newInstance(data).run {
            // The target fragment and REQUEST_CODE_RATE_RECIPE route the dialog's result back to
            // onActivityResult above.
            setTargetFragment(this@RecipePreviewFragment, REQUEST_CODE_RATE_RECIPE)
            show(parentFragmentManager, null)
        }
    }

    override fun showTooltip(tooltipUiModel: TooltipUiModel) {
        // The tooltip is anchored to the action area inside the root container, so it needs the
        // action layout to be laid out.
        tooltipDisplayHandler.showRecipePreviewTooltip(tooltipUiModel, binding.actionInnerLayout.root, binding.rootContainer)
    }

    override fun showSoldOutConfirmation(
        title: String,
        description: String,
        positiveButtonText: String,
        negativeButtonText: String,
        confirmation: SoldOutConfirmation
    ) {
        // Confirming notifies both presenters with the same confirmation, since each keeps its own
        // selection state; dismissing or touching outside notifies neither.
        DialogFactory.showDialogWithTwoButtons(
            context = requireContext(),
            title = title,
            text = description,
            positiveButtonTitle = positiveButtonText,
            onSelect = {
                actionButtonPresenter.onSoldOutUnselectionConfirmed(confirmation)
                recipePreviewPresenter.onSoldOutUnselectionConfirmed(confirmation)
            },
            negativeButton = negativeButtonText,
            cancelableOnTouch = true
        )
    }

    override fun showAddonsModularity(model: AddOnsModularityUiModel) {
        binding.viewAddOnsModularityPreview.bind(model)

        // Only the AddOn variant gets a selection listener and the details link; other variants
        // are bound and shown without them.
        val addons = model as? AddOnsModularityUiModel.AddOn

        if (addons != null) {
            binding.viewAddOnsModularityPreview.setOnCheckedChangeListener { checked ->
                recipePreviewPresenter.onAddOnsModularitySelectionChanged(checked)
            }

            binding.textViewShowAddonModularityRecipeDetails.text =
                stringProvider.getString("recipeModularity.addOn.showRecipeDetails")
            binding.textViewShowAddonModularityRecipeDetails.paint?.isUnderlineText = true
            // The link copies the add-on view's visibility as set by bind, so it appears only when
            // that view does.
            binding.textViewShowAddonModularityRecipeDetails.visibility =
                binding.viewAddOnsModularityPreview.visibility

            binding.textViewShowAddonModularityRecipeDetails.setOnClickListener {
                val addOnRecipeId = addons.recipeId
                // The add-on opens in its own preview dialog using the add-on's recipe id but this
                // fragment's delivery date and subscription ids.
                ModularityAddonPreviewDialogFragment.newInstance(
                    deliveryDateId = deliveryDateId,
                    recipeId = addOnRecipeId,
                    subscriptionId = subscriptionId,
                    resultKey = MODULARITY_ADDON_PREVIEW_RESULT_KEY
                ).show(parentFragmentManager, null)
            }
        }
    }

    override fun setAddonModularitySelection(isSelected: Boolean) {
        binding.viewAddOnsModularityPreview.setSelection(isSelected)
    }

    override fun toggleAddonModularitySelection() {
        binding.viewAddOnsModularityPreview.toggleSelection()
    }

    override fun showRecipeModularity(recipeModularityUiModel: RecipeModularityUiModel) {
        binding.viewRecipeModularity.setOnClickListener {
            recipePreviewPresenter.onRecipeModularityClicked()
        }
        binding.viewRecipeModularity.bind(recipeModularityUiModel)
    }

    override fun showRecipeModularityDialog(recipeId: String, isEnabled: Boolean) {
        // Shown in childFragmentManager, where this fragment's child injector is used, with a
        // RecipeId built from the given recipe id and the fragment's own ids.
        ModularityBottomSheetFragment.show(
            childFragmentManager,
            RecipeId(recipeId, deliveryDateId, subscriptionId),
            isEnabled
        )
    }

    private fun initRecipePreviewPresenter() {
        // The content presenter takes one params object built from the argument ids and the action
        // info.
        recipePreviewPresenter.init(
            RecipePreviewContract.Params(
                RecipeId(recipeId, deliveryDateId, subscriptionId),
                actionButtonInfo
            )
        )
    }

    private fun initActionButtonPresenter() {
        // The view is attached before init so callbacks triggered during init can reach this
        // fragment.
        actionButtonPresenter.attachView(this)
        actionButtonPresenter.init(
            actionInfo = actionButtonInfo,
            deliveryDateId = deliveryDateId,
            subscriptionId = subscriptionId
        )
    }

    private fun setDialogCloseButton() {
        // TEXT mode swaps the header image and round X for the small image and an underlined text
        // link; both the X and the link call close.
        if (dialogCloseButton == DialogCloseButton.TEXT) {
            binding.frameLayoutRecipeImage.gone()
            binding.imageViewClose.gone()
            binding.imageViewRecipeImageSmall.show()
            binding.textViewCloseRecipeDetails.text =
                stringProvider.getString("recipeModularity.addOn.closeRecipeDetails")
            binding.textViewCloseRecipeDetails.show()
            binding.textViewCloseRecipeDetails.paint?.isUnderlineText = true
            binding.textViewCloseRecipeDetails.setOnClickListener {
                close()
            }
        }
    }

    companion object {
        private const val TAG = "recipe_preview_fragment"

        private const val BUNDLE_DELIVERY_DATE_ID = "BUNDLE_DELIVERY_DATE_ID"
        private const val BUNDLE_RECIPE_ID = "BUNDLE_RECIPE_ID"
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        private const val BUNDLE_ACTION_MODEL = "BUNDLE_ACTION_MODEL"
        /**
         * Holds the DialogCloseButton enum name that selects between the round X button and the
         * text close link.
         */
        private const val MODULARITY_ADDON_RECIPE = "modularity_addon_recipe"

        /**
         * Request code that pairs showRecipeRateScreen with onActivityResult; KEY_RATING is the
         * extra read from its result.
         */
        private const val REQUEST_CODE_RATE_RECIPE = 203
        private const val KEY_RATING = "rating"
        private const val MODULARITY_ADDON_PREVIEW_RESULT_KEY = "modularity_preview_result_key"

        /**
         * Call this rather than the constructor: the getters above require the three ids from this
         * bundle. The close style defaults to ROUND_X_BUTTON and is always written, while a null
         * info is left out so the getter's None fallback applies.
         */
        fun newInstance(
            deliveryDateId: String,
            recipeId: String,
            subscriptionId: String,
            info: PreviewActionButtonInfo?,
            dialogCloseButton: DialogCloseButton = DialogCloseButton.ROUND_X_BUTTON
        ) = RecipePreviewFragment().apply {
            arguments = bundleOf(
                BUNDLE_DELIVERY_DATE_ID to deliveryDateId,
                BUNDLE_RECIPE_ID to recipeId,
                BUNDLE_SUBSCRIPTION_ID to subscriptionId
            ).apply {
                putString(
                    MODULARITY_ADDON_RECIPE,
                    dialogCloseButton.name
                )
                info?.let { putParcelable(BUNDLE_ACTION_MODEL, it) }
            }
        }
    }
}
