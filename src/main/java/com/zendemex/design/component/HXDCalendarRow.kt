/*
 * A horizontal row that shows a calendar icon, a title and subtitle column filling the middle, and
 * an optional action button at the end. Assigning `style` recolours the icon and texts and picks
 * the button: Inactive uses the negative primary button, while Active and Warning use the
 * secondary one. The attached button is looked up by its tag rather than kept in a field. The last
 * button text and click listener are cached so they can be reapplied when a style change swaps
 * buttons.
 */
package com.zendemex.design.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.zendemex.design.R
import com.zendemex.design.button.HXDButtonPrimary
import com.zendemex.design.button.HXDButtonSecondary
import com.zendemex.design.extensions.dp
import com.zendemex.design.extensions.safeEndMargin
import com.zendemex.design.extensions.safeStartMargin
import com.zendemex.design.extensions.toColor

typealias OnCtaClickListener = (view: View) -> Unit

class HXDCalendarRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val calendarIcon = HXDCalendarIcon(context)

    private val titleTextView = AppCompatTextView(context)
    private val subtitleTextView = AppCompatTextView(context)

    private var clickListener: OnCtaClickListener? = null

    /**
     * Each button is created only when a style first needs it. Once created, it stays in memory
     * even while it is detached.
     */
    private val positiveCtaBtn: HXDButtonSecondary by lazy { HXDButtonSecondary(context) }
    private val negativeCtaBtn: HXDButtonPrimary by lazy {
        HXDButtonPrimary(context).apply {
            style = HXDButtonPrimary.Style.NEGATIVE
        }
    }

    /**
     * Cached so that initCta can restore the text onto a button that a later style change
     * attaches.
     */
    private var ctaText = ""

    /**
     * The setter reruns all three init steps on every assignment, even when the new style equals
     * the old one. The field is written first because initCta and its helpers read `style`, not
     * their parameter.
     */
    var style: Style = Style.Active(false)
        set(newStyle) {
            field = newStyle
            initCalendarIcon(newStyle)
            initTitles(newStyle)
            initCta(newStyle)
        }

    init {
        // Views are added in order icon, text column, then button, so the button always ends up
        // last in the row.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            64.dp
        )
        gravity = Gravity.CENTER_VERTICAL
        addView(calendarIcon)
        initCalendarIcon(style)
        addView(verticalContainerWith(titleTextView, subtitleTextView))
        initTitles(style)
        initCta(style)
        calendarIcon.safeStartMargin(16.dp)
        // Only the layout editor takes this branch, filling the row with sample content.
        if (isInEditMode) showPreviewData()
    }

    private fun initCalendarIcon(style: Style) {
        calendarIcon.style = style.iconStyle
    }

    private fun initTitles(style: Style) {
        // The colour is set after each text appearance, so the style colour overrides any colour
        // the appearance defines.
        titleTextView.setTextAppearance(R.style.HFText_Headline2)
        titleTextView.setTextColor(style.textColor.toColor(context))

        subtitleTextView.setTextAppearance(R.style.HFText_Small_Regular)
        subtitleTextView.setTextColor(style.textColor.toColor(context))
        subtitleTextView.maxLines = 2
        subtitleTextView.ellipsize = TextUtils.TruncateAt.END

        titleTextView.tag = "titleTextViewTag"
        subtitleTextView.tag = "subtitleTextViewTag"
    }

    private fun initCta(style: Style) {
        // A style with no visible button removes any button attached by an earlier style and
        // returns.
        if (!style.isCtaVisible) {
            getAttachedButtonView()?.let { removeView(it) }
            return
        }
        // For example, Inactive(true) selects negativeCtaBtn, while Warning(true) or Active(true)
        // selects positiveCtaBtn.
        val cta = if (style is Style.Inactive) negativeCtaBtn else positiveCtaBtn
        val currentCta = getAttachedButtonView()
        // A change such as Active(true) to Warning(true) keeps the same button, so its text and
        // listener are left as they are.
        if (currentCta == cta) return
        currentCta?.let { removeView(it) }
        addView(cta)
        // The cached text and listener are reapplied here because the newly attached button may
        // never have received them.
        setAttachedButtonText(ctaText)
        setOnCtaClickListener(clickListener)
        // Both buttons share this tag. Lookup stays unambiguous because this method removes the
        // current button before attaching another.
        cta.tag = "buttonTag"
        cta.safeEndMargin(12.dp)
    }

    private fun verticalContainerWith(vararg views: View): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Weight 1 makes the text column take all the width left between the icon and the
                // button.
                weight = 1f
            }
            gravity = Gravity.CENTER_VERTICAL
            safeStartMargin(12.dp)
            safeEndMargin(12.dp)

            views.forEach { addView(it) }
        }
    }

    private fun showPreviewData() {
        bind(
            UiModel(
                HXDCalendarIcon.UiModel(
                    //TODO convert all values into string resources
                    "mon",
                    "14",
                    "NOV",
                    "",
                ),
                "Delivered",
                "Change by Dec 12 and I'm testing a very long line which should fit at least two line or maybe even more",
                "Rate"
            )
        )
    }

    /**
     * The lookup searches descendants, including the nested text column, and returns null when no
     * button is attached.
     */
    private fun getAttachedButtonView(): View? = findViewWithTag("buttonTag")

    fun bind(model: UiModel) {
        // The style is set first so that the text and visibility below reach the button that
        // matches the new style.
        this.style = model.style
        calendarIcon.bind(model.calendarIcon)
        this.titleTextView.text = model.title
        this.subtitleTextView.text = model.subtitle
        this.subtitleTextView.contentDescription = model.subtitleAccessibility
        // An empty ctaText hides the button but leaves it attached. When no button is attached,
        // both lines do nothing, though the text is still cached.
        getAttachedButtonView()?.isVisible = model.ctaText.isNotEmpty()
        getAttachedButtonView()?.contentDescription = model.buttonTextAccessibility
        setAttachedButtonText(model.ctaText)
    }

    /**
     * The listener is cached even when no button exists yet, and it is applied only to the button
     * for the current style. Passing null clears that button's listener.
     */
    fun setOnCtaClickListener(clickListener: OnCtaClickListener?) {
        this.clickListener = clickListener
        when (style) {
            is Style.Inactive -> {
                negativeCtaBtn.setOnClickListener(clickListener?.let { View.OnClickListener { view -> it(view) } })
            }

            is Style.Active, is Style.Warning -> {
                positiveCtaBtn.setOnClickListener(clickListener?.let { View.OnClickListener { view -> it(view) } })
            }
        }
    }

    private fun setAttachedButtonText(ctaText: String) {
        this.ctaText = ctaText
        when (style) {
            is Style.Inactive -> negativeCtaBtn.text = ctaText
            is Style.Active, is Style.Warning -> positiveCtaBtn.text = ctaText
        }
    }

    sealed class Style(
        @ColorRes val textColor: Int,
        val iconStyle: HXDCalendarIcon.Style,
        val isCtaVisible: Boolean
    ) {
        class Inactive(isCtaVisible: Boolean) :
            Style(R.color.negative_600, HXDCalendarIcon.Style.RED, isCtaVisible)

        class Active(isCtaVisible: Boolean) :
            Style(R.color.primary_600, HXDCalendarIcon.Style.GREEN, isCtaVisible)

        class Warning(isCtaVisible: Boolean) :
            Style(R.color.warning_600, HXDCalendarIcon.Style.ORANGE, isCtaVisible)

        /**
         * Equality compares the concrete subclass and every property, so Active(true) equals
         * another Active(true) but not Warning(true).
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Style

            if (textColor != other.textColor) return false
            if (iconStyle != other.iconStyle) return false
            return isCtaVisible == other.isCtaVisible
        }

        override fun hashCode(): Int {
            var result = textColor
            result = 31 * result + iconStyle.hashCode()
            result = 31 * result + isCtaVisible.hashCode()
            return result
        }
    }

    data class UiModel(
        val calendarIcon: HXDCalendarIcon.UiModel,
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val style: Style = Style.Active(false),
        val subtitleAccessibility: String = "",
        val buttonTextAccessibility: String = ""
    ) {
        companion object {
            /**
             * No style is given, so the default Active(false) applies and no button is attached.
             */
            val EMPTY = UiModel(
                HXDCalendarIcon.UiModel.EMPTY,
                "",
                "",
                ""
            )
        }
    }
}
