/*
 * Binds the language-selection layout to typed fields. inflate builds
 * R.layout.a_language_selection and hands it to bind. bind looks up the RecyclerView under the
 * root and wraps it with the LinearLayout root. If the layout lacks that view, bind throws a
 * NullPointerException naming the resource. A root that is not a LinearLayout fails the cast
 * instead.
 */
package com.zendemex.features.languageselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.features.languageselection.R;

public final class ALanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  private ALanguageSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewLanguages) {
    this.rootView = rootView;
    this.recyclerViewLanguages = recyclerViewLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and the caller must add
    // it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent may be null only when
    // attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.a_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALanguageSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.recyclerViewLanguages;
      // findChildViewById returns null when no view under the root has this ID, and that null is
      // what triggers the break.
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      return new ALanguageSelectionBinding((LinearLayout) rootView, recyclerViewLanguages);
    }
    // Reached only through a break, with id still holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a readable package:type/name string, so the message names the view
    // rather than a raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
