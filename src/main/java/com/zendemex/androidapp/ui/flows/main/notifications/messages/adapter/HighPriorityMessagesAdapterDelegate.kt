/*
 * Renders a high priority message card in the messages list and reports taps on its action button.
 * The delegate manager calls isForViewType to choose this delegate. onCreateViewHolder inflates
 * the card layout and hands the holder the shared image loader. onBindViewHolder passes the item
 * and click listener to ViewHolder.bind, which fills in the colour, HTML text, button label and
 * image.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.image.loader.ImageLoader
import com.zendemex.androidapp.presentation.extensions.color
import com.zendemex.androidapp.presentation.extensions.inflate
import com.zendemex.androidapp.ui.flows.main.notifications.messages.model.HighPriorityMessageUiModel
import com.zendemex.base.presentation.adapter.AdapterDelegate
import com.zendemex.base.presentation.model.UiModel
import kotlinx.android.extensions.LayoutContainer

class HighPriorityMessagesAdapterDelegate(
    private val imageLoader: ImageLoader,
    private val listener: (HighPriorityMessageUiModel) -> Unit
) : AdapterDelegate {

    override fun isForViewType(item: UiModel) = item is HighPriorityMessageUiModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_high_priority_message), imageLoader)
    }

    /**
     * Casts both arguments without checks, so it must only receive items for which isForViewType
     * returned true and holders made by this delegate; anything else throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiModel, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).bind(item as HighPriorityMessageUiModel, listener)
    }

    class ViewHolder(
        override val containerView: View,
        private val imageLoader: ImageLoader
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Each bind replaces the click listener with one that captures this notification, so a
         * recycled holder reports the model it shows now, not an earlier one.
         */
        fun bind(notification: HighPriorityMessageUiModel, listener: (HighPriorityMessageUiModel) -> Unit) {
            itemView.resources.color(notification.backgroundColor).apply {
                cardViewHighPriority.setCardBackgroundColor(this)
            }

            // Title and message are parsed as HTML in legacy mode, so markup in them appears as
            // styled text rather than raw tags.
            textViewTitle.text = HtmlCompat.fromHtml(notification.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
            textViewMessage.text = HtmlCompat.fromHtml(notification.message, HtmlCompat.FROM_HTML_MODE_LEGACY)

            buttonMessageAction.text = notification.actionTitle
            buttonMessageAction.setOnClickListener {
                listener.invoke(notification)
            }

            // Loads the image into imageViewImage at the view's size; the last argument is the
            // holder class's simple name, here "ViewHolder".
            imageLoader.loadImageByViewSize(imageViewImage, notification.imageUrl, javaClass.simpleName)
        }
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val kotlinx.android.extensions.LayoutContainer.imageViewImage: android.widget.ImageView get() = containerView!!.findViewById<android.widget.ImageView>(R.id.imageViewImage)!!
/**
 * These file-private getters call findViewById on every access, with no caching, and the
 * double-bang throws if the id is absent from the inflated layout; because they are private to the
 * file, the low priority delegate can define getters with the same names.
 */
private val kotlinx.android.extensions.LayoutContainer.textViewMessage: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewMessage)!!
private val kotlinx.android.extensions.LayoutContainer.textViewTitle: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.textViewTitle)!!
private val kotlinx.android.extensions.LayoutContainer.buttonMessageAction: android.widget.TextView get() = containerView!!.findViewById<android.widget.TextView>(R.id.buttonMessageAction)!!
private val kotlinx.android.extensions.LayoutContainer.cardViewHighPriority: androidx.cardview.widget.CardView get() = containerView!!.findViewById<androidx.cardview.widget.CardView>(R.id.cardViewHighPriority)!!
