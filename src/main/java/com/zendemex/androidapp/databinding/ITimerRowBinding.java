/*
 * Binds the i_timer_row layout, a LinearLayout root holding a title text view and a custom
 * TimerView, into typed fields. The one-argument inflate delegates to the three-argument form with
 * no parent, and both end in bind. bind throws a NullPointerException naming the first child id it
 * fails to find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.timer.TimerView;

public final class ITimerRowBinding implements ViewBinding {
    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TimerView timerView;
    @NonNull
    private final LinearLayout rootView;

    private ITimerRowBinding(@NonNull final LinearLayout rootView, @NonNull final TextView textViewTitle,
                             @NonNull final TimerView timerView) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.timerView = timerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ITimerRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent and attachToParent false, the row is inflated detached and without
        // parent-derived layout params, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ITimerRowBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                           final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.i_timer_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ITimerRowBinding bind(@NonNull final View rootView) {
        // Set before each lookup so the exception reports the view that was missing. For example,
        // it holds text_view_title when the title is absent, and timer_view when only the timer
        // is.
        int id = R.id.text_view_title;
        final TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
        if (textViewTitle != null) {
            id = R.id.timer_view;
            final TimerView timerView = ViewBindings.findChildViewById(rootView, R.id.timer_view);
            if (timerView != null) {
                // The root is cast only after both children are found, so a non-LinearLayout root
                // that has those children throws ClassCastException here.
                return new ITimerRowBinding((LinearLayout) rootView, textViewTitle, timerView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
