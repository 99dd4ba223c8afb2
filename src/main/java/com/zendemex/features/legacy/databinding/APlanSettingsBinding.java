/*
 * Binds a LinearLayout-rooted layout holding a FrameLayout container and a ZestProgressView,
 * resolving both by id in bind. The inflate overloads create the view tree from the layout
 * resource and hand it to bind. A binding is returned only when both children are found; otherwise
 * bind throws, naming the first one absent.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;

public final class APlanSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout planSettingsFrameLayoutContainer;

  @NonNull
  public final ZestProgressView progressView;

  private APlanSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout planSettingsFrameLayoutContainer,
      @NonNull ZestProgressView progressView) {
    this.rootView = rootView;
    this.planSettingsFrameLayoutContainer = planSettingsFrameLayoutContainer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APlanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APlanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_plan_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APlanSettingsBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it keeps the last id tried, and each failed
    // lookup breaks out with that value for the error message.
    int id;
    missingId: {
      id = R.id.planSettingsFrameLayoutContainer;
      FrameLayout planSettingsFrameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (planSettingsFrameLayoutContainer == null) {
        break missingId;
      }

      // Lookups run in this order, so if both views are missing the message names
      // planSettingsFrameLayoutContainer, not progressView.
      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new APlanSettingsBinding((LinearLayout) rootView, planSettingsFrameLayoutContainer,
          progressView);
    }
    // getResourceName turns the id into its full package:type/entry name, for example one ending
    // in id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
