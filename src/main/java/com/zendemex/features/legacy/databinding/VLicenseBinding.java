/*
 * Wraps a licence row whose root is a LinearLayout holding a name text, a licence text and an
 * included divider. Both inflate overloads create the layout detached and pass its root to bind.
 * The three-argument form may then add that root to a parent. bind resolves the two texts, finds
 * the divider's view and binds it through VDividerBinding. Only then does it cast the root, so a
 * missing child is reported before a root of the wrong type is.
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

import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.VDividerBinding;

public final class VLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewLicence;

  @NonNull
  public final TextView textViewName;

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
    // Passes a null parent and no attachment, so the returned root is left without a parent for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater does not attach the view and parent only
    // informs inflation. Attaching is done by hand below, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLicenseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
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
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      // The included divider gets its own binding built from the view found under this root, and
      // that binding is exposed as viewDivider.
      VDividerBinding binding_viewDivider = VDividerBinding.bind(viewDivider);

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new VLicenseBinding((LinearLayout) rootView, textViewLicence, textViewName,
          binding_viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
