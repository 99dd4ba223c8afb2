/*
 * Hosts a Compose calendar icon inside a classic Android View so that it can be placed in XML
 * layouts. The enabled, selected and selectable flags are read from XML attributes at construction
 * and can later be changed through the View setters. They are held in Compose state, so any change
 * recomposes Content. Content wraps the icon in an optional badge and draws one of three icon
 * forms, depending on whether a click listener is present and whether the view is selectable.
 * Callers push data through bind and test tag details through setTestTagSuffix.
 */
package com.zendemex.design.component.calendaricon

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zendemex.design.R
import com.zendemex.design.component.badge.BadgeTestTags
import com.zendemex.design.component.badge.ZestIconBadgedBox
import com.zendemex.design.component.badge.ZestTextBadgedBox
import java.util.Date
import java.util.Locale

class ZestCalendarIconView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyle,
) {

    /**
     * The initial value uses the current time, a hidden badge, the US locale and the active and
     * default configurations. bind replaces the whole value at once.
     */
    internal var model by mutableStateOf(
        value = UiModel(
            date = Date().time,
            badge = CalendarIconBadgeUiModel.Hide,
            locale = Locale.US,
            style = StyleConfiguration.active,
            size = SizeConfiguration.default,
        ),
    )
        private set

    /**
     * While this is null, Content draws the plain icon with no enabled, selected or click
     * handling.
     */
    private var clickListener by mutableStateOf<(() -> Unit)?>(null)
    internal var onClickLabel by mutableStateOf<String?>(null)
        private set

    internal var testTags by mutableStateOf(value = CalendarIconTestTags())
        private set
    internal var index by mutableStateOf(value = "")
        private set

    /**
     * These flags stand in for View's own enabled and selected flags. Because they are Compose
     * state, the overridden setters below trigger recomposition.
     */
    internal var _isEnabled by mutableStateOf(value = true)
        private set

    internal var _isSelected by mutableStateOf(value = false)
        private set

    internal var _isSelectable by mutableStateOf(value = false)
        private set

    init {
        // Both defStyleAttr and defStyleRes are passed as 0, so only attributes set directly in
        // the layout or by the theme apply. Missing attributes fall back to enabled true, selected
        // false and selectable false.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ZestCalendarIconView,
            0,
            0,
        )
        _isEnabled = array.getBoolean(R.styleable.ZestCalendarIconView_android_enabled, true)
        _isSelected = array.getBoolean(R.styleable.ZestCalendarIconView_selected, false)
        _isSelectable = array.getBoolean(R.styleable.ZestCalendarIconView_selectable, false)
        // The array must be recycled, and only after every value has been read from it.
        array.recycle()
    }

    /**
     * @param enabled true if this view is enabled, false otherwise.
     */
    override fun setEnabled(enabled: Boolean) {
        _isEnabled = enabled
    }

    /**
     * @return true if this view is enabled, false otherwise.
     */
    override fun isEnabled(): Boolean {
        return _isEnabled
    }

    /**
     * @param selected true if this view is selected, false otherwise.
     */
    override fun setSelected(selected: Boolean) {
        _isSelected = selected
    }

    /**
     * @return true if this view is selected, false otherwise.
     */
    override fun isSelected(): Boolean {
        return _isSelected
    }

    /**
     * @param selectable true if this view is selectable, false otherwise.  Allows for the View to be selected/deselected.
     */
    fun setSelectable(selectable: Boolean) {
        // This flag only matters when a click listener is present, because Content checks it only
        // in the clickable branch.
        _isSelectable = selectable
    }

    @Composable
    override fun Content() {
        // Reading the state once into a local lets the null check below hold for the lambda that
        // passes it on.
        val onClick = clickListener
        BadgedBox(
            model = model.badge,
            testTags = testTags,
            index = index,
        ) {
            if (onClick == null) {
                ZestCalendarIcon(
                    date = model.date,
                    locale = model.locale,
                    style = model.style,
                    index = index,
                    testTags = testTags,
                )
            } else {
                // The selectable form receives the selected flag but not onClickLabel, while the
                // other clickable form receives the label but no selected flag.
                if (_isSelectable) {
                    ZestCalendarIcon(
                        date = model.date,
                        locale = model.locale,
                        style = model.style,
                        selected = _isSelected,
                        enabled = _isEnabled,
                        index = index,
                        testTags = testTags,
                        onClick = onClick,
                    )
                } else {
                    ZestCalendarIcon(
                        date = model.date,
                        locale = model.locale,
                        style = model.style,
                        enabled = _isEnabled,
                        index = index,
                        testTags = testTags,
                        onClickLabel = onClickLabel,
                        onClick = onClick,
                    )
                }
            }
        }
    }

    @Composable
    private fun BadgedBox(
        model: CalendarIconBadgeUiModel,
        testTags: CalendarIconTestTags,
        index: String,
        content: @Composable () -> Unit,
    ) {
        // Badge tags are built from the view's tags and index on every call, even when the badge
        // is hidden and they go unused.
        val badgeTestTags = BadgeTestTags(
            container = testTags.getBadgeContainerTag(index),
            text = testTags.getBadgeTag(index),
        )
        // Hide draws the content bare. The Icon and Text cases wrap the same content in a badge
        // carrying their own colors.
        when (model) {
            CalendarIconBadgeUiModel.Hide -> content()
            is CalendarIconBadgeUiModel.Show.Icon -> {
                ZestIconBadgedBox(
                    icon = model.drawableResId,
                    iconColor = model.color,
                    containerColor = model.backgroundColor,
                    contentDescription = model.contentDescription,
                    testTags = badgeTestTags,
                    content = { content() },
                )
            }

            is CalendarIconBadgeUiModel.Show.Text -> {
                ZestTextBadgedBox(
                    text = model.text,
                    textColor = model.color,
                    containerColor = model.backgroundColor,
                    testTags = badgeTestTags,
                    content = { content() },
                )
            }
        }
    }

    /**
     * The new model is assigned whole, and the state write recomposes every part that reads it.
     */
    fun bind(model: UiModel) {
        this.model = model
    }

    /**
     * If testTags is omitted, a fresh default instance replaces any custom tags set earlier, not
     * just the index.
     */
    fun setTestTagSuffix(index: String, testTags: CalendarIconTestTags = CalendarIconTestTags()) {
        this.testTags = testTags
        this.index = index
    }
}
