/*
 * Lays out a TimerTextView next to a start/stop button and a clock image, and keeps the button
 * label, icon and text colour in step with the timer's state. The button toggles between start and
 * cancel on the text view, and then updateView restyles the row and rebuilds the countdown through
 * invalidateView. While the view is attached, every TimerEvent on RxBus triggers the same
 * updateView. Detaching disposes that subscription and cancels the running countdown, which the
 * text view rebuilds on its next attach.
 */
package com.zendemex.androidapp.view.timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.ITimerViewBinding
import com.zendemex.androidapp.event.TimerEvent
import com.zendemex.androidapp.ui.flows.recipe.model.TimerUiModel
import com.zendemex.androidapp.util.EmptyDisposable
import com.zendemex.androidapp.util.TimerListener
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.mvp.RxBus
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Starts as an empty disposable, so onDetachedFromWindow can dispose it even if no
     * subscription was made.
     */
    private var timerEventDisposable: Disposable = EmptyDisposable.INSTANCE
    /**
     * Inflated into this layout on first access, not in the constructor.
     */
    private val binding: ITimerViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ITimerViewBinding.inflate(LayoutInflater.from(context), this@TimerView)
    }

    /**
     * Skipped in the layout editor preview.
     */
    init {
        if (!isInEditMode) {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
        }
    }

    /**
     * The model reaches the text view first because updateView reads its started and finished
     * state.
     */
    fun setRecipeTimer(timer: TimerUiModel) {
        binding.timerTextView.setRecipeTimer(timer)
        initTimer()
        updateView()
    }

    private fun initTimer() {
        binding.buttonStartStop.setOnClickListener {
            onStartStopButtonClicked()
        }
    }

    /**
     * The branch uses the state before the toggle, and updateView then shows the new state.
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
     * Running takes precedence over finished; an idle timer that never finished gets the grey
     * colour.
     */
    private fun updateView() {
        if (binding.timerTextView.isTimerStarted) {
            binding.buttonStartStop.text = StringProvider.getString(SYDALIO_STOP_TIMER)
            binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stop_clock))
            binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.appRed))
        } else if (binding.timerTextView.isTimerFinished) {
            binding.buttonStartStop.text = StringProvider.getString(SYDALIO_START_TIMER)
            binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_timer))
            binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.appOrange))
        } else {
            binding.buttonStartStop.text = StringProvider.getString(SYDALIO_START_TIMER)
            binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_timer))
            binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.appC5Grey))
        }
        // Rebuilds the countdown, so a running timer restarts from the time left since startedAt.
        binding.timerTextView.invalidateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Events carry no data used here; each one just triggers updateView.
        timerEventDisposable = RxBus.listen(TimerEvent::class.java).subscribe(
            {
                updateView()
            },
            { Timber.e(it) }
        )
    }

    /**
     * The subscription is disposed before the countdown is cancelled, so no event can restyle the
     * row during teardown.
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

    /**
     * Lets callers reapply state after changing the shared model themselves.
     */
    fun refresh() {
        updateView()
    }

    companion object {

        private const val SYDALIO_STOP_TIMER = "stopTimer"
        private const val SYDALIO_START_TIMER = "startTimer"
    }
}
