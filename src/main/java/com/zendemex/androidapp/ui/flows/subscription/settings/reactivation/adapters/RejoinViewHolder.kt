/*
 * Holds one rejoin button row: bind copies the model's title onto the button and routes its clicks
 * to the listener given at construction.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel

import kotlinx.android.extensions.LayoutContainer

class RejoinViewHolder(
    override val containerView: View,
    private val rejoinClickListener: () -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(uiModel: ReactivationUiModel.RejoinButton) {
        buttonRejoin.text = uiModel.title
        // Replacing the click listener on each bind keeps exactly one handler on the button,
        // however often the holder is recycled and rebound.
        buttonRejoin.setOnClickListener {
            rejoinClickListener()
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.buttonRejoin: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(com.zendemex.androidapp.R.id.buttonRejoin)!!
