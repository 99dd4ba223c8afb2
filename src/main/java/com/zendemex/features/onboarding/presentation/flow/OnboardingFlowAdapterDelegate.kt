/*
 * Renders OnboardingFlowUiModel items in a RecyclerView through the AdapterDelegate contract:
 * isForViewType claims the items, onCreateViewHolder inflates the page layout, and
 * onBindViewHolder fills the holder and hands it the click callback. A click on either plan button
 * reports the holder's adapter position back to that callback.
 */
package com.zendemex.features.onboarding.presentation.flow

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.androidapp.databinding.IOnboardingFlowBinding

class OnboardingFlowAdapterDelegate(
    private val onSelectPlansClicked: (position: Int) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is OnboardingFlowUiModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = IOnboardingFlowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingFlowViewHolder(binding)
    }

    /**
     * Relies on the adapter passing only items that isForViewType accepted and holders made by
     * onCreateViewHolder; anything else makes these casts throw ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: ViewHolder) {
        (holder as OnboardingFlowViewHolder).bindTo(item as OnboardingFlowUiModel, onSelectPlansClicked)
    }

    class OnboardingFlowViewHolder(
        private val binding: IOnboardingFlowBinding
    ) : ViewHolder(binding.root) {

        fun bindTo(uiModel: OnboardingFlowUiModel, onSelectPlansClicked: (position: Int) -> Unit) {
            binding.textViewTitle.setText(uiModel.title)
            binding.textViewBody.setText(uiModel.body)
            binding.imageViewBackground.setImageResource(uiModel.imageBackground)
            binding.imageViewForeground.setImageResource(uiModel.imageForeground)
            val buttonUiModel = uiModel.buttonUiModel
            binding.buttonPrimary.setText(buttonUiModel.selectYourPlanText)
            // Both buttons get the same label, and the state picks which one is visible: PRIMARY
            // shows only the primary button, SECONDARY only the secondary.
            binding.buttonPrimary.isVisible = buttonUiModel.selectYourPlanState == ButtonState.PRIMARY
            binding.buttonSecondary.setText(buttonUiModel.selectYourPlanText)
            binding.buttonSecondary.isVisible = buttonUiModel.selectYourPlanState == ButtonState.SECONDARY
            // adapterPosition is read when the click happens, not at bind time, so it reflects any
            // move of the item after binding.
            binding.buttonPrimary.setOnClickListener { onSelectPlansClicked(adapterPosition) }
            binding.buttonSecondary.setOnClickListener { onSelectPlansClicked(adapterPosition) }
        }
    }
}
