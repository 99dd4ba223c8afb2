/*
 * Android view that hosts a Compose ZestPill for the early check-in message, so it can be placed
 * in a classic view layout. bind and the listener setters write Compose state, and each write
 * recomposes Content with the new values. Until bind is called, the pill shows empty text and its
 * test tags end in an empty id.
 */
package com.zendemex.features.legacy.features.checkin.early.ui.homepill

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import com.zendemex.design.component.pill.PillTestTags
import com.zendemex.design.component.pill.Size
import com.zendemex.design.component.pill.ZestPill
import com.zendemex.design.foundation.ZestColor
import com.zendemex.features.legacy.R

class EarlyCheckInPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Test tags carry the week id, so the pills for several weeks on one screen can be told apart,
     * e.g. "TAG_CONTAINER_EARLY_CHECK_IN_PILL_" followed by the weekId.
     */
    companion object TestTags {
        fun container(weekId: String) = "TAG_CONTAINER_EARLY_CHECK_IN_PILL_$weekId"
        fun closeIcon(weekId: String) = "TAG_CLOSE_ICON_EARLY_CHECK_IN_PILL_$weekId"
    }

    /**
     * Every property is Compose state, so a change made after the view is shown redraws it without
     * further calls.
     */
    private var text by mutableStateOf("")
    private var id by mutableStateOf("")
    /**
     * Defaults to a no-op, so tapping close before a listener is set does nothing.
     */
    private var onCloseClicked: () -> Unit by mutableStateOf({})
    private var onCloseClickLabel by mutableStateOf<String?>(null)
    private var onPillClicked by mutableStateOf<() -> Unit>({})
    private var onPillClickLabel by mutableStateOf<String?>(null)

    @Composable
    override fun Content() {
        ZestPill(
            firstLine = AnnotatedString(text),
            backgroundColor = ZestColor.Functional.information100,
            size = Size.Small,
            leadingIcon = R.drawable.ic_calendar_outline_24,
            testTags = PillTestTags(
                TestTags.container(id),
                TestTags.closeIcon(id)
            ),
            onCloseClicked = onCloseClicked,
            onCloseClickLabel = onCloseClickLabel,
            onClicked = onPillClicked,
            onClickLabel = onPillClickLabel
        )
    }

    /**
     * The id is used only to build the test tags; the visible content comes from text.
     */
    fun bind(text: String, weekId: String) {
        this.text = text
        this.id = weekId
    }

    /**
     * A null clickLabel passes no accessibility label for the close action to ZestPill.
     */
    fun setOnCloseClickListener(onClickListener: () -> Unit, clickLabel: String? = null) {
        onCloseClicked = onClickListener
        onCloseClickLabel = clickLabel
    }

    fun setOnPillClickListener(onClickListener: () -> Unit, clickLabel: String? = null) {
        onPillClicked = onClickListener
        onPillClickLabel = clickLabel
    }
}
