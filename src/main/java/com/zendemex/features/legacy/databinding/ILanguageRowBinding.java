/*
 * Binds a language choice row, rooted at a LinearLayout, to a nested container, a
 * ZestRadioButtonView and a title text view. inflate creates the row from R.layout.i_language_row
 * and passes its root to bind. bind finds the three children by id in order and throws with the
 * resource name of the first absent one; otherwise it builds the binding through the private
 * constructor.
 */
package com.zendemex.features.legacy.databinding;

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
import com.zendemex.features.legacy.R;

public final class ILanguageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id below the root, not the root itself, which getRoot returns
   * instead.
   */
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
    // Passing parent with attach set to false gives the row layout parameters from the parent; a
    // true attachToParent is honoured by addView afterwards and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.i_language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ILanguageRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all three children have been found, so a
      // missing child is reported before a wrong root type.
      return new ILanguageRowBinding((LinearLayout) rootView, linearLayoutContainer,
          radiobuttonLanguage, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
