/*
 * A horizontal row that combines a TimerTextView, a clock icon and a start/stop button, leaving
 * the timing itself to the text view. A button click cancels or starts the timer, then recolours
 * the row and relabels the button from the text view's started and finished flags. While attached,
 * the row listens for TimerEvent on RxBus and refreshes on each event. On detach it disposes that
 * subscription and drops the text view's countdown. setRecipeTimer must run before the button or
 * refresh, because both reach code that requires a model.
 */
package com.zendemex.features.legacy.view.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.ITimerViewBinding
import com.zendemex.features.legacy.event.TimerEvent
import com.zendemex.features.legacy.util.EmptyDisposable
import com.zendemex.features.legacy.view.timer.listener.TimerListener
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class TimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access into this layout, which becomes the parent of the inflated
     * children. NONE skips locking, so access must stay on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ITimerViewBinding.inflate(LayoutInflater.from(context), this@TimerView)
    }
    /**
     * Holds a placeholder until the first attach, so onDetachedFromWindow always has something to
     * dispose.
     */
    private var timerEventDisposable: Disposable = EmptyDisposable

    init {
        // Skipped in the layout editor preview.
        if (!isInEditMode) {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
        }
    }

    /**
     * The model goes to the text view first, because updateView ends in invalidateView, which
     * requires it.
     */
    fun setRecipeTimer(timer: TimerUiModel) {
        binding.timerTextView.setRecipeTimer(timer)
        initTimer()
        updateView()
    }

    private fun initTimer() {
        binding.buttonStartStop.setOnClickListener { onStartStopButtonClicked() }
    }

    /**
     * Toggles on the text view's current state, then redraws so the label matches the new state.
     */
    private fun onStartStopButtonClicked() {
        if (binding.timerTextView.isTimerStarted) {
            binding.timerTextView.cancel()
        } else {
            binding.timerTextView.start()
        }
        updateView()
    }

    /**
     * There are three states: running (green icon, primary_600), finished (gray icon, neutral_500)
     * and idle (gray icon, neutral_800). Running wins over finished.
     */
    private fun updateView() {
        if (binding.timerTextView.isTimerStarted) {
            binding.buttonStartStop.text = StringProvider.getString(SYDALIO_STOP_TIMER)
            binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_icon_green))
            binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_600))
        } else if (binding.timerTextView.isTimerFinished) {
            binding.buttonStartStop.text = StringProvider.getString(SYDALIO_START_TIMER)
            binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_icon_gray))
            binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_500))
        } else {
            binding.buttonStartStop.text = StringProvider.getString(SYDALIO_START_TIMER)
            binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_icon_gray))
            binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_800))
        }
        // Rebuilds the text view's timer. A running timer restarts from the time left since
        // startedAt.
        binding.timerTextView.invalidateView()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val flowable = RxBus.listen(TimerEvent::class.java)
        // Every TimerEvent triggers a redraw. Errors are only logged.
        timerEventDisposable = flowable.subscribe(
            { updateView() },
            { throwable -> Timber.e(throwable) }
        )
    }

    /**
     * Disposing first stops bus events from redrawing a detached view. Dropping the countdown
     * stops ticks, and TimerTextView rebuilds the countdown on its next attach.
     */
    override fun onDetachedFromWindow() {
        timerEventDisposable.dispose()
        binding.timerTextView.cancelCountDown()
        super.onDetachedFromWindow()
    }

    fun setTimerListeners(timerListeners: TimerListener) {
        binding.timerTextView.setTimerListeners(timerListeners)
    }

    fun cancelCountDown() {
        binding.timerTextView.cancelCountDown()
    }

    fun refresh(){
        updateView()
    }

    companion object {

        private const val SYDALIO_START_TIMER = "startTimer"
        private const val SYDALIO_STOP_TIMER = "stopTimer"
    }
}
