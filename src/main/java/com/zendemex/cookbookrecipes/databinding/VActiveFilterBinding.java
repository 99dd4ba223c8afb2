/*
 * Inflates or binds a row whose LinearLayout root holds an ImageView imageViewRemove and a
 * TextView textViewTitle. inflate hands the new view to bind, which finds both children before
 * building the binding and throws a NullPointerException naming the first one missing.
 */
package com.zendemex.cookbookrecipes.databinding;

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

import com.zendemex.cookbookrecipes.R;

public final class VActiveFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRemove;

  @NonNull
  public final TextView textViewTitle;

  private VActiveFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewRemove, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewRemove = imageViewRemove;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VActiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves layout parameters without attaching, so bind receives the
    // row itself rather than the parent.
    View root = inflater.inflate(R.layout.v_active_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VActiveFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups run in this order, so when both children are missing the message names
      // imageViewRemove.
      id = R.id.imageViewRemove;
      ImageView imageViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemove == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at the throw it holds whichever id was tried
      // last.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // surfaces as ClassCastException here.
      return new VActiveFilterBinding((LinearLayout) rootView, imageViewRemove, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
