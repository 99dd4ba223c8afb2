/*
 * Shows one add-on as a checkbox row with a price. bind hides the row unless the model is an
 * AddOn; otherwise it stores the model and sets the title, price and enabled state. When the user
 * changes the checkbox, the title swaps, the price hides while checked, and the callback gets the
 * add-on index, or null when unchecked. setSelection and toggleSelection change the same state
 * without calling the callback. bind must get an AddOn before any selection change, because
 * uiModel is read everywhere.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.VAddOnsModularityBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddOnsModularityUiModel

class AddOnsModularityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: VAddOnsModularityBinding
    private var onCheckedChanged: ((recipeAddOnIndex: Int?) -> Unit)? = null
    /**
     * Set only by bind; reading it earlier throws an uninitialized-property error.
     */
    private lateinit var uiModel: AddOnsModularityUiModel.AddOn

    private val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        binding.checkbox.text = getTitle(isChecked)
        binding.textViewPrice.visibility = if (isChecked) View.GONE else View.VISIBLE
        // For example, checking an add-on whose index is 2 reports 2, and unchecking it reports
        // null.
        onCheckedChanged?.invoke(if (isChecked) uiModel.index else null)
    }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This cast holds because the previous line assigned ConstraintLayout params.
        layoutParams = (layoutParams as LayoutParams).apply {
            topMargin = context.resources.getDimensionPixelSize(R.dimen.margin_16)
            height = context.resources.getDimensionPixelSize(R.dimen.v_add_ons_modularity_height)
        }
        // The layout is attached to this view, so the binding can find its views here.
        inflate(context, R.layout.v_add_ons_modularity, this)
        binding = VAddOnsModularityBinding.bind(this)
        binding.checkbox.setOnCheckedChangeListener(listener)
    }

    fun setOnCheckedChangeListener(onCheckedChanged: (recipeAddOnIndex: Int?) -> Unit) {
        this.onCheckedChanged = onCheckedChanged
    }

    fun bind(model: AddOnsModularityUiModel) {
        // A non-AddOn model only hides the row and keeps the earlier model and state.
        visibility = if (model is AddOnsModularityUiModel.AddOn) View.VISIBLE else View.GONE
        if (model is AddOnsModularityUiModel.AddOn) {
            uiModel = model
            setSelection(model.selected)
            binding.textViewPrice.text = model.price
            isEnabled = model.isEnabled
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The checkbox must follow the row's enabled state, since it is what the user taps.
        binding.checkbox.isEnabled = enabled
    }

    fun setListView() {
        layoutParams = layoutParams.apply {
            height = context.resources.getDimensionPixelSize(R.dimen.v_add_ons_modularity_list_view_height)
        }
        // Clears the first child's background; this throws if the view has no children.
        children.first().setBackgroundResource(0)
        binding.checkbox.maxLines = 1
        binding.checkbox.ellipsize = TextUtils.TruncateAt.END
    }

    fun setSelection(isSelected: Boolean) {
        binding.checkbox.text = getTitle(isSelected)
        binding.checkbox.contentDescription = uiModel.accessibilityTitle
        binding.textViewPrice.visibility = if (isSelected) View.GONE else View.VISIBLE
        // Detach the listener so that setting the state here does not notify the callback
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = isSelected
        binding.checkbox.setOnCheckedChangeListener(listener)
    }

    fun toggleSelection() {
        // Goes through setSelection, so the callback is not notified.
        setSelection(!binding.checkbox.isChecked)
    }

    private fun getTitle(isSelected: Boolean) =
        if (isSelected) uiModel.selectedTitle else uiModel.unselectedTitle
}
