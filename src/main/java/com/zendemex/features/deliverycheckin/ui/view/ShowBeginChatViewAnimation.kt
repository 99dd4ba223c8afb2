/*
 * Reveals the begin-chat panel as a no-argument callback: it binds the model with a confirm action
 * and a begin-chat action, each forwarding the click to the fragment's presenter.
 */
package com.zendemex.features.deliverycheckin.ui.view

import android.view.View
import com.zendemex.features.deliverycheckin.databinding.DDeliveryCheckInBinding
import com.zendemex.features.deliverycheckin.ui.model.DeliveryCheckInUiModel

internal class ShowBeginChatViewAnimation(
    private val binding: DDeliveryCheckInBinding,
    private val model: DeliveryCheckInUiModel.BeginChat,
    private val fragment: DeliveryCheckInDialogFragment
) : () -> Unit {

    @Suppress("UseApplyAlsoLet")
    override fun invoke() {
        binding.beginChatView.apply {
            bind(model, BeginChatConfirmAction(fragment), BeginChatStartAction(fragment))
            visibility = View.VISIBLE
            // Keeps the panel above other panels in the parent.
            bringToFront()
        }
    }
}
