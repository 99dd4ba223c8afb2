/*
 * Binds the header shared by pause survey screens: a LinearLayout with a title and a subtitle text
 * view. It offers bind without any inflate; the list and option-with-text bindings in this package
 * call it on the header view they find, so its failures surface through their bind calls.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VPauseSurveyHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewSubtitlePauseSurvey;

    @NonNull
    public final TextView textViewTitlePauseSurvey;

    private VPauseSurveyHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewSubtitlePauseSurvey, @NonNull TextView textViewTitlePauseSurvey) {
        this.rootView = rootView;
        this.textViewSubtitlePauseSurvey = textViewSubtitlePauseSurvey;
        this.textViewTitlePauseSurvey = textViewTitlePauseSurvey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VPauseSurveyHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Subtitle is searched before title; if both are absent, only
        // text_view_subtitle_pause_survey appears in the message.
        missingId: {
            id = R.id.text_view_subtitle_pause_survey;
            TextView textViewSubtitlePauseSurvey = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitlePauseSurvey == null) {
                break missingId;
            }

            id = R.id.text_view_title_pause_survey;
            TextView textViewTitlePauseSurvey = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitlePauseSurvey == null) {
                break missingId;
            }

            // The header root must be a LinearLayout; otherwise the cast throws ClassCastException
            // instead of taking the NullPointerException path.
            return new VPauseSurveyHeaderBinding((LinearLayout) rootView, textViewSubtitlePauseSurvey, textViewTitlePauseSurvey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
