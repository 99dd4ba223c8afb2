/*
 * Binds a timer row, a LinearLayout holding a title text and a TimerView, to typed fields. Both
 * inflate overloads create the view from R.layout.i_timer_row and pass it to bind. bind finds the
 * title first, then the timer, and throws a NullPointerException naming the first one absent.
 */
package com.zendemex.features.food.cookingsteps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.food.cookingsteps.R;
import com.zendemex.food.cookingsteps.timers.ui.view.TimerView;

/**
 * View binding for the timer row.
 */
public final class ITimerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding representing the text view title.
     */
    @NonNull
    public final TextView textViewTitle;

    /**
     * The binding representing the timer view.
     */
    @NonNull
    public final TimerView timerView;

    private ITimerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle,
            @NonNull TimerView timerView) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.timerView = timerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root gets no layout params from a parent and
     * the caller must add it to a container itself.
     */
    @NonNull
    public static ITimerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other inflate, parent must be non-null when attachToParent is true, since addView
     * is called on it. Passing parent with attach false still lets the inflater derive the root's
     * layout params from it.
     */
    @NonNull
    public static ITimerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.i_timer_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be a LinearLayout, because it is cast to one for the root.
     */
    @NonNull
    public static ITimerRowBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.textViewTitle;
            TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewTitle != null) {
                id = R.id.timerView;
                TimerView timerView = (TimerView) ViewBindings.findChildViewById(view, id);
                if (timerView != null) {
                    return new ITimerRowBinding((LinearLayout) view, textViewTitle, timerView);
                }
            }
        }
        // id still holds whichever of the two lookups failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
