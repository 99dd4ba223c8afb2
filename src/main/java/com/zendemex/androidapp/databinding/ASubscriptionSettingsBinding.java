/*
 * Binds the subscription settings layout: a LinearLayout root holding a progress view and a
 * FrameLayout, both found by id. inflate builds R.layout.a_subscription_settings and forwards it
 * to bind, which throws a NullPointerException naming the first id it cannot find.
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

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;

public final class ASubscriptionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZestProgressView progressView;

  private ASubscriptionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ZestProgressView progressView,
      @NonNull FrameLayout subscriptionSettingsFragmentContainer) {
    this.rootView = rootView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; adding it to the parent happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.a_subscription_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASubscriptionSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id naming the missing view, so the return runs
    // only after both lookups succeed.
    missingId: {
      id = R.id.progress_view;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Checked after progress_view, so when both views are missing the message names
      // progress_view.
      id = R.id.subscription_settings_fragment_container;
      FrameLayout subscriptionSettingsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSettingsFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ASubscriptionSettingsBinding((LinearLayout) rootView, progressView,
          subscriptionSettingsFragmentContainer);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
