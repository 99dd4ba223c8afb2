/*
 * Shows the top-level filter screen, with one row each for cooking time, energy, ingredients and
 * cuisines, plus a switch that stays hidden until requested. The init block sets localized texts
 * and connects every row, clear button, header button and the switch to
 * OnFilterMasterViewListener, so this view only reports clicks. Callers push summary text for each
 * category through the four setters. Those setters share setCategoryView, which shows a row's
 * summary and clear button only when the text is non-empty.
 */
package com.zendemex.cookbookrecipes.filter.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zendemex.cookbookrecipes.databinding.VFilterRecipesMasterBinding
import com.zendemex.localisation.StringProvider

internal class RecipesFilterMasterView(
    context: Context,
    internal val listener: OnFilterMasterViewListener
) : LinearLayout(context) {

    /**
     * Inflating with this as the root adds the layout's views to this LinearLayout; the
     * unsynchronized lazy is first read in init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VFilterRecipesMasterBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        orientation = VERTICAL
        binding.textViewCookingTimeCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.cookingTime")
        binding.textViewEnergyCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.energy")
        binding.textViewIngredientsCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.ingredients")
        binding.textViewCuisinesCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.cuisines")
        binding.switchThermomixAuthor.text = StringProvider.Default.getString("recipeFilter.thermomix.switch.message")
        // The image buttons have no text, so their content descriptions supply the accessibility
        // labels.
        binding.imageButtonExit.contentDescription = StringProvider.Default.getString("cancel")
        binding.imageButtonAccept.contentDescription = StringProvider.Default.getString("recipeFilter.apply")
        // One lookup of the clear label is shared by all four category clear buttons.
        StringProvider.Default.getString("clear").also { clearText ->
            binding.buttonClearCookingTime.text = clearText
            binding.buttonClearEnergyCategory.text = clearText
            binding.buttonClearIngredientsCategory.text = clearText
            binding.buttonClearCuisinesCategory.text = clearText
        }
        binding.imageButtonAccept.setOnClickListener {
            listener.onAcceptClick()
        }
        binding.imageButtonExit.setOnClickListener {
            listener.onDismissClick()
        }
        // Clicking a whole category row opens that category, while its separate clear button only
        // clears it.
        binding.layoutCookingTimeCategory.setOnClickListener {
            listener.onCookingTimeClick()
        }
        binding.buttonClearCookingTime.setOnClickListener {
            listener.onCookingTimeClearClick()
        }
        binding.layoutEnergyCategory.setOnClickListener {
            listener.onEnergyClick()
        }
        binding.buttonClearEnergyCategory.setOnClickListener {
            listener.onEnergyClearClick()
        }
        binding.layoutIngredientsCategory.setOnClickListener {
            listener.onIngredientsClick()
        }
        binding.buttonClearIngredientsCategory.setOnClickListener {
            listener.onIngredientsClearClick()
        }
        binding.layoutCuisinesCategory.setOnClickListener {
            listener.onCuisinesClick()
        }
        binding.buttonClearCuisinesCategory.setOnClickListener {
            listener.onCuisinesClearClick()
        }
        // The callback sets the switch to the value it receives and then reports it to the
        // listener.
        binding.switchThermomixAuthor.onCheckedChangeListener = { checked ->
            binding.switchThermomixAuthor.isChecked = checked
            listener.onThermomixCheckChanged(checked)
        }
    }

    /**
     * Null or empty input hides the cooking-time summary and its clear button.
     */
    fun setCookingTimeFilters(cookingTimeFiltersList: String?) {
        setCategoryView(
            cookingTimeFiltersList,
            binding.textViewCookingTimeCategorySelectedFilters,
            binding.buttonClearCookingTime
        )
    }

    fun setEnergyFilters(energyFiltersList: String?) {
        setCategoryView(
            energyFiltersList,
            binding.textViewEnergyCategorySelectedFilters,
            binding.buttonClearEnergyCategory
        )
    }

    fun setIngredientsFilters(ingredientsFiltersList: String?) {
        setCategoryView(
            ingredientsFiltersList,
            binding.textViewIngredientsCategorySelectedFilters,
            binding.buttonClearIngredientsCategory
        )
    }

    fun setCuisinesFilters(cuisinesFiltersList: String?) {
        setCategoryView(
            cuisinesFiltersList,
            binding.textViewCuisinesCategorySelectedFilters,
            binding.buttonClearCuisinesCategory
        )
    }

    /**
     * The divider and switch are made visible on every call, and nothing in this class hides them
     * again; passing false shows the switch unchecked.
     */
    fun showThermomixFilter(active: Boolean) {
        binding.dividerThermomixAuthor.visibility = VISIBLE
        binding.switchThermomixAuthor.visibility = VISIBLE
        binding.switchThermomixAuthor.isChecked = active
    }

    /**
     * For example, an empty string hides both views, and a non-empty string shows both and sets it
     * as the summary; when the views are hidden, the text view keeps its previous text.
     */
    private fun setCategoryView(
        message: String?,
        selectedFiltersTextView: TextView,
        clearButton: Button
    ) {
        if (message.isNullOrEmpty()) {
            selectedFiltersTextView.visibility = GONE
            clearButton.visibility = GONE
        } else {
            selectedFiltersTextView.visibility = VISIBLE
            clearButton.visibility = VISIBLE
            selectedFiltersTextView.text = message
        }
    }

    /**
     * Receives every user action from the master view; each category has separate callbacks for
     * opening and for clearing.
     */
    interface OnFilterMasterViewListener {

        fun onAcceptClick()

        fun onDismissClick()

        fun onCookingTimeClick()

        fun onCookingTimeClearClick()

        fun onEnergyClick()

        fun onEnergyClearClick()

        fun onIngredientsClick()

        fun onIngredientsClearClick()

        fun onCuisinesClick()

        fun onCuisinesClearClick()

        fun onThermomixCheckChanged(checked: Boolean)
    }
}
