/*
 * Shows a PreferenceOnboardingUiModel as one page of the onboarding RecyclerView. The delegate
 * accepts only that model type and inflates the shared onboarding flow layout. On each bind the
 * view holder hides the simple page and the primary button, labels the secondary button and fills
 * the preference container with PreferenceOnboardingScreen. Both callbacks given to the delegate
 * pass through to every bind: the secondary button reports the holder's adapter position, and
 * preference taps go to the screen.
 */
package com.zendemex.features.onboarding.presentation.flow.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.onboarding.databinding.IOnboardingFlowBinding
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowItemUiModel.PreferenceOnboardingUiModel
import com.zendemex.features.onboarding.presentation.flow.PreferenceUiModel
import com.zendemex.features.onboarding.presentation.flow.screen.PreferenceOnboardingScreen

internal class PreferenceOnboardingPageAdapterDelegate(
    private val onSelectPlansClicked: (Int) -> Unit,
    private val onPreferenceClick: (PreferenceUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is PreferenceOnboardingUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = IOnboardingFlowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OnboardingFlowViewHolder(binding)
    }

    /**
     * Both casts rely on the adapter binding here only items accepted by isForViewType and holders
     * made by onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as OnboardingFlowViewHolder).bindTo(item as PreferenceOnboardingUiModel, onSelectPlansClicked, onPreferenceClick)
    }

    internal class OnboardingFlowViewHolder(
        private val binding: IOnboardingFlowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(
            uiModel: PreferenceOnboardingUiModel,
            onSelectPlansClicked: (Int) -> Unit,
            onPreferenceClick: (PreferenceUiModel) -> Unit
        ) {
            // The layout also carries the simple page and primary button, so this page hides them
            // on every bind.
            binding.simpleOnboardingPageContainer.isVisible = false
            binding.buttonPrimary.isVisible = false
            binding.buttonSecondary.text = uiModel.actionButton.text
            // adapterPosition is read when the click happens, not when binding, so it follows the
            // holder if items move.
            binding.buttonSecondary.setOnClickListener { onSelectPlansClicked(adapterPosition) }

            binding.preferenceOnboardingPageContainer.isVisible = true
            // Content is set again on every bind, so a reused holder shows the newly bound
            // uiModel.
            binding.preferenceOnboardingPageContainer.setContent {
                PreferenceOnboardingScreen(uiModel, onPreferenceClick)
            }
        }
    }

}
