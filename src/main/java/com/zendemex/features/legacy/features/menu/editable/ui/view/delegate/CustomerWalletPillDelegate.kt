/*
 * Supplies the recycler adapter with wallet pill rows for WalletPillUiModel items and routes pill
 * taps to the listener passed in. The click lambda is created once per holder in
 * onCreateViewHolder and is handed to the view again on every bind.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.view.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.features.customerwallet.ui.view.WalletBenefitsCommunicationPillView
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel

class CustomerWalletPillDelegate(
    private val customerWalletPillListener: MyMenuContract.CustomerWalletPill.Listener
) : AdapterDelegate {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun isForViewType(item: UiModel): Boolean = item is WalletPillUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = WalletBenefitsCommunicationPillView(parent.context)
        // The lambda takes no arguments, so the listener learns only that a pill was tapped, not
        // which item or position was tapped.
        return CustomerWalletPillViewHolder(view, onPillClick = { customerWalletPillListener.onPillClick() })
    }

    /**
     * Fails with ClassCastException if the holder or the item did not come through this delegate's
     * onCreateViewHolder and isForViewType.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as CustomerWalletPillViewHolder).onBind(item as WalletPillUiModel)
    }

    private class CustomerWalletPillViewHolder(
        private val view: WalletBenefitsCommunicationPillView,
        private val onPillClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun onBind(model: WalletPillUiModel) {
            view.bind(model, onPillClick)
        }
    }
}
