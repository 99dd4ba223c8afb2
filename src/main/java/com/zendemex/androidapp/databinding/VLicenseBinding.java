/*
 * Binds a license row whose root is a LinearLayout holding a name text, a license text and an
 * embedded divider binding. inflate creates a new root, adds it to a parent only when asked, and
 * binds that root, so getRoot returns the new LinearLayout. bind requires all three ids and builds
 * the divider's own binding from the view it finds.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class VLicenseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLicence;

  @NonNull
  public final TextView textViewName;

  /**
   * A nested binding rather than a raw view, built from the view found under R.id.viewDivider.
   */
  @NonNull
  public final VDividerBinding viewDivider;

  private VLicenseBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewLicence,
      @NonNull TextView textViewName, @NonNull VDividerBinding viewDivider) {
    this.rootView = rootView;
    this.textViewLicence = textViewLicence;
    this.textViewName = textViewName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.v_license, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLicenseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.textViewLicence;
      TextView textViewLicence = ViewBindings.findChildViewById(rootView, id);
      if (textViewLicence == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Found as a plain View first, so the null check here reports a missing divider before any
      // nested binding is attempted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // Any exception thrown by VDividerBinding.bind propagates out of this method.
      VDividerBinding binding_viewDivider = VDividerBinding.bind(viewDivider);

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here, after all three lookups have succeeded.
      return new VLicenseBinding((LinearLayout) rootView, textViewLicence, textViewName,
          binding_viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
