/*
 * Binds the i_timer_view layout's start/stop button, clock image and TimerTextView. inflate adds
 * the layout's views straight into the given parent and binds against that parent, so getRoot
 * returns the caller's ViewGroup rather than a new view. bind can also be called on any view that
 * already contains these three children.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.timer.TimerTextView;

import java.util.Objects;

public final class ITimerViewBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonStartStop;

    @NonNull
    public final ImageView imageViewClock;

    @NonNull
    public final TimerTextView timerTextView;
    /**
     * Whatever view bind received; after inflate this is the parent container passed in by the
     * caller.
     */
    @NonNull
    private final View rootView;

    private ITimerViewBinding(@NonNull final View rootView, @NonNull final MaterialButton buttonStartStop,
                              @NonNull final ImageView imageViewClock, @NonNull final TimerTextView timerTextView) {
        this.rootView = rootView;
        this.buttonStartStop = buttonStartStop;
        this.imageViewClock = imageViewClock;
        this.timerTextView = timerTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ITimerViewBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // A null parent stops here with a NullPointerException whose message is "parent", before
        // any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent because the root is non-null, so the next
        // step searches parent for the children.
        inflater.inflate(R.layout.i_timer_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ITimerViewBinding bind(@NonNull final View rootView) {
        int id = R.id.button_start_stop;
        final MaterialButton buttonStartStop = ViewBindings.findChildViewById(rootView, R.id.button_start_stop);
        if (buttonStartStop != null) {
            id = R.id.image_view_clock;
            final ImageView imageViewClock = ViewBindings.findChildViewById(rootView, R.id.image_view_clock);
            if (imageViewClock != null) {
                id = R.id.timer_text_view;
                final TimerTextView timerTextView = ViewBindings.findChildViewById(rootView, R.id.timer_text_view);
                if (timerTextView != null) {
                    // No cast is applied to the root, so any View type is accepted as long as all
                    // three children are found.
                    return new ITimerViewBinding(rootView, buttonStartStop, imageViewClock, timerTextView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
