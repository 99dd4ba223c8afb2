/*
 * Combines the countdown text with a start/stop button and a clock icon for one recipe timer.
 * Setting a timer passes the model to the text view, wires the button and restyles the row. A
 * click starts or cancels the countdown and restyles the row again. While attached, the view
 * listens on RxBus for every TimerEvent, lets the text view follow a matching copy of its timer,
 * and restyles. Detaching disposes that subscription and stops the countdown.
 */
package com.zendemex.food.cookingsteps.timers.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zendemex.features.food.cookingsteps.R
import com.zendemex.features.food.cookingsteps.databinding.ITimerViewBinding
import com.zendemex.food.cookingsteps.timers.model.TimerEvent
import com.zendemex.food.cookingsteps.timers.ui.listener.TimerListener
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.legacy.mvp.RxBus
import com.zendemex.localisation.StringProvider

import io.reactivex.rxjava3.disposables.Disposable

import timber.log.Timber

import kotlin.LazyThreadSafetyMode

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation waits until first use and attaches the layout to this view; NONE skips
     * synchronization of the lazy value.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ITimerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    // Placeholder until the view is attached and subscribes to timer events
    private var timerEventDisposable: Disposable = object : Disposable {
        // dispose does nothing, so onDetachedFromWindow can dispose safely even if the view never
        // attached.
        override fun dispose() = Unit

        override fun isDisposed(): Boolean = true
    }

    init {
        // Layout params and orientation are set only at runtime, not in the layout editor preview.
        if (isInEditMode.not()) {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            orientation = HORIZONTAL
        }
    }

    /**
     * The model must reach the text view before updateView reads its started and finished state.
     */
    fun setRecipeTimer(timer: TimerUiModel) {
        binding.timerTextView.setRecipeTimer(timer)
        initTimer()
        updateView()
    }

    private fun initTimer() {
        with(binding.buttonStartStop) {
            setOnClickListener {
                onStartStopButtonClicked()
            }
        }
    }

    private fun onStartStopButtonClicked() {
        // The button toggles on the text view's state: a running timer is canceled, and any other
        // timer is started, including a finished one.
        if (binding.timerTextView.isTimerStarted) {
            binding.timerTextView.cancel()
        } else {
            binding.timerTextView.start()
        }
        updateView()
    }

    private fun updateView() {
        // Running is checked before finished. start does not clear hasFinished, so a restarted
        // timer is both, and it then shows the stop label and green icon.
        when {
            binding.timerTextView.isTimerStarted -> {
                with(binding.buttonStartStop) {
                    text = StringProvider.getString("stopTimer")
                }
                binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_icon_green))
                binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_600))
            }

            binding.timerTextView.isTimerFinished -> {
                with(binding.buttonStartStop) {
                    text = StringProvider.getString("startTimer")
                }
                binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_icon_gray))
                // Finished and idle timers differ only in text color.
                binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_500))
            }
            else -> {
                with(binding.buttonStartStop) {
                    text = StringProvider.getString("startTimer")
                }
                binding.imageViewClock.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.time_icon_gray))
                binding.timerTextView.setTextColor(ContextCompat.getColor(context, R.color.neutral_800))
            }
        }
        // Ends by rebuilding the text view's countdown, so each restyle also brings the remaining
        // time back in line with the model.
        binding.timerTextView.invalidateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Any TimerEvent, from any timer, redraws this view; one of this view's timer (the step's
        // or the timers dialog's copy) first gives it its state. Errors are only logged.
        timerEventDisposable = RxBus.listen(TimerEvent::class.java).subscribe(
            { binding.timerTextView.follow(it.timerUiModel); updateView() },
            { Timber.e(it) },
        )
    }

    override fun onDetachedFromWindow() {
        // Disposing here stops a detached view from reacting to timer events; the text view's own
        // onAttachedToWindow rebuilds the stopped countdown later.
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

    fun refresh() {
        // Restyles the row and rebuilds the countdown from the model's current state.
        updateView()
    }
}
