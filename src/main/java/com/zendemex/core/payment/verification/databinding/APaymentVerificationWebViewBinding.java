/*
 * Holds typed references to the views of the a_payment_verification_web_view layout under a
 * LinearLayout root: a debug panel, a nested no-internet placeholder binding, a progress view and
 * a WebView. Both inflate overloads inflate the layout and end in bind. bind looks up each
 * required child by id in a fixed order and either returns a fully filled binding or throws
 * NullPointerException naming the first id it could not find. Every field is final, so a built
 * binding never changes.
 */
package com.zendemex.core.payment.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.core.payment.verification.R;
import com.zendemex.design.component.progress.ZestProgressView;
import com.zendemex.sharedui.databinding.INoInternetPlaceholderBinding;
import com.zendemex.web.platform.actions.debugger.MobileActionsDebugView;

public final class APaymentVerificationWebViewBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final MobileActionsDebugView layoutDebug;

    @NonNull public final INoInternetPlaceholderBinding noInternetLayout;

    @NonNull public final ZestProgressView progressView;

    @NonNull public final WebView webView;

    private APaymentVerificationWebViewBinding(@NonNull LinearLayout rootView,
                                               @NonNull MobileActionsDebugView layoutDebug, @NonNull INoInternetPlaceholderBinding noInternetLayout,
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
    public static APaymentVerificationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the inflated root is never added to a view
        // group, and its layout parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static APaymentVerificationWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the inflated root itself, not the parent, is
        // returned and handed to bind; attaching is done separately below.
        View root = inflater.inflate(R.layout.a_payment_verification_web_view, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, so
        // callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static APaymentVerificationWebViewBinding bind(@NonNull View rootView) {
        // id always holds the identifier of the lookup in progress, so after a break it names the
        // view that was absent.
        int id;
        missingId:
        {
            // Each findChildViewById result is cast to its expected type; a view with the right id
            // but the wrong class fails with ClassCastException rather than the missing-view
            // error.
            id = R.id.layoutDebug;MobileActionsDebugView layoutDebug = (MobileActionsDebugView) ViewBindings.findChildViewById(rootView, id);
            if (layoutDebug == null) break missingId;

            id = R.id.noInternetLayout;
            View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetLayout == null) {
                break missingId;
            }
            // The placeholder view is wrapped by INoInternetPlaceholderBinding.bind, and the
            // noInternetLayout field keeps that nested binding rather than the raw View.
            INoInternetPlaceholderBinding binding_noInternetLayout = INoInternetPlaceholderBinding.bind(noInternetLayout);

            id = R.id.progressView;
            ZestProgressView progressView = (ZestProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missingId;

            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;

            // Reached only when all four lookups succeed; the root cast fails with
            // ClassCastException if the layout's root is not a LinearLayout.
            return new APaymentVerificationWebViewBinding((LinearLayout) rootView, layoutDebug,
                    binding_noInternetLayout, progressView, webView);
        }
        // Example: if progressView is absent, id was last set to R.id.progressView, and the
        // exception message ends with that id's full resource name as returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
