/*
 * Binds the one-off extra price row, a LinearLayout root that must contain a price text and a
 * title text. It also offers a one-argument inflate.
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

public final class IOneOffExtraPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private IOneOffExtraPriceBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IOneOffExtraPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating with no parent and no attaching, so the row gets no
        // parent-generated layout params until it is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IOneOffExtraPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attach false keeps the parent's layout params while still
        // returning the row itself. z true requires a non-null parent for addView.
        View inflate = layoutInflater.inflate(R.layout.i_oneoff_extra_price, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IOneOffExtraPriceBinding bind(@NonNull View view) {
        // i follows each lookup, so a missing price is reported before a missing title.
        int i = R.id.textViewPrice;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textViewPrice);
        if (textView != null) {
            i = R.id.textViewTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textViewTitle);
            if (textView2 != null) {
                return new IOneOffExtraPriceBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
