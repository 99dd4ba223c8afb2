/*
 * Binds the rate-feedback footer: a LinearLayout root whose title and description texts are
 * exposed to callers. bind builds the binding only when both texts are present.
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

public final class IRateFeedbackFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;

    private IRateFeedbackFooterBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textViewDescription = textView;
        this.textViewTitle = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IRateFeedbackFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attach false returns the footer rather than the parent. z true adds the
        // footer to the parent, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.i_rate_feedback_footer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IRateFeedbackFooterBinding bind(@NonNull View view) {
        // The description is looked up first, so when both texts are missing the message names
        // textViewDescription. i is advanced before the title lookup.
        int i = R.id.textViewDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewDescription);
        if (textView != null) {
            i = R.id.textViewTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
            if (textView2 != null) {
                // The LinearLayout cast runs only after both texts are found, so a wrong root type
                // surfaces as ClassCastException here.
                return new IRateFeedbackFooterBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
