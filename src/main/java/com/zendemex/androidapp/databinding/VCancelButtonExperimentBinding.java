/*
 * Binds a subscription-status row whose root is a LinearLayout. inflate creates the tree detached,
 * optionally adds it to a parent, and then calls bind, which looks up five required children in
 * order and builds an instance. The divider child is wrapped in its own VDividerBinding before the
 * text views are resolved, so anything VDividerBinding.bind throws surfaces before the status text
 * views are looked up. Only the three status text views are kept as public fields.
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

public final class VCancelButtonExperimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSubscriptionStatus;

  @NonNull
  public final TextView textViewSubscriptionStatusLabel;

  @NonNull
  public final TextView textViewSubscriptionStatusName;

  private VCancelButtonExperimentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerSubscriptionStatus,
      @NonNull VDividerBinding viewDivider,
      @NonNull TextView textViewSubscriptionStatus,
      @NonNull TextView textViewSubscriptionStatusLabel,
      @NonNull TextView textViewSubscriptionStatusName) {
    this.rootView = rootView;
    this.textViewSubscriptionStatus = textViewSubscriptionStatus;
    this.textViewSubscriptionStatusLabel = textViewSubscriptionStatusLabel;
    this.textViewSubscriptionStatusName = textViewSubscriptionStatusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false, so the parent only supplies layout parameters, then adds
   * the view itself when asked. parent may be null only when attachToParent is false; with true,
   * addView is called on it.
   */
  @NonNull
  public static VCancelButtonExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_cancel_button_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCancelButtonExperimentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout containerSubscriptionStatus = ViewBindings.findChildViewById(rootView, R.id.containerSubscriptionStatus);
      if (containerSubscriptionStatus == null) {
        id = R.id.containerSubscriptionStatus;
        break missingId;
      }

      // Looked up as a plain View and then handed to VDividerBinding.bind, which does the typed
      // binding of that subtree.
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        id = R.id.viewDivider;
        break missingId;
      }
      VDividerBinding binding_viewDivider = VDividerBinding.bind(viewDivider);

      TextView textViewSubscriptionStatus = ViewBindings.findChildViewById(rootView, R.id.textViewSubscriptionStatus);
      if (textViewSubscriptionStatus == null) {
        id = R.id.textViewSubscriptionStatus;
        break missingId;
      }

      TextView textViewSubscriptionStatusLabel = ViewBindings.findChildViewById(rootView, R.id.textViewSubscriptionStatusLabel);
      if (textViewSubscriptionStatusLabel == null) {
        id = R.id.textViewSubscriptionStatusLabel;
        break missingId;
      }

      TextView textViewSubscriptionStatusName = ViewBindings.findChildViewById(rootView, R.id.textViewSubscriptionStatusName);
      if (textViewSubscriptionStatusName == null) {
        id = R.id.textViewSubscriptionStatusName;
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded. A missing child is
      // therefore reported before a wrong root type would be.
      return new VCancelButtonExperimentBinding((LinearLayout) rootView, containerSubscriptionStatus,
          binding_viewDivider, textViewSubscriptionStatus,
          textViewSubscriptionStatusLabel, textViewSubscriptionStatusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
