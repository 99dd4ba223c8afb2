/*
 * Binds the i_language_row layout to its radio button and title text. The listItem view is
 * searched for by id below the root rather than taken from the root, so bind requires three
 * children. inflate builds the row unattached, adds it to parent on request, and calls bind. bind
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class ILanguageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radiobuttonLanguage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates instances, after all three lookups succeed.
   */
  private ILanguageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItem, @NonNull RadioButton radiobuttonLanguage,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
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
    // Inflated unattached so the LinearLayout root is returned. parent, when non-null, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.i_language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ILanguageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listItem;
      // findChildViewById searches only the root's descendants, so this id must sit on a child
      // view; the root carrying it would not match.
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // The radio button is checked second, so a missing listItem is reported ahead of it.
      id = R.id.radiobuttonLanguage;
      RadioButton radiobuttonLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonLanguage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast separately from listItem, so both must be LinearLayouts for bind to
      // return.
      return new ILanguageRowBinding((LinearLayout) rootView, listItem, radiobuttonLanguage,
          textViewTitle);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
