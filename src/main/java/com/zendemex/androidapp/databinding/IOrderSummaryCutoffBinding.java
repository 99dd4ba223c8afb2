/*
 * Binds a layout whose root is a single TextView, so no child lookups are needed and the root
 * doubles as the footer text field.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class IOrderSummaryCutoffBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView textViewOrderSummaryFooter;

    private IOrderSummaryCutoffBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.textViewOrderSummaryFooter = textView2;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IOrderSummaryCutoffBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z true needs a non-null parent, because the row is then added with addView.
        View inflate = layoutInflater.inflate(R.layout.i_order_summary_cutoff, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IOrderSummaryCutoffBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView before the cast is
        // reached.
        Objects.requireNonNull(view, "rootView");
        // A root of any other view type fails this cast with ClassCastException.
        TextView textView = (TextView) view;
        // The same TextView fills both parameters, so getRoot and textViewOrderSummaryFooter
        // return one object.
        return new IOrderSummaryCutoffBinding(textView, textView);
    }
}
