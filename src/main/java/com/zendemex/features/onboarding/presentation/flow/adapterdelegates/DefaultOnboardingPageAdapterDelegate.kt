/*
 * Renders simple onboarding pages in a RecyclerView. The delegate accepts only
 * SimpleOnboardingUiModel items, inflates the flow binding and passes each item and both click
 * callbacks to the view holder. The holder shows at most one of two native buttons, both carrying
 * the same label. It draws the page body by setting a Compose screen as the content of the page
 * container. Either button reports the holder's adapter position to the plan-selection callback.
 */
package com.zendemex.features.onboarding.presentation.flow.adapterdelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.onboarding.databinding.IOnboardingFlowBinding
import com.zendemex.features.onboarding.presentation.flow.ButtonState
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowItemUiModel
import com.zendemex.features.onboarding.presentation.flow.screen.DefaultOnboardingScreen
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class DefaultOnboardingPageAdapterDelegate(
    private val onSelectPlansClicked: (Int) -> Unit,
    private val onImageBackgroundClicked: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean {
        return item is OnboardingFlowItemUiModel.SimpleOnboardingUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IOnboardingFlowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingFlowViewHolder(binding)
    }

    /**
     * Both casts depend on isForViewType having matched this item and on this delegate having
     * created the holder; any other item or holder type throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as OnboardingFlowViewHolder).bindTo(
            uiModel = item as OnboardingFlowItemUiModel.SimpleOnboardingUiModel,
            onSelectPlansClicked = onSelectPlansClicked,
            onImageBackgroundClicked = onImageBackgroundClicked
        )
    }

    class OnboardingFlowViewHolder(
        private val binding: IOnboardingFlowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(
            uiModel: OnboardingFlowItemUiModel.SimpleOnboardingUiModel,
            onSelectPlansClicked: (Int) -> Unit,
            onImageBackgroundClicked: () -> Unit
        ) {
            // Both buttons get the same label; only the visibility checks below decide which one,
            // if either, appears.
            binding.buttonPrimary.text = uiModel.actionButton.text
            binding.buttonPrimary.isVisible = shouldShowPrimaryButton(uiModel)

            binding.buttonSecondary.text = uiModel.actionButton.text
            binding.buttonSecondary.isVisible = shouldShowSecondaryButton(uiModel)

            // adapterPosition is read when the click happens, not at bind time, so it follows
            // later moves; it can be RecyclerView.NO_POSITION while the holder is detached or
            // pending layout.
            binding.buttonPrimary.setOnClickListener { onSelectPlansClicked(adapterPosition) }
            binding.buttonSecondary.setOnClickListener { onSelectPlansClicked(adapterPosition) }

            // The container is made visible and its composable replaced on every bind, so a
            // recycled holder never keeps the previous page's screen.
            binding.simpleOnboardingPageContainer.isVisible = true
            binding.simpleOnboardingPageContainer.setContent {
                DefaultOnboardingScreen(
                    uiModel = uiModel,
                    onImageBackgroundClicked = onImageBackgroundClicked
                )
            }
        }

        private fun shouldShowPrimaryButton(
            uiModel: OnboardingFlowItemUiModel.SimpleOnboardingUiModel
        ): Boolean {
            // When showActionButtonsInRoot is true, neither holder button shows whatever the
            // state; otherwise PRIMARY shows only the primary button, and any other state hides
            // it.
            return !uiModel.actionButton.showActionButtonsInRoot &&
                    uiModel.actionButton.state == ButtonState.PRIMARY
        }

        private fun shouldShowSecondaryButton(
            uiModel: OnboardingFlowItemUiModel.SimpleOnboardingUiModel
        ): Boolean {
            // Mirrors the primary check, so the two buttons are never visible together; a state
            // that is neither PRIMARY nor SECONDARY shows no button.
            return !uiModel.actionButton.showActionButtonsInRoot &&
                    uiModel.actionButton.state == ButtonState.SECONDARY
        }
    }
}
