/*
 * Shows a recipe timer's remaining time as HH:mm:ss text, dropping leading zero hours and minutes,
 * and runs the countdown from the TimerUiModel it is given. setRecipeTimer stores the model and
 * calls invalidateView, which draws the full duration, builds a CountDownTimer and restarts it if
 * the model reports running. start, finish and cancel write startedAt and hasFinished back into
 * that same model and then notify the TimerListener. Each half-second tick redraws the text and
 * content description, and onFinish runs finish.
 */
package com.zendemex.androidapp.view.timer

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel
import com.zendemex.androidapp.util.TimerListener
import com.zendemex.i18n.StringProvider
import java.text.SimpleDateFormat
import java.util.TimeZone

class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Shared with the caller: start, finish and cancel write startedAt and hasFinished into this
     * instance, and the state properties read them back.
     */
    private var uiModel: TimerUiModel? = null

    /**
     * Null until invalidateView runs and again after cancelCountDown; onAttachedToWindow treats
     * null as the signal to rebuild.
     */
    private var countDownTimer: CountDownTimer? = null

    private var timerListener: TimerListener? = null

    val isTimerStarted: Boolean
        get() = uiModel?.isRunning ?: false

    val isTimerFinished: Boolean
        get() = uiModel?.hasFinished ?: false

    fun setTimerListeners(timerListeners: TimerListener) {
        this.timerListener = timerListeners
    }

    fun setRecipeTimer(uiModel: TimerUiModel) {
        this.uiModel = uiModel
        invalidateView()
    }

    /**
     * Order matters: initializeCountDownTimer needs uiModel, so it throws IllegalArgumentException
     * before setRecipeTimer, and restoreIfStarted needs the timer that step creates.
     */
    fun invalidateView() {
        setupViews()
        initializeCountDownTimer()
        restoreIfStarted()
        super.invalidate()
    }

    /**
     * startedAt is stamped here and read by initializeCountDownTimer to work out the time left
     * after a rebuild.
     */
    fun start() {
        val countDownTimer = requireNotNull(this.countDownTimer)
        val uiModel = requireNotNull(this.uiModel)

        countDownTimer.start()
        uiModel.startedAt = System.currentTimeMillis()
        timerListener?.onTimerStart(uiModel)
    }

    /**
     * The timer is recreated from the full duration, so a later start counts down from the
     * beginning again.
     */
    fun finish() {
        val countDownTimer = requireNotNull(this.countDownTimer)
        val uiModel = requireNotNull(this.uiModel)

        uiModel.startedAt = 0L
        uiModel.hasFinished = true
        countDownTimer.cancel()
        initializeCountDownTimer()
        setupViews()
        timerListener?.onTimerFinished(uiModel)
    }

    /**
     * Unlike finish, hasFinished is left as it was.
     */
    fun cancel() {
        val countDownTimer = requireNotNull(this.countDownTimer)
        val recipeTimer = requireNotNull(this.uiModel)

        recipeTimer.startedAt = 0L
        countDownTimer.cancel()
        initializeCountDownTimer()
        setupViews()
        timerListener?.onTimerCanceled(recipeTimer)
    }

    /**
     * Nulling the field lets onAttachedToWindow rebuild the countdown on the next attach.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (uiModel != null && countDownTimer == null) {
            invalidateView()
        }
    }

    private fun setupViews() {
        // With no model, this returns and the text is left unchanged.
        val totalTimerDuration = uiModel?.duration ?: return

        updateView(totalTimerDuration)
    }

    private fun updateView(duration: Long) {

        // The formatter is in UTC, so 90_000 ms formats as "00:01:30" and not as a local clock
        // time.
        var hms = TIME_FORMAT.format(duration)

        // Leading "00:" parts are removed for display, so "00:01:30" shows as "01:30", while the
        // content description keeps the full form.
        val accessibilityTimer = if (hms.contains("00:")) { // Drop the leading zero parts from the displayed time
            val timerDesc = buildString {
                append(hms)
                append(" ")
                append(
                    StringProvider.getString(
                            if (isTimerStarted) SYDALIO_REMAINING else SYDALIO_TIMER
                        )
                )
            }
            // Only leading groups are removed: "00:00:45" becomes "45", while "01:00:30" stays
            // unchanged.
            hms = hms.replace(Regex("^(00:)+"), "")
            timerDesc
        } else {
            // With no zero part the description is the full time, e.g. "12:34:56
            // remaining" for "12:34:56".
            buildString {
                append(hms)
                append(" ")
                append(
                    StringProvider.getString(
                            if (isTimerStarted) SYDALIO_REMAINING else SYDALIO_TIMER
                        )
                )
            }
        }
        contentDescription = accessibilityTimer

        text = hms
    }

    private fun initializeCountDownTimer() {
        countDownTimer?.cancel()

        val recipeTimer = requireNotNull(this.uiModel)
        // Example: duration 60_000 ms with startedAt 20_000 ms ago gives a countdown of 40_000 ms.
        val totalTimerDuration: Long = if (recipeTimer.isRunning) {
            val currentElapsedTime = System.currentTimeMillis() - recipeTimer.startedAt
            recipeTimer.duration - currentElapsedTime
        } else {
            recipeTimer.duration
        }

        // Ticks every 500 ms.
        countDownTimer = object : CountDownTimer(totalTimerDuration, DateUtils.SECOND_IN_MILLIS / 2) {
            override fun onTick(millisUntilFinished: Long) {
                updateView(millisUntilFinished)
            }

            // Runs on its own once the time is up, so listeners get onTimerFinished without anyone
            // calling finish.
            override fun onFinish() {
                finish()
            }
        }
    }

    /**
     * Only a running model restarts the countdown; otherwise the timer stays built but idle.
     */
    private fun restoreIfStarted() {
        val countDownTimer = requireNotNull(this.countDownTimer)
        val uiModel = requireNotNull(this.uiModel)

        if (uiModel.isRunning) {
            countDownTimer.start()
        }
    }

    companion object {

        private const val SYDALIO_REMAINING = "remaining"
        private const val SYDALIO_TIMER = "timer"

        /**
         * A single formatter shared by every instance.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
