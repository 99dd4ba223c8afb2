/*
 * Shows a recipe timer's remaining time as text, driven by an Android CountDownTimer that ticks
 * every 500 ms. The model is set first. invalidateView then rebuilds the countdown from the
 * model's duration minus the time since startedAt, and restarts it if the model is running. start,
 * cancel and finish change startedAt and hasFinished, swap in a fresh countdown and notify the
 * listener. follow copies another model's state in, and cancelCountDown stops ticking without
 * changing the model.
 */
package com.zendemex.food.cookingsteps.timers.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zendemex.food.cookingsteps.timers.ui.listener.TimerListener
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.localisation.StringProvider

import java.text.SimpleDateFormat
import java.util.TimeZone

import timber.log.Timber

class TimerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Formats a millisecond count as hours, minutes and seconds; UTC keeps any zone offset
         * out, so 90000 ms formats as 00:01:30.
         */
        private val TIME_FORMAT: SimpleDateFormat = SimpleDateFormat("HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    private var countDownTimer: CountDownTimer? = null

    private var uiModel: TimerUiModel? = null

    private var timerListener: TimerListener? = null

    /**
     * True while the model has a nonzero startedAt; false when no model is set.
     */
    val isTimerStarted: Boolean
        get() = uiModel?.isRunning() ?: false

    val isTimerFinished: Boolean
        get() = uiModel?.hasFinished ?: false

    fun setTimerListeners(timerListeners: TimerListener) {
        timerListener = timerListeners
    }

    fun setRecipeTimer(uiModel: TimerUiModel) {
        this.uiModel = uiModel
        invalidateView()
    }

    /**
     * The order matters: the text is reset to the full duration, then a new countdown replaces the
     * old one, and only then is it started if the model is running.
     */
    fun invalidateView() {
        setupViews()
        initializeCountDownTimer()
        restoreIfStarted()
        super.invalidate()
    }

    fun start() {
        (getCountdownAndUiModel() ?: return).let { (timer, model) ->
            timer.start()
            // Stamping the start time lets a later invalidateView resume from the remaining time;
            // for example, a 60000 ms timer started 20000 ms earlier restarts at 40000 ms.
            model.startedAt = System.currentTimeMillis()
            timerListener?.onTimerStart(model)
        }
    }

    fun finish() {
        (getCountdownAndUiModel() ?: return).let { (timer, model) ->
            model.startedAt = 0
            model.hasFinished = true
            timer.cancel()
            // This is built after startedAt is cleared, so the new countdown covers the full
            // duration and stays unstarted until the next start.
            initializeCountDownTimer()
            setupViews()
            timerListener?.onTimerFinished(model)
        }
    }

    /**
     * Works like finish but leaves hasFinished as it was.
     */
    fun cancel() {
        (getCountdownAndUiModel() ?: return).let { (timer, model) ->
            model.startedAt = 0
            timer.cancel()
            initializeCountDownTimer()
            setupViews()
            timerListener?.onTimerCanceled(model)
        }
    }

    /**
     * Takes the id and state of another copy of this view's timer (same name and duration), so the
     * step and the timers dialog show the timer as the other started or stopped it.
     */
    fun follow(other: TimerUiModel) {
        // Copies only into a separate model object with the same name and duration; the identity
        // check skips the case where both views hold one instance.
        uiModel?.takeIf { it !== other && it.name == other.name && it.duration == other.duration }?.apply {
            id = other.id
            startedAt = other.startedAt
            hasFinished = other.hasFinished
        }
    }

    /**
     * Stops ticking without touching the model, unlike cancel(). The next invalidateView or attach
     * builds a new countdown.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds only when a model is set and the countdown was dropped, for example by
        // cancelCountDown on detach, so a running timer resumes from its remaining time.
        if (uiModel != null && countDownTimer == null) invalidateView()
    }

    private fun setupViews() {
        uiModel?.let { recipeTimer ->
            updateView(recipeTimer.duration)
        }
    }

    fun updateView(millisUntilFinished: Long) {
        val time = TIME_FORMAT.format(millisUntilFinished)
        val contentDescription: String

        // Leading "00:" segments are dropped from the display, e.g. 00:01:30 shows 01:30.
        val displayedTime = if (time.contains("00:")) {
            // The content description keeps the full, unshortened time, followed by a word that
            // depends on whether the timer is running.
            contentDescription = if (isTimerStarted) {
                time + " " + StringProvider.getString("remaining")
            } else {
                time + " " + StringProvider.getString("timer")
            }
            // Only leading 00: pairs are removed: 00:00:45 becomes 45, while 01:00:30 stays as it
            // is even though it contains 00:.
            time.replace(Regex("^(00:)+"), "")
        } else {
            contentDescription = if (isTimerStarted) {
                "$time " + StringProvider.getString("remaining")
            } else {
                "$time " + StringProvider.getString("timer")
            }
            time
        }
        setContentDescription(contentDescription)
        text = displayedTime
    }

    private fun initializeCountDownTimer() {
        // The previous countdown is canceled first so that two countdowns never write into the
        // same text.
        countDownTimer?.cancel()

        val uiModelNullable = uiModel
        if (uiModelNullable == null) {
            Timber.e(IllegalStateException("TimerTextView.uiModel not available"))
            return
        }
        var duration = uiModelNullable.duration
        if (uiModelNullable.isRunning()) {
            val currentTime = System.currentTimeMillis()
            val timePassed = currentTime - uiModelNullable.startedAt
            // For example, a duration of 60000 started 15000 ms ago leaves 45000. If more than the
            // duration has passed, the value is zero or below, and CountDownTimer.start then calls
            // onFinish at once.
            duration -= timePassed
        }

        countDownTimer = object : CountDownTimer(duration, 500) {
            override fun onTick(millisUntilFinished: Long) {
                updateView(millisUntilFinished)
            }

            override fun onFinish() {
                // Reaching zero runs finish, which marks the model finished and notifies the
                // listener.
                finish()
            }
        }
    }

    private fun restoreIfStarted() {
        (getCountdownAndUiModel() ?: return).let { (timer, model) ->
            if (model.isRunning()) timer.start()
        }
    }

    /**
     * Needs both the countdown and the model. If either is missing, this logs it, and start,
     * finish, cancel and restoreIfStarted then do nothing.
     */
    private fun getCountdownAndUiModel(): Pair<CountDownTimer, TimerUiModel>? {
        val timer = countDownTimer
        if (timer == null) {
            Timber.e(IllegalStateException("TimerTextView.countDownTimer not available"))
            return null
        }
        val model = uiModel
        if (model == null) {
            Timber.e(IllegalStateException("TimerTextView.uiModel not available"))
            return null
        }
        return timer to model
    }
}
