/*
 * Renders a low priority message card and reports taps on its text action. It follows the same
 * delegate pattern as the high priority card, but the holder takes no image loader and shows no
 * image. bind sets the card colour, the HTML title and message, and the action label and click
 * listener.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.LowPriorityMessageUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import kotlinx.android.extensions.LayoutContainer

class LowPriorityMessageAdapterDelegate(
    private val listener: (LowPriorityMessageUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is LowPriorityMessageUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_low_priority_message))
    }

    /**
     * Unchecked casts: only LowPriorityMessageUiModel items and holders created by this delegate
     * may arrive here, or a ClassCastException follows.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as LowPriorityMessageUiModel, listener)
    }

    class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(notification: LowPriorityMessageUiModel, listener: (LowPriorityMessageUiModel) -> Unit) {
            itemView.resources.color(notification.backgroundColor).apply {
                cardViewLowPriority.setCardBackgroundColor(this)
            }

            textViewTitle.text = HtmlCompat.fromHtml(notification.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            textViewMessage.text = HtmlCompat.fromHtml(notification.message, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The action is a plain TextView that works as a button; its listener is replaced on
            // every bind, so it reports the notification currently bound.
            textViewMessageAction.text = notification.actionTitle
            textViewMessageAction.setOnClickListener {
                listener.invoke(notification)
            }
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.textViewMessage: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewMessage)!!
/**
 * Each access repeats the findViewById lookup, so every bind performs at least one lookup per view
 * it touches; a missing id fails at the double-bang.
 */
private val kotlinx.android.extensions.LayoutContainer.textViewTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewTitle)!!
private val kotlinx.android.extensions.LayoutContainer.cardViewLowPriority: androidx.cardview.widget.CardView get() = containerView!!.findViewById<androidx.cardview.widget.CardView>(R.id.cardViewLowPriority)!!
private val kotlinx.android.extensions.LayoutContainer.textViewMessageAction: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewMessageAction)!!
