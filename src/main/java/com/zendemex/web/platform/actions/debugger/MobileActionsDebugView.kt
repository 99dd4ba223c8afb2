/*
 * A collapsible debug overlay that records each web view action it receives with a time of day,
 * shows that log newest first and holds an optional custom URL. attach() registers it with a web
 * client, and after that, confirming a URL in the edit dialog stores it in the text field and
 * passes it to the client's reload. overrideUrl() lets callers use that URL in place of their own
 * when it is not empty.
 */
package com.zendemex.web.platform.actions.debugger

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zendemex.core.web.platform.actions.debugger.databinding.VDebugWebActionsBinding
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.MobileWebViewActionWebClient
import com.zendemex.web.WebViewAction
import java.text.SimpleDateFormat
import java.util.Date

class MobileActionsDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MobileWebViewActionInterface {

    /**
     * Inflating with this as parent happens on first access, which is in the init block.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VDebugWebActionsBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Starts true, so the first tap on the toggle collapses the panel.
     */
    private var isOpened = true
    private val log = mutableListOf<String>()
    /**
     * Backed by the text field itself, so the field's contents are the only storage for the custom
     * URL.
     */
    private var currentUrl: String
        get() = binding.textCustomUrl.text.toString()
        set(value) {
            binding.textCustomUrl.setText(value)
        }

    var onUrlChangedListener: (String) -> Unit = {}

    init {
        binding.textViewDebug.movementMethod = ScrollingMovementMethod.getInstance()
        binding.imageViewDebugOpen.setOnClickListener { showOrHideView() }
        binding.buttonEditUrl.setOnClickListener { openEditUrlDialog() }
    }

    private fun openEditUrlDialog() {
        DebugDialog.showUrlInputDialog(
            context,
            "Custom url:",
            "https://mydomain.com/full/path",
            currentUrl
        ) {
            binding.textCustomUrl.setText(it)
            onUrlChangedListener(it)
        }
    }

    fun attach(webClient: MobileWebViewActionWebClient) {
        visibility = VISIBLE
        webClient.addListener(this)
        onUrlChangedListener = { webClient.reload(it) }
        binding.textViewDebug.text = convertLogToMessage()
    }

    fun overrideUrl(originalUrl: String) =
        if (currentUrl.isEmpty()) originalUrl else currentUrl

    override fun onMobileActionEventReceived(action: WebViewAction) {
        log += "${createTimestamp()}    $action"

        binding.textViewDebug.text = convertLogToMessage()
    }

    private fun createTimestamp(): String =
        SimpleDateFormat("HH:mm:ss.SSS").format(Date())

    /**
     * Reverses the list without copying and joins entries with a blank line, leaving out the
     * separator before the first one; a log of [a, b] gives "b\n\na".
     */
    private fun convertLogToMessage() = log
        .asReversed()
        .fold(String()) { acc, s ->
            var separator = "\n\n"
            if (acc.isEmpty()) separator = String()
            acc + separator + s
        }

    private fun showOrHideView() {
        if (isOpened) animateClose(this) else animateOpen(this)
        isOpened = !isOpened
    }

    /**
     * Moves the whole view down by the log and button heights measured at tap time; animateOpen
     * moves it up by the same sum.
     */
    private fun animateClose(view: View) {
        val translationY =
            binding.textViewDebug.height.toFloat() + binding.buttonEditUrl.height
        animateTranslationY(view, translationY)
    }

    private fun animateOpen(view: View) {
        val translationY =
            -(binding.textViewDebug.height.toFloat() + binding.buttonEditUrl.height)
        animateTranslationY(view, translationY)
    }

    private fun animateTranslationY(view: View, translationY: Float) {
        view.animate().also {
            it.duration = 300
            it.translationYBy(translationY)
            it.interpolator = DecelerateInterpolator()
        }.start()
    }

    companion object
}
