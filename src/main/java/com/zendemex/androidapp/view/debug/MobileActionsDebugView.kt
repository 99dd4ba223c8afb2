/*
 * A debug panel that records each web view action it receives as a timestamped log, shown newest
 * first, and that holds a custom URL which can replace the page's URL. attach registers the panel
 * as a listener on a web client and points URL edits at that client's reload. The edit dialog
 * writes the new URL into the text field and then calls onUrlChangedListener. The open icon slides
 * the whole panel up or down by the combined height of the log text and the edit button.
 */
package com.zendemex.androidapp.view.debug

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.androidapp.databinding.VDebugWebActionsBinding
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionInterface
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionWebClient
import com.zendemex.androidapp.ui.flows.web.view.client.WebViewAction
import com.zendemex.presentation.extensions.setTextString
import org.threeten.bp.LocalDateTime
import kotlin.LazyThreadSafetyMode

class MobileActionsDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), MobileWebViewActionInterface {


    /**
     * Only the first access inflates, and the init block makes that access, so the layout is
     * inflated into this view while it is being constructed.
     */
    private val binding: VDebugWebActionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        VDebugWebActionsBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The panel starts out open, so the first tap on the open icon runs the close animation.
     */
    private var isOpened = true

    private val log: MutableList<String> = mutableListOf()
    /**
     * This starts as a no-op, so a URL edit made before attach changes only the text field; attach
     * then replaces it.
     */
    var onUrlChangedListener: (String) -> Unit = { }

    /**
     * The text field is the only store for the URL, so whatever the field shows is what
     * overrideUrl returns.
     */
    private var currentUrl: String
        get() = binding.textCustomUrl.text.toString()
        set(value) = binding.textCustomUrl.setText(value)

    init {
        binding.textViewDebug.movementMethod = ScrollingMovementMethod.getInstance()
        binding.imageViewDebugOpen.setOnClickListener {
            showOrHideView()
        }
        binding.buttonEditUrl.setOnClickListener {
            openEditUrlDialog()
        }
    }

    private fun openEditUrlDialog() {
        DebugDialog.showUrlInputDialog(
            context = context,
            title = "Custom url:",
            hint = "https://mydomain.com/full/path",
            value = currentUrl,
        ) { value ->
            binding.textCustomUrl.setText(value)
            // This runs after the field is updated, so a listener that reads currentUrl sees the
            // new value.
            onUrlChangedListener(value)
        }
    }

    /**
     * This also renders any entries already logged, so actions received before attach appear at
     * once.
     */
    fun attach(webClient: MobileWebViewActionWebClient) {
        visibility = View.VISIBLE
        webClient.addListener(this)
        onUrlChangedListener = { webClient.reload(it) }
        binding.textViewDebug.setTextString(convertLogToMessage())
    }

    /**
     * An empty field means no override: with an empty field this returns originalUrl, and with "x"
     * in the field it returns "x".
     */
    fun overrideUrl(originalUrl: String) =
        if (currentUrl.isEmpty()) originalUrl else currentUrl

    override fun onMobileActionEventReceived(action: WebViewAction) {
        // Each entry is the local time of arrival, four spaces, and the action's string form, and
        // the whole log is redrawn on every event.
        log.add(createTimestamp() + "    " + action)
        binding.textViewDebug.setTextString(convertLogToMessage())
    }

    /**
     * For example, 14:05:09.123 (the fraction appears only when it is non-zero).
     */
    private fun createTimestamp() = LocalDateTime.now().toLocalTime().toString()

    // Newest entries first, separated by blank lines
    private fun convertLogToMessage() =
        log.asReversed().foldIndexed("") { i, result, element ->
            if (i == 0) result + element
            else {
                "$result\n\n$element"
            }
        }

    /**
     * The flag flips as soon as the animation starts, not when it ends.
     */
    private fun showOrHideView() {
        if (isOpened) {
            animateClose(this)
            isOpened = false
        } else {
            animateOpen(this)
            isOpened = true
        }
    }

    private fun animateClose(view: View) {
        // Positive translation moves the panel down: with a 400 px log and a 100 px button it
        // moves 500 px. The heights are read on each toggle, so open and close cancel out only
        // while they stay the same.
        animateTranslationY(view, binding.textViewDebug.height.toFloat() + binding.buttonEditUrl.height)
    }

    private fun animateOpen(view: View) {
        animateTranslationY(view, -(binding.textViewDebug.height.toFloat() + binding.buttonEditUrl.height))
    }

    private fun animateTranslationY(view: View, translation: Float) {
        view.animate()
            .apply {
                duration = ANIMATION_DURATION
                // The move is relative to the current translation, so the open and close moves
                // must be equal and opposite to bring the panel back to its start.
                translationYBy(translation)
                interpolator = DecelerateInterpolator()
            }
            .start()
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
