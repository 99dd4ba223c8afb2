/*
 * Gives typed access to a screen whose root is a LinearLayout holding a toolbar and a nested
 * web-view section. The static bind method resolves both children by id and wraps the second in an
 * FWebViewBinding before it calls the private constructor, so every instance it returns holds all
 * three views.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

public final class FRafBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FWebViewBinding webViewRoot;

  private FRafBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FWebViewBinding webViewRoot) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewRoot = webViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRafBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // A break leaves id holding the lookup that failed. For example, if the toolbar is found but
    // web_view_root is not, id is R.id.web_view_root and the exception names that resource.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_root;
      View webViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (webViewRoot == null) {
        break missingId;
      }
      FWebViewBinding binding_webViewRoot = FWebViewBinding.bind(webViewRoot);

      return new FRafBinding((LinearLayout) rootView, toolbar, binding_webViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
