/*
 * Binds a FrameLayout-rooted screen that shows a WebView with its progress view, a mobile-actions
 * debug view and an included no-internet placeholder. bind finds the four children in order and
 * wraps the placeholder's view in INoInternetPlaceholderBinding. It throws with the resource name
 * of the first child it cannot find; on success, the private constructor stores the children and
 * getRoot returns the FrameLayout.
 */
package com.zendemex.features.legacy.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.features.legacy.R;
import com.zendemex.sharedui.databinding.INoInternetPlaceholderBinding;
import com.zendemex.web.platform.actions.debugger.MobileActionsDebugView;

public final class FSubscriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required like every other child: bind throws if the layout lacks it.
   */
  @NonNull
  public final MobileActionsDebugView layoutDebug;

  @NonNull
  public final INoInternetPlaceholderBinding noInternetLayout;

  @NonNull
  public final WebView webView;

  /**
   * Paired with the WebView only by name; bind finds it by its own ID and sets up no link between
   * the two views.
   */
  @NonNull
  public final ZestProgressView webViewProgressView;

  private FSubscriptionConfirmationBinding(@NonNull FrameLayout rootView,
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
   * The lookup order layoutDebug, noInternetLayout, webView, webViewProgressView decides which ID
   * the message names when several children are missing.
   */
  @NonNull
  public static FSubscriptionConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.layoutDebug;
      MobileActionsDebugView layoutDebug = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebug == null) {
        break missingId;
      }

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // Only the nested binding is passed on; the raw placeholder View is not stored in a field.
      INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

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

      return new FSubscriptionConfirmationBinding((FrameLayout) rootView, layoutDebug,
          binding_noInternetLayout, webView, webViewProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
