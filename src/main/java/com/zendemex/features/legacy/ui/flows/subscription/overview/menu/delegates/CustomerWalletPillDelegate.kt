/*
 * Adapter delegate for WalletPillUiModel items. It creates a wallet benefits pill view for each
 * holder and binds the model into that view. Along with the model, it passes a click callback that
 * calls the listener's onPillClick.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.features.customerwallet.ui.view.WalletBenefitsCommunicationPillView
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu.MyMenuContract

class CustomerWalletPillDelegate(private val customerWalletPillListener: MyMenuContract.CustomerWalletPill.Listener) :
    AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is WalletPillUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The click lambda is built once per holder at creation and carries no item data. As a
        // result, every pill click reaches the listener in the same way, whichever model is bound.
        return CustomerWalletPillViewHolder(
            view = WalletBenefitsCommunicationPillView(parent.context),
            onPillClick = { customerWalletPillListener.onPillClick() }
        )
    }

    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as CustomerWalletPillViewHolder).onBind(item as WalletPillUiModel)
    }

    /**
     * The holder keeps the callback, so each onBind passes it to the view again together with the
     * new model when the holder is reused for another item.
     */
    private class CustomerWalletPillViewHolder(
        private val view: WalletBenefitsCommunicationPillView,
        private val onPillClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun onBind(uiModel: WalletPillUiModel) {
            view.bind(uiModel, onPillClick)
        }
    }
}
