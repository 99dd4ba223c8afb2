/*
 * Draws a date badge: a vertical LinearLayout stacks weekday, day-number and month text views,
 * centered on a background picked by a Style. The init block adds the three children in display
 * order, styles each one, then reads the hxdStyle attribute and assigns style, which applies the
 * background and text colors. Changing style later repaints the background and all three texts at
 * once. bind copies a UiModel into the texts and the content description, and the layout editor
 * shows fixed preview data.
 */
package com.zendemex.design.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zendemex.design.R
import com.zendemex.design.extensions.Stroke
import com.zendemex.design.extensions.createShape
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.safeBottomMargin
import com.zendemex.design.extensions.safeTopMargin
import com.zendemex.design.extensions.setMaxTextLength
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.withRandomId

/**
 * HXDCalendarIcon is an Android custom view component that displays a calendar icon.
 * The calendar icon consists of three text views:
 * 1. HXDCalendarIcon.weekDayTextView: Displays the day of the week (e.g., Mon)
 * 2. HXDCalendarIcon.dayNumberTextView: Displays the day of the month (e.g., 12)
 * 3. HXDCalendarIcon.monthTextView: Displays the month (e.g., Jan)
 *
 * To use this view, you should use the provided public method:
 * - bind(model: HXDCalendarIcon.UiModel)
 *
 */
class HXDCalendarIcon @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, set, defStyleAttr) {


    private val weekDayTextView: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val dayNumberTextView: AppCompatTextView = AppCompatTextView(context).withRandomId()
    private val monthTextView: AppCompatTextView = AppCompatTextView(context).withRandomId()
    /**
     * The initializer does not run the custom setter, so GREEN's background and colors appear only
     * after the assignment in init.
     */
    var style: Style = Style.GREEN
        set(value) {
            field = value
            // Each change calls the style's lambda, so every assignment builds a new drawable.
            background = value.generateDrawable(context)
            weekDayTextView.setTextColor(value.textColorRes.toColor(context))
            dayNumberTextView.setTextColor(value.textColorRes.toColor(context))
            monthTextView.setTextColor(value.textColorRes.toColor(context))
        }

    init {
        minimumWidth = 64.dp
        minimumHeight = 64.dp

        gravity = Gravity.CENTER
        orientation = VERTICAL

        // week day view
        addView(weekDayTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initWeekDayView()

        // day number view
        addView(dayNumberTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initDayNumberView()

        // month view
        addView(monthTextView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        initMonthView()

        // With a null attribute set, the lookup returns defaults, so the view keeps GREEN.
        val array = context.theme.obtainStyledAttributes(set, R.styleable.HXDCalendarIcon, 0, 0)
        try {
            // The Int.MAX_VALUE default falls into the else branch and reassigns the current
            // style, so the setter still runs once to apply GREEN's drawable and colors.
            this.style = when (array.getInteger(R.styleable.HXDCalendarIcon_hxdStyle, Int.MAX_VALUE)) {
                0 -> Style.GREEN
                1 -> Style.GREY
                2 -> Style.RED
                3 -> Style.ORANGE
                else -> style
            }
        } finally {
            // Recycling in finally releases the TypedArray even if the style assignment throws.
            array.recycle()
        }
        // isInEditMode is true only inside layout tools, so real screens never show the
        // placeholder text.
        if (isInEditMode) showPreviewData()
    }

    @SuppressLint("SetTextI18n")
    private fun showPreviewData() {
        bind(
            UiModel(
                weekDay = "mon",
                dayOfMonth = "00",
                month = "january",
                accessibility = ""
            )
        )
    }

    private fun initWeekDayView() {
        weekDayTextView.apply {
            gravity = Gravity.CENTER
            safeTopMargin(4.dp)
            setTextAppearance(R.style.HFText_MicroText_Strong)
            isAllCaps = true
            setMaxTextLength(3)
            // The tag strings let code find each child with findViewWithTag, because the children
            // get random ids.
            tag = "TAG_WEEK_DAY"
        }
    }

    private fun initDayNumberView() {
        dayNumberTextView.apply {
            gravity = Gravity.CENTER
            // The negative margins overlap the large number with the labels above and below, which
            // keeps the stack compact inside the 64dp minimum.
            safeTopMargin((-8).dp)
            safeBottomMargin((-8).dp)
            setTextAppearance(R.style.HFText_DateNumber)
            setMaxTextLength(2)
            tag = "TAG_DAY_NUMBER"
        }
    }

    private fun initMonthView() {
        monthTextView.apply {
            gravity = Gravity.CENTER
            safeBottomMargin(4.dp)
            setTextAppearance(R.style.HFText_MicroText_Strong)
            isAllCaps = true
            setMaxTextLength(3)
            tag = "TAG_MONTH"
        }
    }

    fun bind(model: UiModel) {
        weekDayTextView.text = model.weekDay
        // A single digit is zero-padded, so "7" becomes "07", while "12" is unchanged. An empty
        // string has length 0 and stays empty.
        dayNumberTextView.text = if (model.dayOfMonth.length == 1) {
            "0" + model.dayOfMonth
        } else {
            model.dayOfMonth
        }
        monthTextView.text = model.month
        // The accessibility text comes only from the model. The preview and EMPTY both set it to
        // an empty string.
        contentDescription = model.accessibility
    }

    data class UiModel(
        val weekDay: String,
        val dayOfMonth: String,
        val month: String,
        val accessibility: String
    ) {
        companion object {
            /**
             * Binding EMPTY clears all three texts, and its empty dayOfMonth is not padded.
             */
            val EMPTY = UiModel(
                weekDay = "",
                dayOfMonth = "",
                month = "",
                accessibility = ""
            )
        }
    }

    /**
     * Each constant pairs a text color resource with a lambda that builds its background for a
     * given Context, so the dp and dimension values resolve against that context's resources.
     */
    enum class Style(
        @ColorRes
        val textColorRes: Int,
        val generateDrawable: (Context) -> Drawable
    ) {
        /**
         * GREEN and ORANGE share the medium corner radius and differ only in fill and text colors.
         */
        GREEN(
            textColorRes = R.color.primary_700,
            generateDrawable = { context: Context ->
                createShape(
                    cornerRadius = context.resources.getDimension(R.dimen.corner_radius_medium).toInt(),
                    fillColor = R.color.primary_200.toColor(context)
                )
            }
        ),
        /**
         * If getDrawable returns null, the fallback GradientDrawable keeps the background
         * non-null.
         */
        RED(
            textColorRes = R.color.negative_600,
            generateDrawable = { context: Context ->
                ContextCompat.getDrawable(context, R.drawable.vector_bg_red) ?: GradientDrawable()
            }
        ),
        /**
         * GREY passes no fill color, only a 1dp stroke in neutral_700, the same color as its text.
         */
        GREY(
            textColorRes = R.color.neutral_700,
            generateDrawable = { context: Context ->
                createShape(
                    cornerRadius = context.resources.getDimension(R.dimen.corner_radius_medium).toInt(),
                    stroke = Stroke(1.dp, R.color.neutral_700.toColor(context), 4.dp, 4.dp)
                )
            }
        ),
        ORANGE(
            textColorRes = R.color.warning_700,
            generateDrawable = { context: Context ->
                createShape(
                    cornerRadius = context.resources.getDimension(R.dimen.corner_radius_medium).toInt(),
                    fillColor = R.color.warning_100.toColor(context)
                )
            }
        )
    }
}
