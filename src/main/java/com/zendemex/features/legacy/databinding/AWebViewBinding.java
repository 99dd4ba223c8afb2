/*
 * Binds a LinearLayout-rooted layout holding a debug view, a web view, a progress view and a
 * no-internet placeholder, which is exposed as its own INoInternetPlaceholderBinding rather than
 * as a raw view. bind resolves the children by id in a fixed order and throws for the first one
 * missing. inflate builds the layout and hands it to bind.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.INoInternetPlaceholderBinding;
import com.zendemex.web.platform.actions.debugger.MobileActionsDebugView;

public final class AWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MobileActionsDebugView layoutDebug;

  /**
   * Typed as a nested binding, so callers reach the placeholder's children through it rather than
   * through this class.
   */
  @NonNull
  public final INoInternetPlaceholderBinding noInternetLayout;

  @NonNull
  public final ZestProgressView progressView;

  @NonNull
  public final WebView webView;

  private AWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull MobileActionsDebugView layoutDebug,
      @NonNull INoInternetPlaceholderBinding noInternetLayout,
      @NonNull ZestProgressView progressView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutDebug = layoutDebug;
    this.noInternetLayout = noInternetLayout;
    this.progressView = progressView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutDebug;
      MobileActionsDebugView layoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebug == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      // The placeholder is first found as a plain View under noInternetLayout's id and only then
      // wrapped, so a null here means that view itself is absent.
      View noInternetLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout1 == null) {
        break missingId;
      }
      // The nested binding is built before progressView and webView are checked, so it is created
      // even when a later lookup fails and bind then throws.
      INoInternetPlaceholderBinding noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout1);

      id = R.id.progressView;
      ZestProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only with all four children resolved, and the nested binding is
      // passed in place of the placeholder view.
      return new AWebViewBinding((LinearLayout) rootView, layoutDebug, noInternetLayout, progressView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
