/*
 * Binds the d_one_offs_and_credits layout to a holder of eight typed child views: a confirm
 * button, an image, a details container and five text views. inflate creates the tree and passes
 * its root to bind. bind resolves each child by id in a fixed order and then builds the holder
 * with the root. The first child that cannot be found stops binding with a NullPointerException
 * naming that id, so a returned holder never carries a null field. The holder keeps no other
 * state, and getRoot hands back the same root each time.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.button.HXDButtonPrimary;

public final class DOneOffsAndCreditsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HXDButtonPrimary buttonConfirm;

    @NonNull
    public final ImageView imageViewBoxBig;

    @NonNull
    public final LinearLayout postSelectionDetailsLayout;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewPreSelectionDescription;

    @NonNull
    public final TextView textViewShipping;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewTotalPrice;

    private DOneOffsAndCreditsBinding(@NonNull LinearLayout rootView,
            @NonNull HXDButtonPrimary buttonConfirm, @NonNull ImageView imageViewBoxBig,
            @NonNull LinearLayout postSelectionDetailsLayout, @NonNull TextView textViewDescription,
            @NonNull TextView textViewPreSelectionDescription, @NonNull TextView textViewShipping,
            @NonNull TextView textViewTitle, @NonNull TextView textViewTotalPrice) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.imageViewBoxBig = imageViewBoxBig;
        this.postSelectionDetailsLayout = postSelectionDetailsLayout;
        this.textViewDescription = textViewDescription;
        this.textViewPreSelectionDescription = textViewPreSelectionDescription;
        this.textViewShipping = textViewShipping;
        this.textViewTitle = textViewTitle;
        this.textViewTotalPrice = textViewTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DOneOffsAndCreditsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params, but the inflater does not attach the view,
        // so the returned view is the layout's root rather than the parent. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.d_one_offs_and_credits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DOneOffsAndCreditsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Example: buttonConfirm and imageViewBoxBig are found but postSelectionDetailsLayout is
        // not. id still holds R.id.postSelectionDetailsLayout when the break happens, the five
        // later lookups never run, and the message names that id.
        missingId: {
            id = R.id.buttonConfirm;
            // The result is cast to the variable's type on assignment. If the view with this id is
            // some other class, a ClassCastException is thrown here rather than a break to the
            // missing-view error.
            HXDButtonPrimary buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.imageViewBoxBig;
            ImageView imageViewBoxBig = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBoxBig == null) {
                break missingId;
            }

            id = R.id.postSelectionDetailsLayout;
            LinearLayout postSelectionDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (postSelectionDetailsLayout == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewPreSelectionDescription;
            TextView textViewPreSelectionDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewPreSelectionDescription == null) {
                break missingId;
            }

            id = R.id.textViewShipping;
            TextView textViewShipping = ViewBindings.findChildViewById(rootView, id);
            if (textViewShipping == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.textViewTotalPrice;
            TextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalPrice == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it is never reported as missing. A root
            // whose top element is not a LinearLayout throws ClassCastException here, after all
            // eight children have been found.
            return new DOneOffsAndCreditsBinding((LinearLayout) rootView, buttonConfirm,
                    imageViewBoxBig, postSelectionDetailsLayout, textViewDescription,
                    textViewPreSelectionDescription, textViewShipping, textViewTitle,
                    textViewTotalPrice);
        }
        // Reached only through a break. The int id is turned into its resource name so the message
        // says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
