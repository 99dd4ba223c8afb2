/*
 * Inflates and binds one onboarding page into a RecyclerView row, for items that are
 * OnboardingFlowUiModel. The delegate manager calls isForViewType, then onCreateViewHolder and
 * onBindViewHolder. Binding fills the title, body, two images and a button, and routes button
 * taps, with the row's position, to the callback given at construction.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IOnboardingFlowBinding
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class OnboardingFlowAdapterDelegate(
    private val onSelectPlansClicked: (position: Int) -> Unit
) : AdapterDelegate {

    /**
     * Only OnboardingFlowUiModel items are claimed, which is what lets the unchecked casts in
     * onBindViewHolder hold.
     */
    override fun isForViewType(item: UiModel): Boolean = item is OnboardingFlowUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IOnboardingFlowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnboardingFlowViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as OnboardingFlowViewHolder).bindTo(item as OnboardingFlowUiModel, onSelectPlansClicked)
    }

    class OnboardingFlowViewHolder(
        private val binding: IOnboardingFlowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(uiModel: OnboardingFlowUiModel, onSelectPlansClicked: (position: Int) -> Unit) {
            binding.textViewTitle.setText(uiModel.title)
            binding.textViewBody.setText(uiModel.body)
            binding.imageViewBackground.setImageResource(uiModel.imageBackground)
            binding.imageViewForeground.setImageResource(uiModel.imageForeground)

            with(uiModel.buttonUiModel) {
                binding.buttonPrimary.setText(selectYourPlanText)
                // Both buttons get the same label, but the state picks which one shows: PRIMARY
                // shows buttonPrimary and hides buttonSecondary, and SECONDARY does the reverse.
                binding.buttonPrimary.visibility =
                    if (selectYourPlanState == ButtonState.PRIMARY) View.VISIBLE else View.GONE
                binding.buttonSecondary.setText(selectYourPlanText)
                binding.buttonSecondary.visibility =
                    if (selectYourPlanState == ButtonState.SECONDARY) View.VISIBLE else View.GONE
            }
            // adapterPosition is read when the tap happens, not at bind time, so the callback gets
            // the row's current position.
            binding.buttonPrimary.setOnClickListener { onSelectPlansClicked(adapterPosition) }
            binding.buttonSecondary.setOnClickListener { onSelectPlansClicked(adapterPosition) }
        }
    }
}
