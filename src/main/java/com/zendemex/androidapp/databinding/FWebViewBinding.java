/*
 * Holds typed references to a WebView screen under a FrameLayout root: a debug view, a placeholder
 * wrapped in its own binding, the WebView and a progress view. inflate creates the view tree from
 * R.layout.f_web_view, optionally attaches it to a parent, and then hands the tree to bind. bind
 * looks up the four ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.androidapp.view.debug.MobileActionsDebugView;

public final class FWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MobileActionsDebugView layoutDebug;

  /**
   * Nested binding for the placeholder layout, created in bind from the view found under
   * noInternetLayout.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ZestProgressView webViewProgressView;

  private FWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull MobileActionsDebugView layoutDebug,
      @NonNull INoInternetPlaceholderBinding noInternetLayout, @NonNull WebView webView,
      @NonNull ZestProgressView webViewProgressView) {
    this.rootView = rootView;
    this.layoutDebug = layoutDebug;
    this.noInternetLayout = noInternetLayout;
    this.webView = webView;
    this.webViewProgressView = webViewProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method calls
   * parent.addView on it.
   */
  @NonNull
  public static FWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root rather
    // than the parent; the parent is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.f_web_view, parent, false);
    // Attaching is done by hand after inflation, which keeps root as the view that bind and
    // getRoot work with.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the exception is thrown with
    // the tree already added to parent.
    return bind(root);
  }

  @NonNull
  public static FWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutDebug;
      MobileActionsDebugView layoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebug == null) {
        break missingId;
      }

      // Fetched as a plain View because it is passed to INoInternetPlaceholderBinding.bind instead
      // of being stored directly.
      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      INoInternetPlaceholderBinding noInternetLayoutBinding = INoInternetPlaceholderBinding.bind(noInternetLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressView;
      ZestProgressView webViewProgressView = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressView == null) {
        break missingId;
      }

      // The cast assumes the root of f_web_view is a FrameLayout; any other root throws
      // ClassCastException here.
      return new FWebViewBinding((FrameLayout) rootView, layoutDebug, noInternetLayoutBinding,
          webView, webViewProgressView);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
