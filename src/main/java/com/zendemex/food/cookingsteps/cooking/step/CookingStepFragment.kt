/*
 * Shows one recipe cooking step: its instruction text, a grid of ingredients, utensils, timers,
 * and an optional button to translate the instructions. The step number is read from the fragment
 * arguments in onCreate and passed to the injected presenter, which then fills the screen through
 * the View methods such as showRecipeDescription, showIngredients and showTimer. An ingredient tap
 * goes from the adapter to the presenter, which replies with updateIngredient for that row. Timer
 * start, cancel and finish callbacks are each published on RxBus as a TimerEvent.
 */
package com.zendemex.food.cookingsteps.cooking.step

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
import com.zendemex.features.food.cookingsteps.R
import com.zendemex.features.food.cookingsteps.databinding.FCookingStepBinding
import com.zendemex.food.cookingsteps.RecipeCallbackProvider
import com.zendemex.food.cookingsteps.cooking.ingredients.IngredientsAdapter
import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.cookingsteps.timers.model.TimerEvent
import com.zendemex.food.cookingsteps.timers.ui.listener.TimerListener
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.cookingsteps.timers.ui.view.TimerView
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.system.services.implementation.InAppTranslationProvider
import javax.inject.Inject

class CookingStepFragment :
    Hilt_CookingStepFragment(R.layout.f_cooking_step),
    CookingStepContract.View,
    TimerListener {

    @Inject
    public lateinit var presenter: CookingStepPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var inAppTranslationProvider: InAppTranslationProvider

    private val binding: FCookingStepBinding by viewBinding(FCookingStepBinding::bind)

    /**
     * Created in setupViews, which onViewCreated calls. showIngredients and updateIngredient throw
     * UninitializedPropertyAccessException if they are called before the view exists.
     */
    private lateinit var ingredientsAdapter: IngredientsAdapter
    /**
     * Plain-text instructions from the latest showRecipeDescription call. It stays null until then
     * and is what getReadableData returns.
     */
    private var instructions: String? = null
    /**
     * Stays -1 when the arguments carry no step number.
     */
    private var stepIndex: Int = -1

    private val screenName = "Cooking Step"
    override fun getReadableData(): String? = instructions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the presenter receives the step index before onCreateView and
        // onStart call into it.
        parseIntent()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts only when userVisibleHint is true. A step that is not the visible
        // one skips this call.
        if (userVisibleHint) presenter.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The hosting activity must implement RecipeCallbackProvider, or this cast throws
        // ClassCastException.
        presenter.setCallback((activity as RecipeCallbackProvider).callback)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Timers restart their display on resume. Any child that is not a TimerView is skipped by
        // the safe cast.
        binding.layoutTimersItems.children.forEach { (it as? TimerView)?.refresh() }
    }

    override fun onPause() {
        // Countdowns are cancelled before super.onPause, while the views are still attached.
        binding.layoutTimersItems.children.forEach { (it as? TimerView)?.cancelCountDown() }
        super.onPause()
    }

    override fun showRecipeDescription(instructions: String, instructionsHTML: String?) {
        this.instructions = instructions
        binding.textViewDescription.contentDescription = instructions
        // The HTML version is shown when it is non-null and non-empty, otherwise the plain text.
        // The content description always stays the plain text.
        binding.textViewDescription.text =
            if (instructionsHTML.isNullOrEmpty()) {
                instructions
            } else {
                HtmlCompat.fromHtml(instructionsHTML, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
    }

    override fun showIngredients(ingredientUiModelList: List<IngredientUiModel>) {
        // An empty list hides the divider, the expandable header and the grid. Nothing here makes
        // them visible again.
        if (ingredientUiModelList.isEmpty()) {
            binding.dividerIngredients.root.visibility = View.GONE
            binding.simpleExpandableViewIngredients.visibility = View.GONE
            binding.recyclerViewIngredients.visibility = View.GONE
        } else {
            ingredientsAdapter.setIngredientList(ingredientUiModelList)
        }
    }

    override fun showTimersSection(show: Boolean) {
        binding.layoutTimers.isVisible = show
    }

    override fun showTimer(recipeTimer: TimerUiModel) {
        // Each call appends a new TimerView, and earlier ones are not removed. Two calls with the
        // same timer therefore show two views.
        val timerView = TimerView(requireActivity())
        timerView.setRecipeTimer(recipeTimer)
        timerView.setTimerListeners(this)
        binding.layoutTimersItems.addView(timerView)
    }

    override fun bindUtensilsView(utensilsUiModel: UtensilsUiModel) {
        // The divider is shown only when there is at least one utensil. The utensils view is bound
        // either way.
        binding.dividerUtensils.root.isVisible = utensilsUiModel.utensils.isNotEmpty()
        binding.utensilsView.bind(utensilsUiModel)
    }

    override fun showTranslateDescriptionButton(instructions: String) {
        // For empty instructions the button keeps whatever visibility and listener it already had.
        // Otherwise it is visible only when in-app translation applies.
        if (instructions.isNotEmpty()) {
            binding.textViewTranslateDescription.isVisible =
                inAppTranslationProvider.isInAppTranslationApplicable
            binding.textViewTranslateDescription.setOnClickListener {
                presenter.onTranslateClicked(
                    inAppTranslationProvider.isApplicationTranslation
                )
            }
        }
    }

    override fun showTranslationDialog(instructions: String) {
        // The translation intent is started only when in-app translation applies. Otherwise the
        // call does nothing.
        if (inAppTranslationProvider.isInAppTranslationApplicable) {
            startActivity(inAppTranslationProvider.provideTranslationIntent(instructions))
        }
    }

    override fun showSpaceForFooter() {
        binding.layoutRoot.addView(createSpaceForFooter())
    }

    /**
     * Passed to IngredientsAdapter as its click callback. The position is the adapter position,
     * which updateIngredient later uses to refresh that row.
     */
    fun onIngredientClick(position: Int) {
        presenter.onIngredientClick(position)
    }

    override fun updateIngredient(position: Int) {
        ingredientsAdapter.notifyItemChanged(position)
    }

    /**
     * Each timer callback becomes a TimerEvent with the matching EventType, so RxBus subscribers
     * see starts, cancels and finishes.
     */
    override fun onTimerStart(recipeTimer: TimerUiModel) {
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
        // The root layout is marked as not important for accessibility.
        ViewCompat.setImportantForAccessibility(
            binding.layoutRoot,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
        )

        binding.textViewTranslateDescription.text = stringProvider.getString("translate")
        binding.textViewTimersHeader.contentDescription = stringProvider.getString("timers")
        binding.textViewTimersHeader.text = stringProvider.getString("timers")

        val simpleExpandableViewIngredients = binding.simpleExpandableViewIngredients
        val recyclerViewIngredients = binding.recyclerViewIngredients
        simpleExpandableViewIngredients.setLabel(
            stringProvider.getString("recipeDetails.recipe.ingredients")
        )
        simpleExpandableViewIngredients.toggleWith(recyclerViewIngredients)
        simpleExpandableViewIngredients.contentDescription =
            stringProvider.getString("stepsIngredientsHeader")
        // With nested scrolling off, the grid scrolls together with the outer NestedScrollView
        // instead of on its own.
        recyclerViewIngredients.isNestedScrollingEnabled = false
        recyclerViewIngredients.setHasFixedSize(false)
        ingredientsAdapter = IngredientsAdapter(::onIngredientClick, imageLoader, stringProvider)
        recyclerViewIngredients.adapter = ingredientsAdapter
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        val ingredientsColumns =
            recyclerViewIngredients.context.resources.getInteger(R.integer.ingredientsColumns)
        recyclerViewIngredients.layoutManager =
            GridLayoutManager(recyclerViewIngredients.context, ingredientsColumns)
    }

    private fun parseIntent() {
        // Missing arguments and a missing key both give -1.
        stepIndex =
            this.arguments?.getInt("BUNDLE_STEP_NUMBER_EXTRA", -1) ?: -1
        presenter.setStepIndex(stepIndex)
    }

    companion object {
        /**
         * Stores the step under the same key that parseIntent reads. For example, newInstance(2)
         * makes parseIntent set stepIndex to 2.
         */
        fun newInstance(step: Int) =
            CookingStepFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_STEP_NUMBER_EXTRA" to step
                )
            }
    }
}
