/*
 * Renders the top banner of the unpause menu in a delegate-based RecyclerView adapter.
 * isForViewType selects UltimateUnpauseTopViewUiModel items, onCreateViewHolder inflates the
 * banner layout, and onBindViewHolder casts the item and holder and forwards the single button
 * callback. The holder fills a title, an HTML description, a call-to-action button and a wallet
 * pill. The EMPTY model instead clears these fields.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.features.legacy.databinding.IUltimateUnpauseTopViewBinding
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseTopViewUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class UltimateUnpauseTopViewAdapterDelegate(
    private val onButtonClicked: () -> Unit,
) : AdapterDelegate {

    override fun isForViewType(item: UiModel): Boolean = item is UltimateUnpauseTopViewUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = IUltimateUnpauseTopViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UltimateUnpauseViewHolder(binding)
    }

    /**
     * The casts assume the adapter pairs this delegate's items with holders from
     * onCreateViewHolder; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (item as UltimateUnpauseTopViewUiModel).let {
            (holder as UltimateUnpauseViewHolder).onBind(it, onButtonClicked)
        }
    }

    class UltimateUnpauseViewHolder(
        private val binding: IUltimateUnpauseTopViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(uiModel: UltimateUnpauseTopViewUiModel, onButtonClicked: () -> Unit) {
            // The empty model clears the holder, so a recycled holder shows none of the texts or
            // listener from its last real bind.
            if (uiModel == UltimateUnpauseTopViewUiModel.EMPTY) {
                with(binding) {
                    textViewTitle.text = null
                    textViewDescription.text = null
                    buttonCtaUltimateUnpause.text = ""
                    buttonCtaUltimateUnpause.setOnClickListener(null)
                    walletPill.isVisible = false
                }
                return
            }

            // This path writes every field the empty path clears, so after any bind the holder
            // holds nothing left over from an earlier item.
            with(binding) {
                textViewTitle.text = uiModel.title
                // The description arrives as HTML markup and is parsed into styled text in legacy
                // mode.
                textViewDescription.text = HtmlCompat.fromHtml(uiModel.descriptionAsHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
                buttonCtaUltimateUnpause.text = uiModel.ctaText
                // The click listener is attached anew on every bind, so a recycled holder calls
                // only the callback passed with its current item.
                buttonCtaUltimateUnpause.setOnClickListener {
                    onButtonClicked()
                }
                // The pill gets a no-op click handler, and its text is bound even when
                // showWalletPill is false; the next line alone decides whether the pill is seen.
                walletPill.bind(WalletPillUiModel(uiModel.walletPillText, false)) {}
                walletPill.isVisible = uiModel.showWalletPill
            }
        }
    }
}
