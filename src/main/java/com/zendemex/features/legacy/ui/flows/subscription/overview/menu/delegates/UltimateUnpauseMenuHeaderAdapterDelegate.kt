/*
 * Renders the header row of the unpause menu in a delegate-based RecyclerView adapter.
 * isForViewType claims UltimateUnpauseMenuHeaderUiModel items, onCreateViewHolder inflates the
 * row, and onBindViewHolder hands the item and both callbacks to the holder. The model's subtype
 * decides the row's look: a Link shows underlined text that calls the show callback, and a Button
 * shows a button that calls the hide callback. Both views sit in one layout, and each bind toggles
 * which one is visible.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.databinding.IUltimateUnpauseMenuHeaderBinding
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseMenuHeaderUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class UltimateUnpauseMenuHeaderAdapterDelegate(
    private val onMenuShowClicked: () -> Unit,
    private val onMenuHideClicked: () -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is UltimateUnpauseMenuHeaderUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IUltimateUnpauseMenuHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UltimateUnpauseViewHolder(binding)
    }

    /**
     * Both casts rely on the adapter routing here only items accepted by isForViewType and holders
     * built by onCreateViewHolder; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (item as UltimateUnpauseMenuHeaderUiModel).let {
            (holder as UltimateUnpauseViewHolder).onBind(it, onMenuShowClicked, onMenuHideClicked)
        }
    }

    class UltimateUnpauseViewHolder(
        private val binding: IUltimateUnpauseMenuHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(
            uiModel: UltimateUnpauseMenuHeaderUiModel,
            onMenuShowClicked: () -> Unit,
            onMenuHideClicked: () -> Unit
        ) {
            // Both flags are set on every bind, so a recycled holder that last showed the other
            // subtype hides it. If the model matches neither subtype, both views end up hidden and
            // the when below sets nothing.
            binding.textViewTitle.isVisible = uiModel is UltimateUnpauseMenuHeaderUiModel.Link
            binding.buttonTitle.isVisible = uiModel is UltimateUnpauseMenuHeaderUiModel.Button
            when (uiModel) {
                is UltimateUnpauseMenuHeaderUiModel.Link -> {
                    // The title is wrapped in an underline span so the text reads as a link.
                    binding.textViewTitle.text = buildSpannedString { underline { append(uiModel.title) } }
                    // The listener is replaced on every bind, so a recycled holder calls only the
                    // callbacks passed with its current item.
                    binding.textViewTitle.setOnClickListener {
                        onMenuShowClicked()
                    }
                }
                is UltimateUnpauseMenuHeaderUiModel.Button -> binding.buttonTitle.let { button ->
                    button.text = uiModel.title
                    button.setOnClickListener {
                        onMenuHideClicked()
                    }
                }
            }
        }
    }
}
