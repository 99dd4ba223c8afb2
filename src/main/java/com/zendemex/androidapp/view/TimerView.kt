/*
 * Wraps a TimerTextView with a clock icon and a start/stop button inflated from layout_view_timer.
 * The button starts or cancels the timer depending on its current state. updateView then recolors
 * the icon and text, relabels the button and calls invalidateView on the text view. While the view
 * is attached, each TimerEvent on RxBus triggers the same updateView, and detaching disposes that
 * subscription and drops the countdown.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zendemex.androidapp.R
import com.zendemex.androidapp.domain.recipe.model.RecipeTimer
import com.zendemex.androidapp.event.TimerEvent
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.EmptyDisposable
import com.zendemex.androidapp.util.TimerListener
import com.zendemex.legacy.mvp.RxBus
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Starts as an empty disposable, so onDetachedFromWindow can dispose it even if no
     * subscription was made.
     */
    private var timerEventDisposable: Disposable = EmptyDisposable.INSTANCE

    init {
        // Nothing is inflated in the layout editor preview.
        if (!isInEditMode) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = HORIZONTAL
            inflate(context, R.layout.layout_view_timer, this)
        }
    }

    /**
     * The text view must hold the timer first, because updateView ends in invalidateView, which
     * throws without one.
     */
    fun setRecipeTimer(timer: RecipeTimer) {
        timerTextView.setRecipeTimer(timer)
        initTimer()
        updateView()
    }

    /*
     * Private methods
     */
    private fun initTimer() {
        // Replaces any earlier listener, so repeated setRecipeTimer calls leave a single handler.
        buttonStartStop.setOnClickListener { onStartStopButtonClicked() }
    }

    private fun onStartStopButtonClicked() {
        // Checked before the change: a running timer is cancelled, and anything else, including a
        // finished timer, is started.
        if (timerTextView.isTimerStarted) {
            timerTextView.cancel()
        } else {
            timerTextView.start()
        }

        updateView()
    }

    /**
     * Three states: a running timer shows the stop label in orange. A finished timer and an idle
     * one both show the start label with the cyan icon, differing only in text color, secondary
     * versus primary.
     */
    private fun updateView() {
        if (timerTextView.isTimerStarted) {
            buttonStartStop.text = StringProvider.getString(SYDALIO_STOP_TIMER)
            imageViewClock.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_clock_orange_24dp
                )
            )
            timerTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_orange
                )
            )
        } else {
            if (timerTextView.isTimerFinished) {
                buttonStartStop.text = StringProvider.getString(SYDALIO_START_TIMER)
                imageViewClock.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_clock_cyan_24dp
                    )
                )
                timerTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_secondary
                    )
                )
            } else {
                buttonStartStop.text = StringProvider.getString(SYDALIO_START_TIMER)
                imageViewClock.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_clock_cyan_24dp
                    )
                )
                timerTextView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_primary
                    )
                )
            }
        }

        // For a running timer this cancels the countdown, rebuilds it from startedAt and starts it
        // again, so each call resyncs the remaining time.
        timerTextView.invalidateView()
    }

    /*
     * Public methods
     */
    fun setTimerListeners(timerListeners: TimerListener) {
        timerTextView.setTimerListeners(timerListeners)
    }

    fun cancelCountDown() {
        timerTextView.cancelCountDown()
    }

    fun refresh() {
        updateView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach makes a new subscription, and errors are only logged.
        timerEventDisposable = RxBus
            .listen(TimerEvent::class.java)
            .subscribe(
                { updateView() },
                { error -> Timber.e(error) }
            )
    }

    override fun onDetachedFromWindow() {
        timerEventDisposable.dispose()
        // Stops ticking while off screen; TimerTextView rebuilds the countdown on its next attach.
        timerTextView.cancelCountDown()

        super.onDetachedFromWindow()
    }

    /*
     * Constants
     */
    companion object {

        private const val SYDALIO_START_TIMER = "startTimer"
        private const val SYDALIO_STOP_TIMER = "stopTimer"
    }
}

// Views formerly reached through kotlinx.android.synthetic.
private val android.view.View.buttonStartStop: com.google.android.material.button.MaterialButton get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.buttonStartStop)!!
/**
 * Each accessor runs findViewById on every read and throws NullPointerException if the id is
 * missing from this view's hierarchy.
 */
private val android.view.View.imageViewClock: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.imageViewClock)!!
private val android.view.View.timerTextView: com.zendemex.androidapp.view.TimerTextView get() = findViewById<com.zendemex.androidapp.view.TimerTextView>(R.id.timerTextView)!!
