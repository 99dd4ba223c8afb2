/*
 * Binds the pause-survey header, a LinearLayout with a title text and a subtitle text. No inflate
 * method exists, so callers pass an existing view to bind. Other bindings here do exactly that for
 * an included header. bind looks up the subtitle, then the title, and throws naming whichever is
 * missing first.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.legacy.R;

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
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Subtitle is checked before title. If both are absent, the message names
    // textViewSubtitlePauseSurvey.
    missingId: {
      id = R.id.textViewSubtitlePauseSurvey;
      TextView textViewSubtitlePauseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitlePauseSurvey == null) {
        break missingId;
      }

      id = R.id.textViewTitlePauseSurvey;
      TextView textViewTitlePauseSurvey = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePauseSurvey == null) {
        break missingId;
      }

      // Because of this cast, a header view that is not a LinearLayout fails with a
      // ClassCastException even when both texts are found.
      return new VPauseSurveyHeaderBinding((LinearLayout) rootView, textViewSubtitlePauseSurvey,
          textViewTitlePauseSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
