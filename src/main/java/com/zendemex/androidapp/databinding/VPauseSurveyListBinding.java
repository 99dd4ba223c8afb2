/*
 * Binds the pause survey list screen: a NestedScrollView root holding a bottom button container,
 * back and select buttons, a RecyclerView and an embedded header. inflate inflates detached,
 * optionally attaches to the parent, then calls bind. bind resolves the five IDs in order and
 * hands the header view to VPauseSurveyHeaderBinding.bind, so the header's own text views are
 * typed too. Any absent ID ends in a NullPointerException naming it.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.HXDButton;

public final class VPauseSurveyListBinding implements ViewBinding {
    /**
     * Typed NestedScrollView so getRoot returns the scroll container without a cast by callers.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout bottomButtons;

    @NonNull
    public final HXDButton buttonBackPauseSurvey;

    @NonNull
    public final HXDButton buttonSelectPauseSurvey;

    @NonNull
    public final RecyclerView recyclerViewPauseSurvey;

    /**
     * A nested binding rather than a raw view, so callers reach the header's title and subtitle
     * through viewPauseSurveyHeader.textViewTitlePauseSurvey and its sibling field.
     */
    @NonNull
    public final VPauseSurveyHeaderBinding viewPauseSurveyHeader;

    private VPauseSurveyListBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout bottomButtons,
            @NonNull HXDButton buttonBackPauseSurvey, @NonNull HXDButton buttonSelectPauseSurvey,
            @NonNull RecyclerView recyclerViewPauseSurvey, @NonNull VPauseSurveyHeaderBinding viewPauseSurveyHeader) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.buttonBackPauseSurvey = buttonBackPauseSurvey;
        this.buttonSelectPauseSurvey = buttonSelectPauseSurvey;
        this.recyclerViewPauseSurvey = recyclerViewPauseSurvey;
        this.viewPauseSurveyHeader = viewPauseSurveyHeader;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static VPauseSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the root can be bound directly; parent only lends layout
        // parameters, and with attachToParent true it must be non-null for addView.
        View root = inflater.inflate(R.layout.v_pause_survey_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VPauseSurveyListBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is bottom_buttons, back button, select button, recycler view, header; the
        // first one not found is reported, e.g. an absent recycler view is named even if the
        // header is also absent.
        missingId: {
            id = R.id.bottom_buttons;
            LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (bottomButtons == null) {
                break missingId;
            }

            id = R.id.button_back_pause_survey;
            HXDButton buttonBackPauseSurvey = ViewBindings.findChildViewById(rootView, id);
            if (buttonBackPauseSurvey == null) {
                break missingId;
            }

            id = R.id.button_select_pause_survey;
            HXDButton buttonSelectPauseSurvey = ViewBindings.findChildViewById(rootView, id);
            if (buttonSelectPauseSurvey == null) {
                break missingId;
            }

            id = R.id.recycler_view_pause_survey;
            RecyclerView recyclerViewPauseSurvey = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPauseSurvey == null) {
                break missingId;
            }

            id = R.id.view_pause_survey_header;
            // Kept as plain View because the nested binding checks its type and its children
            // itself.
            View viewPauseSurveyHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewPauseSurveyHeader == null) {
                break missingId;
            }
            // Runs only after the header view is found; if the header lacks a title or subtitle,
            // or is not a LinearLayout, the exception comes from VPauseSurveyHeaderBinding.bind
            // and carries that inner ID, not one from this block.
            VPauseSurveyHeaderBinding bindingViewPauseSurveyHeader = VPauseSurveyHeaderBinding.bind(viewPauseSurveyHeader);

            // The root cast requires a NestedScrollView; any other root type throws
            // ClassCastException.
            return new VPauseSurveyListBinding((NestedScrollView) rootView, bottomButtons, buttonBackPauseSurvey,
                    buttonSelectPauseSurvey, recyclerViewPauseSurvey, bindingViewPauseSurveyHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
