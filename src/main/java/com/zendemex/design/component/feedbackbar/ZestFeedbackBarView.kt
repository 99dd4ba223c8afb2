/*
 * Hosts the Compose ZestFeedbackBar inside a classic Android View so it can be placed in
 * view-based layouts. Every displayed property is held in Compose snapshot state, so Content reads
 * it and recomposes whenever show or a click callback assigns a new value. Until show is called
 * the bar renders an empty message in the Warning style. Content wraps the bar in MdcTheme so its
 * Material colours and typography come from the hosting Context's theme.
 */
package com.zendemex.design.component.feedbackbar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.themeadapter.material.MdcTheme
import com.zendemex.design.component.base.ZestAbstractComposeView

class ZestFeedbackBarView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ZestAbstractComposeView(context, attrs, defStyle) {

    // Holds the style used before show supplies one.
    private object Empty {
        val FEEDBACK_BAR_CONFIGURATION: ZestFeedbackBarStyle.Warning = ZestFeedbackBarStyle.Warning
    }

    private var messageText: CharSequence by mutableStateOf("")

    private var buttonText: String by mutableStateOf("")

    private var messageAlign: TextAlign by mutableStateOf(TextAlign.Start)

    private var buttonAlignment: Alignment.Horizontal by mutableStateOf(Alignment.Start)

    private var feedbackBarStyle: ZestFeedbackBarStyle by mutableStateOf(Empty.FEEDBACK_BAR_CONFIGURATION)

    private var leadingIcon: LeadingIcon? by mutableStateOf(null)

    private var closeIcon: CloseIcon? by mutableStateOf(null)

    private var modifier: Modifier by mutableStateOf(Modifier)

    // The click callbacks are public and set apart from show, so assigning one later recomposes
    // the bar with the new listener, and null passes no listener.
    var buttonClick: (() -> Unit)? by mutableStateOf(null)

    var closeClick: (() -> Unit)? by mutableStateOf(null)

    @Composable
    override fun Content() {
        MdcTheme {
            // fillMaxWidth is appended to the caller's modifier, so the bar always spans the full
            // width it is given.
            ZestFeedbackBar(
                zestFeedbackBarStyle = feedbackBarStyle,
                messageText = messageText,
                modifier = modifier.fillMaxWidth(),
                buttonText = buttonText,
                leadingIcon = leadingIcon,
                closeIcon = closeIcon,
                closeIconClickListener = closeClick,
                buttonClickListener = buttonClick,
                messageAlignment = messageAlign,
                buttonAlignment = buttonAlignment
            )
        }
    }

    // Every call replaces all display properties, so an omitted argument reverts to its default
    // rather than keeping the earlier value: calling show without buttonText clears a label set
    // before.
    fun show(
        feedbackBarConfiguration: ZestFeedbackBarStyle,
        messageText: CharSequence,
        modifier: Modifier = Modifier,
        buttonText: String = "",
        messageAlign: TextAlign = TextAlign.Start,
        buttonAlignment: Alignment.Horizontal = Alignment.Start,
        leadingIcon: LeadingIcon? = null,
        closeIcon: CloseIcon? = null,
    ) {
        // Makes the view visible again if it had been hidden before the new content is shown.
        visibility = VISIBLE
        this.feedbackBarStyle = feedbackBarConfiguration
        this.messageText = messageText
        this.buttonText = buttonText
        this.closeIcon = closeIcon
        this.leadingIcon = leadingIcon
        this.modifier = modifier
        this.messageAlign = messageAlign
        this.buttonAlignment = buttonAlignment
    }
}
