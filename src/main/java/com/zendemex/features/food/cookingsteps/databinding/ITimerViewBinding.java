/*
 * Binds a timer control made of a start/stop button, a clock image and a TimerTextView, which have
 * no root of their own in this binding. inflate adds the layout's views straight into a given
 * parent and binds that parent, so the parent becomes the binding's root. bind looks up the three
 * children in order and throws a NullPointerException naming the first one absent.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zendemex.features.food.cookingsteps.R;
import com.zendemex.food.cookingsteps.timers.ui.view.TimerTextView;

/**
 * View binding for the timer view.
 */
public final class ITimerViewBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view is handed to bind; when inflate is used,
     * that is the parent.
     */
    @NonNull
    private final View rootView;

    /**
     * The binding representing the start stop button.
     */
    @NonNull
    public final MaterialButton buttonStartStop;

    /**
     * The binding representing the clock image.
     */
    @NonNull
    public final ImageView imageViewClock;

    /**
     * The binding representing the timer text view.
     */
    @NonNull
    public final TimerTextView timerTextView;

    private ITimerViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonStartStop,
            @NonNull ImageView imageViewClock, @NonNull TimerTextView timerTextView) {
        this.rootView = rootView;
        this.buttonStartStop = buttonStartStop;
        this.imageViewClock = imageViewClock;
        this.timerTextView = timerTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ITimerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at run time despite the annotation, since the layout needs a container to go
        // into. A null parent fails here with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated content to parent,
        // so no addView call is needed.
        inflater.inflate(R.layout.i_timer_view, parent);
        // Binds the parent itself, so the lookups cover every child of parent, including any it
        // held before this call.
        return bind(parent);
    }

    @NonNull
    public static ITimerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buttonStartStop;
            MaterialButton buttonStartStop = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonStartStop != null) {
                id = R.id.imageViewClock;
                ImageView imageViewClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageViewClock != null) {
                    id = R.id.timerTextView;
                    TimerTextView timerTextView = (TimerTextView) ViewBindings.findChildViewById(rootView, id);
                    if (timerTextView != null) {
                        return new ITimerViewBinding(rootView, buttonStartStop, imageViewClock, timerTextView);
                    }
                }
            }
        }
        // id names the first of the three views that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
