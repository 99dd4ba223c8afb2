/*
 * Binds the pause survey screen for an option that takes free text: a NestedScrollView root with
 * back and send buttons, an EditText, an option image and label, and the shared header. inflate
 * inflates detached, optionally attaches, then calls bind. bind requires seven child IDs in a
 * fixed order, checks that the root is a NestedScrollView, and builds a nested
 * VPauseSurveyHeaderBinding for the header before constructing the binding.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class VPauseSurveyOptionWithTextBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final HXDButton buttonBack;

    @NonNull
    public final HXDButton buttonSend;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView imageViewOption;

    @NonNull
    public final TextView textViewOptionLabel;

    @NonNull
    public final VPauseSurveyHeaderBinding viewPauseSurveyHeader;

    private VPauseSurveyOptionWithTextBinding(@NonNull NestedScrollView rootView,
            @NonNull HXDButton buttonBack, @NonNull HXDButton buttonSend, @NonNull EditText editText,
            @NonNull ImageView imageViewOption, @NonNull NestedScrollView editTextInputLayout,
            @NonNull LinearLayout reasonLayout, @NonNull TextView textViewOptionLabel,
            @NonNull VPauseSurveyHeaderBinding viewPauseSurveyHeader) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonSend = buttonSend;
        this.editText = editText;
        this.imageViewOption = imageViewOption;
        this.textViewOptionLabel = textViewOptionLabel;
        this.viewPauseSurveyHeader = viewPauseSurveyHeader;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static VPauseSurveyOptionWithTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false; with true, addView is called on
        // it.
        View root = inflater.inflate(R.layout.v_pause_survey_option_with_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VPauseSurveyOptionWithTextBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: button_back, button_send, edit_text, image_view_option,
        // reason_layout, text_view_option_label, view_pause_survey_header; e.g. with both
        // edit_text and the header absent, the message names edit_text.
        missingId: {
            id = R.id.button_back;
            HXDButton buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_send;
            HXDButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.image_view_option;
            ImageView imageViewOption = ViewBindings.findChildViewById(rootView, id);
            if (imageViewOption == null) {
                break missingId;
            }

            // editTextInputLayout is the root itself cast to NestedScrollView, not a looked-up
            // child; a root of another type throws ClassCastException here, before reason_layout
            // is searched.
            NestedScrollView editTextInputLayout = (NestedScrollView) rootView;

            // reason_layout is a required child: if it is absent, bind throws naming it.
            id = R.id.reason_layout;
            LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
            if (reasonLayout == null) {
                break missingId;
            }

            id = R.id.text_view_option_label;
            TextView textViewOptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (textViewOptionLabel == null) {
                break missingId;
            }

            id = R.id.view_pause_survey_header;
            // Looked up as plain View; VPauseSurveyHeaderBinding.bind then checks its type and its
            // two text views.
            View viewPauseSurveyHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewPauseSurveyHeader == null) {
                break missingId;
            }
            // Failures inside the header surface from the nested bind with the header's own ID,
            // bypassing this block's exit.
            VPauseSurveyHeaderBinding bindingViewPauseSurveyHeader = VPauseSurveyHeaderBinding.bind(viewPauseSurveyHeader);

            return new VPauseSurveyOptionWithTextBinding((NestedScrollView) rootView, buttonBack, buttonSend,
                    editText, imageViewOption, editTextInputLayout, reasonLayout, textViewOptionLabel,
                    bindingViewPauseSurveyHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
