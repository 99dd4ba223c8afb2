/*
 * Binds a LinearLayout-rooted layout to a LicenseView child. bind looks that view up by id and
 * throws a NullPointerException naming the id when it is absent; both inflate overloads delegate
 * to bind, so every binding holds a non-null licenseView.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.view.LicenseView;

public final class AOpensourceLicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LicenseView licenseView;

  private AOpensourceLicensesBinding(@NonNull LinearLayout rootView,
      @NonNull LicenseView licenseView) {
    this.rootView = rootView;
    this.licenseView = licenseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOpensourceLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOpensourceLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent leads to the explicit addView below and then
    // requires a non-null parent.
    View root = inflater.inflate(2131558417, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AOpensourceLicensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362510;
      // A view with this id but not a LicenseView fails with ClassCastException here, not with the
      // missing-view exception.
      LicenseView licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AOpensourceLicensesBinding((LinearLayout) rootView, licenseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
