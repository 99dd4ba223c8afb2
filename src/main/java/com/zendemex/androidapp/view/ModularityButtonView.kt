/*
 * Shows a config button with a count badge from either of two models, hides itself for non-Button
 * variants, and forwards clicks to a caller-given lambda.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zendemex.androidapp.databinding.VModularityButtonViewBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.ModularityButtonUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeModularityUiModel

/**
 * Configuration button of a recipe's modularity, with a badge counting the chosen variations.
 */
class ModularityButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VModularityButtonViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call replaces the earlier listener, since setOnClickListener keeps only one.
     */
    fun setButtonClickListener(listener: () -> Unit) {
        binding.buttonConfig.setOnClickListener { listener() }
    }

    fun bind(model: ModularityButtonUiModel) {
        setButton(model.badgeCount, model.buttonContentDescription)
    }

    /**
     * Only the Button model is shown by this view; the other models hide it.
     */
    fun bind(model: RecipeModularityUiModel) {
        // Visibility is set before the type check, so a non-Button model hides a view that an
        // earlier Button model showed.
        isVisible = model is RecipeModularityUiModel.Button
        if (model is RecipeModularityUiModel.Button) {
            setButton(model.badgeCount, model.buttonContentDescription)
        }
    }

    private fun setButton(badgeCount: Int, contentDescription: String) {
        binding.buttonConfig.contentDescription = contentDescription
        binding.textViewBadge.text = badgeCount.toString()
        // A count of 0 or less hides the badge. For example, 3 shows "3", while 0 hides the badge
        // even though its text reads "0".
        binding.textViewBadge.isVisible = badgeCount > 0
    }
}
