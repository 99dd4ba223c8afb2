/*
 * Shows one cooking step of a recipe and wires it to the injected presenter through the
 * CookingStepContract.View methods, which fill in the description, ingredients grid, utensils and
 * timers. The step index travels in the fragment arguments and is handed to the presenter in
 * onCreate, and the recipe callback is handed over in onCreateView. setupViews, run from
 * onViewCreated, creates the ingredients adapter, so showIngredients and updateIngredient only
 * work after it. Timer views are added at runtime to layoutTimersItems. Their start, cancel and
 * finish callbacks come back here and are republished as TimerEvent on RxBus, and their countdowns
 * are cancelled on pause and refreshed on resume.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.features.legacy.R
import com.zendemex.features.food.cookingsteps.databinding.FCookingStepBinding
import com.zendemex.features.legacy.ui.flows.recipe.RecipeCallbackProvider
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.cookingsteps.cooking.ingredients.IngredientsAdapter
import com.zendemex.features.legacy.ui.flows.recipe.timers.TimerEvent
import com.zendemex.features.legacy.view.timer.listener.TimerListener
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.features.legacy.view.timer.TimerView
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.implementation.InAppTranslationProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CookingStepFragment :
    Hilt_CookingStepFragment(R.layout.f_cooking_step),
    CookingStepContract.View,
    TimerListener {

    @Inject
    lateinit var presenter: CookingStepPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    @Inject
    lateinit var inAppTranslationProvider: InAppTranslationProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding(FCookingStepBinding::bind)

    private var instructions: String? = null
    /**
     * -1 marks that no step was supplied; parseIntent falls back to it when the arguments or the
     * key are missing.
     */
    private var stepIndex: Int = -1
    private lateinit var ingredientsAdapter: IngredientsAdapter

    override val screenName = "Cooking Step"
    /**
     * Gives the plain instructions text, and stays null until showRecipeDescription has run.
     */
    override fun getReadableData(): String? = instructions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the presenter has its step index before onStart or any view callback
        // reaches it.
        parseIntent()
    }

    override fun onStart() {
        super.onStart()
        // presenter.onStart is skipped while this fragment is not flagged as visible to the user.
        if (userVisibleHint) {
            presenter.onStart()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast requires the hosting activity to implement RecipeCallbackProvider; any other
        // host throws ClassCastException here.
        presenter.setCallback((activity as RecipeCallbackProvider).getCallback())

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Children that are not TimerView map to null and are skipped, so only timers are
        // refreshed after onPause cancelled them.
        binding.layoutTimersItems.children.map { it as? TimerView }.forEach { it?.refresh() }
    }

    override fun onPause() {
        // Cancels every timer countdown while the fragment is paused; onResume restores them
        // through refresh.
        binding.layoutTimersItems.children.map { it as? TimerView }.forEach { it?.cancelCountDown() }
        super.onPause()
    }

    override fun showRecipeDescription(instructions: String, instructionsHTML: String?) {
        this.instructions = instructions
        // Accessibility services read the plain text even when the visible text is rendered from
        // HTML.
        binding.textViewDescription.contentDescription = instructions
        // The HTML version is used only when it is non-empty; null or empty falls back to the
        // plain instructions.
        binding.textViewDescription.text = if (instructionsHTML.isNullOrEmpty()) instructions else HtmlCompat.fromHtml(instructionsHTML, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun showIngredients(ingredientUiModelList: List<IngredientUiModel>) {
        // An empty list hides the divider, the expandable header and the grid instead of showing
        // an empty section.
        if (ingredientUiModelList.isEmpty()) {
            binding.dividerIngredients.root.isVisible = false
            binding.simpleExpandableViewIngredients.isVisible = false
            binding.recyclerViewIngredients.isVisible = false
            return
        }
        // Depends on the adapter from setupViews; calling this before onViewCreated throws
        // UninitializedPropertyAccessException.
        ingredientsAdapter.setIngredientList(ingredientUiModelList)
    }

    override fun showTimersSection(show: Boolean) {
        binding.layoutTimers.isVisible = show
    }

    override fun showTimer(recipeTimer: TimerUiModel) {
        // Every call appends a new TimerView, so showing the same model twice gives two views.
        val timerView = TimerView(requireActivity())
        timerView.setRecipeTimer(recipeTimer)
        timerView.setTimerListeners(this)
        binding.layoutTimersItems.addView(timerView)
    }

    override fun bindUtensilsView(utensilsUiModel: UtensilsUiModel) {
        val hasUtensils = utensilsUiModel.utensils.isNotEmpty()
        // An empty utensil list hides only the divider; the utensils view is still bound with the
        // model.
        binding.dividerUtensils.root.isVisible = hasUtensils
        binding.utensilsView.bind(utensilsUiModel)
    }

    override fun showTranslateDescriptionButton(instructions: String) {
        // For empty instructions the button is left as the layout defines it, with no click
        // listener set.
        if (instructions.isNotEmpty()) {
            binding.textViewTranslateDescription.isVisible = inAppTranslationProvider.isInAppTranslationApplicable
            binding.textViewTranslateDescription.setOnClickListener { presenter.onTranslateClicked(inAppTranslationProvider.isApplicationTranslation) }
        }
    }

    override fun showTranslationDialog(instructions: String) {
        // Starts the translation intent only when in-app translation applies; otherwise the call
        // does nothing.
        if (inAppTranslationProvider.isInAppTranslationApplicable) {
            startActivity(inAppTranslationProvider.provideTranslationIntent(instructions))
        }
    }

    override fun showSpaceForFooter() {
        // Each call adds one more footer space to layoutRoot.
        binding.layoutRoot.addView(createSpaceForFooter())
    }

    override fun updateIngredient(position: Int) {
        ingredientsAdapter.notifyItemChanged(position)
    }

    override fun onTimerStart(recipeTimer: TimerUiModel) {
        // Timer changes go out on RxBus so that subscribers outside this fragment can follow them.
        RxBus.publish(TimerEvent(recipeTimer, TimerEvent.EventType.STARTED))
    }

    override fun onTimerCanceled(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, TimerEvent.EventType.CANCELED))
    }

    override fun onTimerFinished(recipeTimer: TimerUiModel) {
        RxBus.publish(TimerEvent(recipeTimer, TimerEvent.EventType.FINISHED))
    }

    override fun onScreenVisible() {
        presenter.onScreenVisible()
    }

    private fun setupViews() {
        binding.nestedScrollViewRoot.isSmoothScrollingEnabled = true
        // The root itself is not important for accessibility, but its children can still be.
        ViewCompat.setImportantForAccessibility(binding.layoutRoot, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
        binding.textViewTranslateDescription.text = stringProvider.getString("translate")
        binding.textViewTimersHeader.contentDescription = stringProvider.getString("timers")
        binding.textViewTimersHeader.text = stringProvider.getString("timers")

        val recyclerView = binding.recyclerViewIngredients
        binding.simpleExpandableViewIngredients.setLabel(stringProvider.getString("recipeDetails.recipe.ingredients"))
        // The expandable header shows and hides the ingredients grid.
        binding.simpleExpandableViewIngredients.toggleWith(recyclerView)
        binding.simpleExpandableViewIngredients.contentDescription = stringProvider.getString("stepsIngredientsHeader")
        // With nested scrolling off, the grid scrolls together with the outer NestedScrollView.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(false)
        ingredientsAdapter = IngredientsAdapter(::onIngredientClick, imageLoader, stringProvider)
        recyclerView.adapter = ingredientsAdapter
        // The column count comes from a resource, so it can differ with the device configuration.
        val columnsCount = recyclerView.context.resources.getInteger(R.integer.ingredientsColumns)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, columnsCount)
    }

    private fun parseIntent() {
        stepIndex = arguments?.getInt(BUNDLE_STEP_NUMBER_EXTRA, -1) ?: -1
        presenter.setStepIndex(stepIndex)
    }

    /**
     * Passed to IngredientsAdapter as the click handler; the presenter decides what changes and
     * may answer through updateIngredient.
     */
    fun onIngredientClick(position: Int) {
        presenter.onIngredientClick(position)
    }

    companion object {
        private const val BUNDLE_STEP_NUMBER_EXTRA = "BUNDLE_STEP_NUMBER_EXTRA"

        /**
         * Stores the step in the arguments, which the framework keeps when it recreates the
         * fragment.
         */
        fun newInstance(step: Int): CookingStepFragment {
            val fragment = CookingStepFragment()
            fragment.arguments = bundleOf(BUNDLE_STEP_NUMBER_EXTRA to step)
            return fragment
        }
    }
}
