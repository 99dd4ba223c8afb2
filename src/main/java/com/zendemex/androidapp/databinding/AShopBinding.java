/*
 * Binds the shop layout, whose LinearLayout root must contain a FrameLayout found by id. inflate
 * builds the layout and bind checks for that FrameLayout before wrapping the root, throwing a
 * NullPointerException naming the id when it is absent.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

public final class AShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AShopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout id is fully qualified because the imported R is the Material library's, not the
    // app's.
    View root = inflater.inflate(com.zendemex.androidapp.R.layout.a_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the Material library's R class, so the FrameLayout in the layout must
      // carry that library's container id to be found.
      id = R.id.container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AShopBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
