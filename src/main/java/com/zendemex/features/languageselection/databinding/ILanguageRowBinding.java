/*
 * Binds one language row layout, R.layout.i_language_row, to typed fields: a LinearLayout
 * container, a ZestRadioButtonView and a title TextView. Only the three-argument inflate exists,
 * so callers always choose a parent and whether to attach. bind checks the three views in field
 * order. The first one not found ends the search and is named in a NullPointerException, so a
 * returned binding never holds a null view.
 */
package com.zendemex.features.languageselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.radiobutton.ZestRadioButtonView;
import com.zendemex.features.languageselection.R;

public final class ILanguageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ZestRadioButtonView radiobuttonLanguage;

  @NonNull
  public final TextView textViewTitle;

  private ILanguageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutContainer,
      @NonNull ZestRadioButtonView radiobuttonLanguage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.radiobuttonLanguage = radiobuttonLanguage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ILanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.i_language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ILanguageRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // id is reassigned just before each lookup, so the error names the first absent view. If both
    // the radio button and the title were absent, only radiobuttonLanguage is reported.
    missingId: {
      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.radiobuttonLanguage;
      ZestRadioButtonView radiobuttonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonLanguage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // The title lookup runs last, so it is reached only when the container and the radio button
      // were both found.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ILanguageRowBinding((LinearLayout) rootView, linearLayoutContainer,
          radiobuttonLanguage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
