/*
 * Shows the filter overview screen. It has four category rows (cooking time, energy, ingredients,
 * cuisines), each with a summary text and a clear button, plus accept and exit buttons and a
 * Thermomix author switch. The init block sets every label and wires each control to one
 * OnFilterMasterViewListener method, so the view holds no filter state of its own. The four
 * category setters all go through setCategoryView, which shows a row's summary and clear button
 * only when there is text to show. showThermomixFilter reveals the switch and sets its state.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.zendemex.androidapp.databinding.VFilterRecipesMasterBinding
import com.zendemex.i18n.StringProvider

import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class RecipesFilterMasterView(
    context: Context,
    private val listener: OnFilterMasterViewListener
) : LinearLayout(context) {

    /**
     * Inflation happens on the first access in init and attaches the layout's children to this
     * view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VFilterRecipesMasterBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        binding.run {
            // All four clear buttons share the same "clear" label.
            buttonClearCookingTime.text = StringProvider.Default.getString("clear")
            buttonClearEnergyCategory.text = StringProvider.Default.getString("clear")
            buttonClearIngredientsCategory.text = StringProvider.Default.getString("clear")
            buttonClearCuisinesCategory.text = StringProvider.Default.getString("clear")
            textViewCookingTimeCategoryTitle.text =
                StringProvider.Default.getString("recipeFilter.category.cookingTime")
            textViewEnergyCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.energy")
            textViewIngredientsCategoryTitle.text =
                StringProvider.Default.getString("recipeFilter.category.ingredients")
            textViewCuisinesCategoryTitle.text = StringProvider.Default.getString("recipeFilter.category.cuisines")
            switchThermomixAuthor.text =
                StringProvider.Default.getString("recipeFilter.thermomix.switch.message")

            // The exit button uses the "cancel" text as its accessibility label.
            imageButtonExit.contentDescription = StringProvider.Default.getString("cancel")
            // The accept button's accessibility label uses the same key as the detail view's apply
            // button text.
            imageButtonAccept.contentDescription = StringProvider.Default.getString("recipeFilter.apply")
        }

        // Each click handler forwards to the listener without arguments; the listener decides what
        // to open, close or clear.
        binding.imageButtonAccept.setOnClickListener { listener.onAcceptClick() }
        binding.imageButtonExit.setOnClickListener { listener.onDismissClick() }

        binding.layoutCookingTimeCategory.setOnClickListener { listener.onCookingTimeClick() }
        binding.buttonClearCookingTime.setOnClickListener { listener.onCookingTimeClearClick() }
        binding.layoutEnergyCategory.setOnClickListener { listener.onEnergyClick() }
        binding.buttonClearEnergyCategory.setOnClickListener { listener.onEnergyClearClick() }
        binding.layoutIngredientsCategory.setOnClickListener { listener.onIngredientsClick() }
        binding.buttonClearIngredientsCategory.setOnClickListener { listener.onIngredientsClearClick() }
        binding.layoutCuisinesCategory.setOnClickListener { listener.onCuisinesClick() }
        binding.buttonClearCuisinesCategory.setOnClickListener { listener.onCuisinesClearClick() }

        // The switch reports every checked change, including changes made from code such as
        // showThermomixFilter.
        binding.switchThermomixAuthor.setOnCheckedChangeListener { _, isChecked ->
            listener.onThermomixCheckChanged(isChecked)
        }
    }

    /**
     * Each of the four setters only picks the row's views; the show-or-hide rule lives in
     * setCategoryView.
     */
    fun setCookingTimeFilters(filters: String?) {
        setCategoryView(
            filters,
            binding.textViewCookingTimeCategorySelectedFilters,
            binding.buttonClearCookingTime
        )
    }

    fun setEnergyFilters(filters: String?) {
        setCategoryView(
            filters,
            binding.textViewEnergyCategorySelectedFilters,
            binding.buttonClearEnergyCategory
        )
    }

    fun setIngredientsFilters(filters: String?) {
        setCategoryView(
            filters,
            binding.textViewIngredientsCategorySelectedFilters,
            binding.buttonClearIngredientsCategory
        )
    }

    fun setCuisinesFilters(filters: String?) {
        setCategoryView(
            filters,
            binding.textViewCuisinesCategorySelectedFilters,
            binding.buttonClearCuisinesCategory
        )
    }

    /**
     * Only makes the divider and switch visible; no method here hides them again.
     */
    fun showThermomixFilter(checked: Boolean) {
        binding.run {
            dividerThermomixAuthor.visibility = View.VISIBLE
            switchThermomixAuthor.visibility = View.VISIBLE
            // Because the change listener is already attached, setting a different value here
            // calls onThermomixCheckChanged; setting the current value does not.
            switchThermomixAuthor.isChecked = checked
        }
    }

    /**
     * The summary and the clear button always get the same visibility, so a clear button never
     * shows without a summary. Null or "" hides both, while "20-40 min" shows both with that text.
     */
    private fun setCategoryView(label: String?, categoryLabelView: TextView, button: Button) {
        if (label.isNullOrEmpty()) {
            categoryLabelView.visibility = View.GONE
            button.visibility = View.GONE
        } else {
            categoryLabelView.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            // Text is set only in the visible branch, so a hidden row keeps its old text until it
            // is shown again.
            categoryLabelView.text = label
        }
    }

    /**
     * Eleven callbacks, one per control: exit, the switch, accept, and a row tap plus a clear for
     * each of the four categories.
     */
    interface OnFilterMasterViewListener {
        fun onDismissClick()
        fun onThermomixCheckChanged(checked: Boolean)
        fun onAcceptClick()
        fun onCookingTimeClick()
        fun onCookingTimeClearClick()
        fun onEnergyClick()
        fun onEnergyClearClick()
        fun onIngredientsClick()
        fun onIngredientsClearClick()
        fun onCuisinesClick()
        fun onCuisinesClearClick()
    }
}
