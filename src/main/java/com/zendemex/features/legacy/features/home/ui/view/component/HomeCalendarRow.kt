/*
 * A horizontal row view shows a calendar icon, a title and subtitle column, and an optional
 * call-to-action button, all filled from a HomeCalendarRowUiModel. The init block adds the
 * children in a fixed order (icon, text column, button) and applies the default style. bind then
 * pushes a model, setting the style first so that its setter restyles the text and button before
 * the text and visibility are written. The click listener and the CTA label are kept in fields so
 * that a later style change can reapply them to the button. In edit mode, sample data is bound for
 * layout previews.
 */
package com.zendemex.features.legacy.features.home.ui.view.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zendemex.design.R
import com.zendemex.design.component.HXDButton
import com.zendemex.design.component.calendaricon.CalendarIconBadgeUiModel
import com.zendemex.design.component.calendaricon.SizeConfiguration
import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.design.component.calendaricon.UiModel
import com.zendemex.design.component.calendaricon.ZestCalendarIconView
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.increaseHitAreaForViews
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.toColor
import com.zendemex.design.extensions.toDimension
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowStyle
import com.zendemex.features.legacy.features.home.ui.view.component.model.HomeCalendarRowUiModel
import java.util.Date
import java.util.Locale

class HomeCalendarRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Kept so that initCta can reattach the same listener each time the style changes.
     */
    private var clickListener: (View.() -> Unit)? = null

    private val calendarIcon: ZestCalendarIconView = ZestCalendarIconView(context)
    private val titleTextView: AppCompatTextView = AppCompatTextView(context)
    private val subtitleTextView: AppCompatTextView = AppCompatTextView(context)
    private val ctaButton: HXDButton = HXDButton(context)
    /**
     * Cached CTA label, because initCta rewrites the button text from this field rather than from
     * a model.
     */
    private var ctaText: String = ""

    /**
     * The setter reruns both init steps. initCta returns early for styles that hide the CTA, so
     * the previous button styling stays in place.
     */
    var style: HomeCalendarRowStyle = HomeCalendarRowStyle.Active(false)
        set(value) {
            field = value
            initTitles(value)
            initCta(value)
        }

    init {
        // Fixes the row at HEIGHT_ROW, which is 64 dp, across the full parent width.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT_ROW.dp)
        gravity = Gravity.CENTER_VERTICAL
        addView(calendarIcon)
        // The order of addView calls sets the left-to-right order, so the text column sits between
        // the icon and the button.
        addView(verticalContainerWith(titleTextView, subtitleTextView))
        initTitles(style)
        addView(ctaButton)
        initCta(style)
        calendarIcon.safeStartMargin(R.dimen.spacing_sm_2.toDimension(context))
        if (isInEditMode) {
            showPreviewData()
        }
    }

    fun bind(model: HomeCalendarRowUiModel) {
        // Assigned first, because the setter calls initCta, which writes the old ctaText to the
        // button. The text is then overwritten with the new label further down.
        style = model.style
        calendarIcon.bind(model.calendarIcon)
        calendarIcon.setTestTagSuffix(model.index)
        titleTextView.text = model.title
        subtitleTextView.text = model.subtitle
        subtitleTextView.contentDescription = model.subtitleAccessibility
        // The button shows only when both checks pass. For example, "Rate" with a style whose
        // isCtaVisible is false gives GONE, and so does an empty label.
        ctaButton.visibility = if (model.ctaText.isNotEmpty() && model.style.isCtaVisible) View.VISIBLE else View.GONE
        ctaButton.contentDescription = model.buttonTextAccessibility
        ctaText = model.ctaText
        ctaButton.text = model.ctaText
        increaseHitAreaForViews(ctaButton)
    }

    /**
     * A null listener clears the button's handler. A non-null one is wrapped so that the view
     * receives the receiver-style lambda.
     */
    fun setOnCtaClickListener(listener: (View.() -> Unit)?) {
        this.clickListener = listener
        ctaButton.setOnClickListener(listener?.let { action -> View.OnClickListener { view -> action(view) } })
    }

    private fun initTitles(style: HomeCalendarRowStyle) {
        titleTextView.setTextAppearance(R.style.HFText_HeadlineMedium)
        titleTextView.setTextColor(style.textColor.toColor(context))
        subtitleTextView.setTextAppearance(R.style.HFText_BodySmallRegular)
        subtitleTextView.setTextColor(style.textColor.toColor(context))
        // Long subtitles stop at two lines and end with an ellipsis.
        subtitleTextView.maxLines = SUBTITLE_MAX_LINES
        subtitleTextView.ellipsize = TextUtils.TruncateAt.END
        // Fixed tags let tests locate these views.
        titleTextView.tag = "titleTextViewTag"
        subtitleTextView.tag = "subtitleTextViewTag"
    }

    private fun initCta(value: HomeCalendarRowStyle) {
        // Styles that hide the CTA skip every button setup step below.
        if (value.isCtaVisible.not()) return

        setButtonStyle(value)

        ctaButton.setOnClickListener(clickListener?.let { action -> View.OnClickListener { view -> action(view) } })
        ctaButton.text = ctaText
        ctaButton.tag = "buttonTag"
        ctaButton.safeEndMargin(R.dimen.spacing_sm_1.toDimension(context))
    }

    private fun setButtonStyle(style: HomeCalendarRowStyle) {
        // Inactive gives a negative filled button, and InactiveActionable gives a primary filled
        // one. Every other style, including Active, gives a primary outlined button.
        when (style) {
            is HomeCalendarRowStyle.Inactive -> {
                ctaButton.style = HXDButton.Style.NEGATIVE
                ctaButton.btnType = HXDButton.Type.FILLED
            }
            is HomeCalendarRowStyle.InactiveActionable -> {
                ctaButton.style = HXDButton.Style.PRIMARY
                ctaButton.btnType = HXDButton.Type.FILLED
            }
            else -> {
                ctaButton.style = HXDButton.Style.PRIMARY
                ctaButton.btnType = HXDButton.Type.OUTLINED
            }
        }
    }

    private fun verticalContainerWith(vararg views: View): LinearLayout =
        LinearLayout(context).apply {
            orientation = VERTICAL
            // With a weight of 1, the column takes the width left over after the icon and the
            // button.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DEFAULT_WEIGHT
            )
            gravity = Gravity.CENTER_VERTICAL
            val margin = R.dimen.spacing_sm_1.toDimension(this.context)
            safeStartMargin(margin)
            safeEndMargin(margin)
            views.forEach { addView(it) }
        }

    private fun showPreviewData() {
        // Preview data uses the current date and a very long subtitle, so the two-line ellipsis is
        // visible in the editor.
        bind(
            HomeCalendarRowUiModel(
                UiModel(
                    Date().time,
                    CalendarIconBadgeUiModel.Hide,
                    Locale.US,
                    StyleConfiguration.active,
                    SizeConfiguration.default
                ),
                "Delivered",
                "Change by Dec 12 and I'm testing a very long line which should fit at least two line or maybe even more",
                "Rate"
            )
        )
    }

    companion object {
        private const val SUBTITLE_MAX_LINES: Int = 2
        private const val DEFAULT_WEIGHT: Float = 1.0f
        private const val HEIGHT_ROW: Int = 64
    }
}
