/*
 * Shows a countdown built from a TimerUiModel and tells an optional listener when it starts,
 * finishes or is cancelled. setRecipeTimer stores the model, and invalidateView draws its full
 * duration, rebuilds the CountDownTimer and restarts it if the model reports it is running. The
 * model is shared mutable state: start stamps startedAt, and finish and cancel reset it to 0. Each
 * tick redraws the text. invalidateView, start, finish and cancel throw IllegalArgumentException
 * until a model is set.
 */
package com.zendemex.features.legacy.view.timer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import com.zendemex.features.legacy.view.timer.listener.TimerListener
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.localisation.StringProvider
import java.text.SimpleDateFormat
import java.util.TimeZone

class TimerTextView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null
    private var uiModel: TimerUiModel? = null
    private var timerListener : TimerListener? = null

    /**
     * Reads the model's flag and reports false while no model is set.
     */
    val isTimerStarted: Boolean
        get() = uiModel?.isRunning ?: false

    val isTimerFinished: Boolean
        get() = uiModel?.hasFinished ?: false

    fun setTimerListeners(timerListeners: TimerListener) {
        timerListener = timerListeners
    }

    fun setRecipeTimer(uiModel : TimerUiModel){
        this.uiModel = uiModel
        invalidateView()
    }

    /**
     * The order matters. The full duration is drawn first, then the old timer is cancelled and
     * replaced, then a running model is resumed, which overwrites the text on the next tick.
     */
    fun invalidateView(){
        setupViews()
        initializeCountDownTimer()
        restoreIfStarted()
        super.invalidate()
    }

    /**
     * startedAt is stamped after the timer starts, so the listener receives the model with the new
     * start time.
     */
    fun start(){
        val timer = requireNotNull(countDownTimer)
        val uiModelValue = requireNotNull(uiModel)
        timer.start()
        uiModelValue.startedAt = System.currentTimeMillis()
        timerListener?.onTimerStart(uiModelValue)
    }

    /**
     * Also called from the timer's onFinish. A fresh timer is built so a later start begins a new
     * run, and the text is reset to the full duration.
     */
    fun finish(){
        val timer = requireNotNull(countDownTimer)
        val uiModelValue = requireNotNull(uiModel)
        uiModelValue.startedAt = 0
        uiModelValue.hasFinished = true
        timer.cancel()
        initializeCountDownTimer()
        setupViews()
        timerListener?.onTimerFinished(uiModelValue)
    }

    fun cancel(){
        val timer = requireNotNull(countDownTimer)
        val uiModelValue = requireNotNull(uiModel)
        uiModelValue.startedAt = 0
        timer.cancel()
        initializeCountDownTimer()
        setupViews()
        timerListener?.onTimerCanceled(uiModelValue)
    }

    /**
     * Leaves countDownTimer null, so start, finish or cancel throw until invalidateView,
     * setRecipeTimer or the next attach rebuilds it.
     */
    fun cancelCountDown(){
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds a timer that cancelCountDown dropped while detached. Nothing happens if no
        // model was ever set.
        if (uiModel != null && countDownTimer == null) invalidateView()
    }

    private fun setupViews(){
        uiModel?.let { updateView(it.duration) }
    }

    @VisibleForTesting
    fun updateView(millisUntilFinished: Long){
        // The milliseconds are formatted as a UTC time of day, so 90_000 becomes "00:01:30".
        var text = TIME_FORMAT.format(millisUntilFinished)
        val text_content_description : String
        // Leading "00:" parts are stripped for display, so "00:01:30" shows "01:30", while the
        // content description keeps the full "00:01:30".
        if (text.contains("00:")) {
            text_content_description = if (isTimerStarted) {
                text + " " + StringProvider.getString(SYDALIO_REMAINING)
            } else {
                text + " " + StringProvider.getString(SYDALIO_TIMER)
            }
            // Only leading "00:" groups are removed, so "01:00:05" stays unchanged even though it
            // contains "00:".
            text = text.replace(Regex("^(00:)+"), "")
        }else{
            text_content_description = if (isTimerStarted) {
                text + " " + StringProvider.getString(SYDALIO_REMAINING)
            } else {
                text + " " + StringProvider.getString(SYDALIO_TIMER)
            }
        }
        contentDescription = text_content_description
        setText(text)
    }

    private fun initializeCountDownTimer(){
        countDownTimer?.cancel()
        val uiModelValue = requireNotNull(uiModel)
        // A running model resumes with what is left. For example, a 60_000 ms duration started
        // 20_000 ms ago gives a 40_000 ms timer.
        var duration = uiModelValue.duration
        if (uiModelValue.isRunning) {
            val currentTime = System.currentTimeMillis()
            val timeElapsed = currentTime - uiModelValue.startedAt
            duration -= timeElapsed
        }
        // Ticks every 500 ms, so the seconds shown change within half a second of the true time.
        countDownTimer = object : CountDownTimer(duration, 500) {
            override fun onTick(millisUntilFinished: Long) {
                updateView(millisUntilFinished)
            }

            override fun onFinish() {
                finish()
            }
        }
    }

    private fun restoreIfStarted(){
        val timer = requireNotNull(countDownTimer)
        val uiModelValue = requireNotNull(uiModel)

        if (uiModelValue.isRunning) {
            timer.start()
        }
    }

    companion object {

        /**
         * One formatter is shared by all instances. UTC is set in init so counts are formatted as
         * elapsed time, without the local zone offset.
         */
        private val TIME_FORMAT = SimpleDateFormat("HH:mm:ss")
        private const val SYDALIO_REMAINING = "remaining"
        private const val SYDALIO_TIMER = "timer"

        init {
            TIME_FORMAT.timeZone = TimeZone.getTimeZone("UTC")
        }
    }
}
