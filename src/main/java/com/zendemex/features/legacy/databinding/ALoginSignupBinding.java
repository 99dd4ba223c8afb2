/*
 * Binds the login and sign-up layout, whose FragmentContainerView root is also the loginContent
 * host. bind therefore does no child lookup and has no missing-view error. inflate builds
 * R.layout.a_login_signup and hands it to bind. A null root is rejected explicitly, and a root of
 * another type fails the cast.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zendemex.features.legacy.R;

public final class ALoginSignupBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView loginContent;

  private ALoginSignupBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView loginContent) {
    this.rootView = rootView;
    this.loginContent = loginContent;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ALoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the container is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_login_signup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALoginSignupBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from being stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loginContent and the root are one object. A root that is not a FragmentContainerView throws
    // ClassCastException here.
    FragmentContainerView loginContent = (FragmentContainerView) rootView;

    return new ALoginSignupBinding((FragmentContainerView) rootView, loginContent);
  }
}
