/*
 * Shows a recipe timer's remaining time as text and drives an Android CountDownTimer that ticks
 * every half second. setRecipeTimer stores the RecipeTimer and calls invalidateView, which shows
 * the full duration, rebuilds the countdown from the time left since startedAt and resumes it if
 * the timer is running. start, finish and cancel change startedAt and hasFinished on that shared
 * RecipeTimer, rebuild the countdown and report to the TimerListener. The final tick calls finish.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zendemex.androidapp.domain.recipe.model.RecipeTimer
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.TimerListener
import java.text.SimpleDateFormat
import java.util.TimeZone

class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null
    private var timerListener: TimerListener? = null

    private var recipeTimer: RecipeTimer? = null

    /**
     * False while no RecipeTimer has been set, and isTimerFinished below behaves the same way.
     */
    val isTimerStarted: Boolean
        get() = recipeTimer?.isRunning ?: false


    val isTimerFinished: Boolean
        get() = recipeTimer?.hasFinished ?: false

    fun setTimerListeners(timerListeners: TimerListener) {
        this.timerListener = timerListeners
    }

    fun setRecipeTimer(recipeTimer: RecipeTimer) {
        this.recipeTimer = recipeTimer
        invalidateView()
    }

    /**
     * Needs a RecipeTimer, because initializeCountDownTimer throws if none was set. The order
     * matters: restoreIfStarted starts whatever countdown the step before it built.
     */
    fun invalidateView() {
        setupViews()
        initializeCountDownTimer()
        restoreIfStarted()
        super.invalidate()
    }

    /* public methods */

    fun start() {
        // Both throw IllegalArgumentException if no countdown has been built yet or
        // cancelCountDown has dropped it.
        val countDownTimer = requireNotNull(countDownTimer)
        val recipeTimer = requireNotNull(recipeTimer)

        countDownTimer.start()

        recipeTimer.startedAt = System.currentTimeMillis()
        timerListener?.onTimerStart(recipeTimer)
    }

    fun finish() {
        val countDownTimer = requireNotNull(countDownTimer)
        val recipeTimer = requireNotNull(recipeTimer)

        recipeTimer.startedAt = 0
        recipeTimer.hasFinished = true

        countDownTimer.cancel()
        // Built after startedAt is reset to 0, so the next start counts from the full duration
        // again.
        initializeCountDownTimer()
        setupViews()
        timerListener?.onTimerFinished(recipeTimer)
    }

    fun cancel() {
        val countDownTimer = requireNotNull(countDownTimer)
        val recipeTimer = requireNotNull(recipeTimer)
        recipeTimer.startedAt = 0

        countDownTimer.cancel()
        initializeCountDownTimer()
        // Unlike finish, hasFinished is left as it was.
        setupViews()
        timerListener?.onTimerCanceled(recipeTimer)
    }

    /**
     * Drops the countdown, so start, finish, cancel and restoreIfStarted throw until
     * invalidateView, setRecipeTimer or the next attach rebuilds it.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds only when a timer is set and its countdown was dropped by cancelCountDown, for
        // example on an earlier detach.
        if (recipeTimer != null && countDownTimer == null) invalidateView()
    }

    private fun setupViews() {
        val recipeTimer = recipeTimer ?: return
        updateView(recipeTimer.duration)
    }

    private fun initializeCountDownTimer() {

        // cancel if it exists
        if (countDownTimer != null) {
            // Stops the old countdown's ticks, which would otherwise keep updating the text
            // alongside the new countdown.
            countDownTimer!!.cancel()
        }

        val recipeTimer = requireNotNull(recipeTimer)
        var countFrom = recipeTimer.duration

        // check if we have just started the timer from the restored timer
        if (recipeTimer.isRunning) {
            // Example: a duration of 600000 ms started 150000 ms ago gives countFrom 450000, so a
            // rebuilt countdown resumes where it left off.
            val amountPassed = System.currentTimeMillis() - recipeTimer.startedAt
            countFrom -= amountPassed
        }

        countDownTimer = object : CountDownTimer(
            countFrom,
            COUNT_DOWN_INTERVAL
        ) {

            override fun onTick(millisUntilFinished: Long) {
                updateView(millisUntilFinished)
            }

            override fun onFinish() {
                // Takes the same path as a manual finish, so the listener receives
                // onTimerFinished.
                finish()
            }
        }
    }

    private fun restoreIfStarted() {
        val countDownTimer = requireNotNull(countDownTimer)
        val recipeTimer = requireNotNull(recipeTimer)
        if (recipeTimer.isRunning) {
            countDownTimer.start()
        }
    }

    internal fun updateView(millisUntilFinished: Long) {
        // Example: 90000 ms formats as 00:01:30 and shows as 01:30. 3600000 ms formats as 01:00:00
        // and shows unchanged, because the regex is anchored at the start. 0 ms shows as 00.
        var formattedDuration = TIME_FORMAT.format(millisUntilFinished)
        // the content description keeps the full duration, the shown text drops the leading "00:" parts
        var contentDesc = if (formattedDuration.contains("00:")) {
            val description = if (isTimerStarted) {
                formattedDuration + " " + StringProvider.getString(SYDALIO_REMAINING)
            } else {
                formattedDuration + " " + StringProvider.getString(SYDALIO_TIMER)
            }
            formattedDuration = formattedDuration.replace(Regex("^(00:)+"), "")
            description
        } else {
            // No "00:" group was dropped, so the spoken description uses the full time as shown.
            if (isTimerStarted) {
                formattedDuration + " " + StringProvider.getString(SYDALIO_REMAINING)
            } else {
                formattedDuration + " " + StringProvider.getString(SYDALIO_TIMER)
            }
        }

        contentDescription = contentDesc

        text = formattedDuration
    }

    companion object {
        /**
         * The UTC zone set in init lets a millisecond count format as hours, minutes and seconds
         * without the device's offset.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss")
        private const val COUNT_DOWN_INTERVAL = 500L

        /**
         * Keys passed to StringProvider.getString for the content description suffix.
         */
        private const val SYDALIO_TIMER = "timer"
        private const val SYDALIO_REMAINING = "remaining"

        init {
            TIME_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
