/*
 * Binds a LinearLayout-rooted layout to the RecyclerView that lists languages. The inflate
 * overloads produce the root and pass it to bind, which looks up the list by id and throws a
 * NullPointerException naming the id if it is absent; callers get a binding only when the list
 * exists.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ALanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once bind returns, since construction happens only after a successful lookup.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through the explicit addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(2131558410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362758;
      // A view with this id but of another type fails with ClassCastException here, because the
      // generic lookup's result is cast on assignment.
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ALanguageSelectionBinding((LinearLayout) rootView, recyclerViewLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
