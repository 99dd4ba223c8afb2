/*
 * Shows the top level of the recipe filter screen: one row per category (cooking time, energy,
 * ingredients, cuisines) with a summary of its chosen filters and a clear button, plus accept and
 * exit buttons and an optional author switch. All labels and content descriptions are set from
 * StringProvider.Default in init. Every click is forwarded unchanged to
 * OnFilterMasterViewListener, so this view holds no filter state beyond what is on screen. Callers
 * push summaries in through the four set...Filters methods, which all share one show-or-hide rule.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.search.filters.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zendemex.features.legacy.databinding.VFilterRecipesMasterBinding
import com.zendemex.localisation.StringProvider

class RecipesFilterMasterView(
    context: Context,
    private val listener: OnFilterMasterViewListener,
) : LinearLayout(context) {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VFilterRecipesMasterBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each category has an open callback for its row and a clear callback for its clear button;
     * accept and dismiss come from the header buttons, and the switch reports its new state.
     */
    interface OnFilterMasterViewListener {
        fun onCookingTimeClick()
        fun onCookingTimeClearClick()
        fun onEnergyClick()
        fun onEnergyClearClick()
        fun onIngredientsClick()
        fun onIngredientsClearClick()
        fun onCuisinesClick()
        fun onCuisinesClearClick()
        fun onAcceptClick()
        fun onDismissClick()
        fun onThermomixCheckChanged(checked: Boolean)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL

        binding.textViewCookingTimeCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.cookingTime")
        binding.textViewEnergyCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.energy")
        binding.textViewIngredientsCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.ingredients")
        binding.textViewCuisinesCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.cuisines")
        binding.switchThermomixAuthor.text = StringProvider.Default.getString("recipeFilter.thermomix.switch.message")

        binding.imageButtonExit.contentDescription = StringProvider.Default.getString("cancel")
        binding.imageButtonAccept.contentDescription = StringProvider.Default.getString("recipeFilter.apply")

        // One clear label is fetched once and shared by all four category clear buttons.
        val clearText = StringProvider.Default.getString("clear")
        binding.buttonClearCookingTime.text = clearText
        binding.buttonClearEnergyCategory.text = clearText
        binding.buttonClearIngredientsCategory.text = clearText
        binding.buttonClearCuisinesCategory.text = clearText

        binding.imageButtonAccept.setOnClickListener { listener.onAcceptClick() }
        binding.imageButtonExit.setOnClickListener { listener.onDismissClick() }
        // Tapping anywhere in a category row opens that category, while its clear button inside
        // the row only clears it.
        binding.layoutCookingTimeCategory.setOnClickListener { listener.onCookingTimeClick() }
        binding.buttonClearCookingTime.setOnClickListener { listener.onCookingTimeClearClick() }
        binding.layoutEnergyCategory.setOnClickListener { listener.onEnergyClick() }
        binding.buttonClearEnergyCategory.setOnClickListener { listener.onEnergyClearClick() }
        binding.layoutIngredientsCategory.setOnClickListener { listener.onIngredientsClick() }
        binding.buttonClearIngredientsCategory.setOnClickListener { listener.onIngredientsClearClick() }
        binding.layoutCuisinesCategory.setOnClickListener { listener.onCuisinesClick() }
        binding.buttonClearCuisinesCategory.setOnClickListener { listener.onCuisinesClearClick() }

        // Writes the new state back to the switch before notifying, so the switch and the listener
        // agree on the value.
        binding.switchThermomixAuthor.onCheckedChangeListener = {
            binding.switchThermomixAuthor.isChecked = it
            listener.onThermomixCheckChanged(it)
        }
    }

    fun setCookingTimeFilters(text: String?) {
        setCategoryView(text, binding.textViewCookingTimeCategorySelectedFilters, binding.buttonClearCookingTime)
    }

    fun setEnergyFilters(text: String?) {
        setCategoryView(text, binding.textViewEnergyCategorySelectedFilters, binding.buttonClearEnergyCategory)
    }

    fun setIngredientsFilters(text: String?) {
        setCategoryView(text, binding.textViewIngredientsCategorySelectedFilters, binding.buttonClearIngredientsCategory)
    }

    fun setCuisinesFilters(text: String?) {
        setCategoryView(text, binding.textViewCuisinesCategorySelectedFilters, binding.buttonClearCuisinesCategory)
    }

    /**
     * Only ever makes the divider and switch visible; nothing in this class hides them again, so
     * the switch stays hidden unless this is called.
     */
    fun showThermomixFilter(checked: Boolean) {
        binding.dividerThermomixAuthor.visibility = VISIBLE
        binding.switchThermomixAuthor.visibility = VISIBLE
        binding.switchThermomixAuthor.isChecked = checked
    }

    /**
     * Null or empty text hides both the summary and its clear button, leaving any old text in
     * place; for example, "30 min" shows both and sets the text, while "" hides both.
     */
    private fun setCategoryView(text: String?, textView: TextView, buttonX: Button) {
        if (text.isNullOrEmpty()) {
            textView.visibility = GONE
            buttonX.visibility = GONE
        } else {
            textView.visibility = VISIBLE
            buttonX.visibility = VISIBLE
            textView.text = text
        }
    }
}
