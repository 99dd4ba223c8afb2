/*
 * Connects a WebView's page script to the localization code. attachToWebView registers a
 * WebViewBridge instance as SydalioNative and the shared JsLogBridge as ALLog. loadScript,
 * callable from the page, injects a script that rewrites elements carrying sydalio-text or
 * sydalio-placeholder through the native getString methods. These look keys up in ALInternal's
 * stringCache, with arguments parsed by parseArgs. Group updates run the other way: the script
 * stores a callback under a generated id, updateGroups hands that id to Sydalio.update inside a
 * LocalizeCallback, and the result comes back as a javascript: URL calling
 * SydalioUpdateGroupsFinished.
 */
package com.sydalio.android;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Javascript interface to query localized strings and to trigger
 * group updates from a web view. Also reports update callbacks
 * to javascript.
 */
public class WebViewBridge {

    /**
     * One instance shared by every web view that attachToWebView handles, registered under the
     * script name ALLog; it has no fields, so all pages' log calls go through the same object.
     */
    public static final JsLogBridge logBridge = new JsLogBridge();

    /**
     * The view this bridge was registered on; its context feeds the string lookups, and it
     * receives the update results.
     */
    public WebView webView;

    /**
     * Javascript bridge class
     *
     * @param webView On which the javascript bridge is installed.
     */
    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    public static class JsLogBridge {

        @JavascriptInterface
        public void debug(String logMessage) {
            AppLog.debug("JS: %s", logMessage);
        }

        @JavascriptInterface
        public void info(String logMessage) {
            AppLog.info("JS: %s", logMessage);
        }

        @JavascriptInterface
        public void warn(String logMessage) {
            AppLog.warn("JS: %s", logMessage);
        }

        @JavascriptInterface
        public void error(String logMessage) {
            // Only the error level carries a numbered prefix, Error 176 - JS:.
            AppLog.error("Error 176 - JS: %s", logMessage);
        }

        /**
         * Named Assert because assert is a reserved word in Java; script calls it as ALLog.Assert.
         */
        @JavascriptInterface
        public void Assert(String logMessage) {
            AppLog.logAssert("JS: %s", logMessage);
        }

        @JavascriptInterface
        public void verbose(String logMessage) {
            AppLog.verbose("JS: %s", logMessage);
        }

    }

    /**
     * Callback that reports the update result back to javascript
     */
    public class LocalizeCallback implements SydalioCallback {

        /**
         * Kept so the result is posted to the same web view whose page started the update.
         */
        public WebView webView;
        /**
         * The id under which the page stored its callback in SydalioNative.callbacks.
         */
        public String callbackId;

        public LocalizeCallback(WebView webView, String callbackId) {
            this.webView = webView;
            this.callbackId = callbackId;
        }

        @Override
        public void onLocalizeFinished(boolean success) {
            // WebView.post queues the notifier on the view's UI thread, where loadUrl has to be
            // called, whichever thread reports the result.
            webView.post(new UpdateGroupsNotifier(webView, callbackId, success));
        }
    }

    /**
     * Runs on the web view's thread and calls SydalioUpdateGroupsFinished, which the script from
     * loadScript defines. If that script has not been loaded, the call fails on the javascript
     * side.
     */
    public class UpdateGroupsNotifier implements Runnable {
        /**
         * Copied from the LocalizeCallback so the runnable carries everything it needs when it
         * runs later.
         */
        public boolean success;
        public String callbackId;
        public WebView webView;

        public UpdateGroupsNotifier(WebView webView, String callbackId, boolean success) {
            this.webView = webView;
            this.callbackId = callbackId;
            this.success = success;
        }

        @Override
        public void run() {
            // The boolean is written as a bare JS literal, true or false.
            String successStr = "false";
            if (success) {
                successStr = "true";
            }
            // Example: id updateGroupsCallback-ab12 and success true give
            // javascript:SydalioUpdateGroupsFinished('updateGroupsCallback-ab12', true). The id
            // goes through toJsStringLiteral, so a quote or parenthesis in it cannot end the call
            // early.
            webView.loadUrl("javascript:SydalioUpdateGroupsFinished(" + toJsStringLiteral(callbackId) + ", " + successStr + ")");
        }
    }

    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.append('\'').toString();
    }

    /**
     * Installs the bridges at most once per web view. A page with JavaScript disabled is left
     * alone, and the SYDALIO_LOCALIZE tag marks views already handled: a tag of 0 or 1 ends the
     * method, while no tag or another integer goes on to attach. WebView methods are called
     * directly, so this has to run on the thread that owns the view.
     */
    public static void attachToWebView(WebView webView) {
        AppLog.verbose("attachToJS called");

        if (!webView.getSettings().getJavaScriptEnabled()) {
            AppLog.debug("attachToWebView not attaching");
            return;
        }

        // check if javascript already attached
        Object localizeValue = webView.getTag(R.id.SYDALIO_LOCALIZE);
        if (localizeValue != null) {
            Integer tag = (Integer) localizeValue;
            if (tag == 0) {
                return;
            }
            if (tag == 1) {
                return;
            }
        }

        AppLog.debug("attachToWebView attaching now");

        AppLog.debug("Found webView with JS enabled, attaching bridge webView class : %s with appTag %s", webView.getClass().getSimpleName(), localizeValue);
        // A new bridge per web view, so its lookups use that view's context; the log bridge is the
        // shared static instance. SydalioNative and ALLog are the globals the injected script
        // checks for.
        webView.addJavascriptInterface(new WebViewBridge(webView), "SydalioNative");
        webView.addJavascriptInterface(WebViewBridge.logBridge , "ALLog");

        AppLog.debug("Webview url : %s ; originalUrl : %s", webView.getUrl(), webView.getOriginalUrl());

        // Objects added with addJavascriptInterface reach page script only after the next page
        // load, so an already loaded page is reloaded; a view with no URL yet gets them on its
        // first load.
        if(webView.getUrl() != null) {
            webView.reload();
        }
        // Marking the view with 1 makes later calls return early, so the interfaces are not added
        // and the page not reloaded a second time.
        webView.setTag(R.id.SYDALIO_LOCALIZE, 1);
    }


    /**
     * Turns the page's argument string into a map of strings. A null separator gives an empty map.
     * The separator json, in any letter case, parses argString as a JSON object and stores each
     * value as text under its own key; a JSON error is logged and the map is returned as filled up
     * to that point.
     */
    public Map<String, String> parseArgs(String argString, String argsSeparator) {

        Map<String, String> dict = new HashMap<String, String>();

        if (argsSeparator != null) {

            if (argsSeparator.equalsIgnoreCase("json")) {
                try {
                    JSONObject json = new JSONObject(argString);
                    Iterator<?> keys = json.keys();

                    while (keys.hasNext()) {
                        String key = keys.next().toString();
                        // getString gives non-string values as their text, so {"count":3} stores
                        // "3" under count.
                        String value = json.getString(key);
                        dict.put(key, value);
                    }
                } catch (JSONException e) {
                    AppLog.error("Error 174 - Could not parse JSON args %s. %s", argString, e.getLocalizedMessage(), e);
                }
            } else {
                // split args string
                StringTokenizer tokenizer = new StringTokenizer(argString, argsSeparator);
                // Any other separator goes to StringTokenizer, which treats every character of it
                // as a delimiter and skips empty tokens; tokens are trimmed and keyed by position.
                // Example: "5, apples,,red" with "," gives {"0":"5","1":"apples","2":"red"}.
                int argIdx = 0;

                while (tokenizer.hasMoreTokens()) {
                    String arg = tokenizer.nextToken().trim();

                    String key = Integer.toString(argIdx);
                    dict.put(key, arg);
                    argIdx++;
                }
            }
        }

        return dict;
    }

    /**
     * Called from Sydalio.getString when arguments are present; the key is resolved through the
     * shared string cache with the web view's context, passing -1 and the parsed argument map in
     * an Object array, and defaultValue is handed on unchanged.
     */
    @JavascriptInterface
    public String getStringWithArguments(final String key, final String args, final String argsSeparator, final String defaultValue) {
        return ALInternal.getInstance().stringCache.getStringForObject(webView.getContext(), key, defaultValue, new Object[] {-1, parseArgs(args, argsSeparator)});
    }

    /**
     * The same cache lookup without an argument array, used when the element has no sydalio-args.
     */
    @JavascriptInterface
    public String getString(final String key, final String defaultValue) {
        return ALInternal.getInstance().stringCache.getStringForObject(webView.getContext(), key, defaultValue);
    }

    /**
     * Two steps: Sydalio picks the rule for the quantity, then PluralRules' name table turns it
     * into the text that getStringWithArgumentsAndPluralRule matches again; a rule missing from
     * that table gives null.
     */
    @JavascriptInterface
    public String getPluralRuleForQuantity(final int quantity) {
        Sydalio.PluralRule rule = Sydalio.getPluralRuleForQuantity(quantity);
        String pluralRule = PluralRules.getRuleNames().get(rule);
        return pluralRule;
    }

    @JavascriptInterface
    public String getStringWithArgumentsAndPluralRule(final String key, final String args, final String argsSeparator, final String pluralRuleStr, final String defaultValue) {

        // The rule name is matched back by a scan of the same name table; matching is exact and
        // case-sensitive, and Other is used only as the starting value, never when no entry
        // matches.
        boolean found = false;
        Sydalio.PluralRule rule = Sydalio.PluralRule.Other;

        // parse the plural rule string
         for(Map.Entry<Sydalio.PluralRule, String> entry : PluralRules.getRuleNames().entrySet()){

             if (pluralRuleStr.equals(entry.getValue())) {
                rule = entry.getKey();
                found = true;
                break;
             }
         }

        // With a known rule, the quantity lookup gets -1 and an array of -1, the rule and the
        // argument map.
        if (found) {
            return ALInternal.getInstance().stringCache.getQuantityStringForId(webView.getContext(), key, defaultValue, -1, new Object[] {-1, rule , parseArgs(args, argsSeparator)});
        }
        //fallback...
        AppLog.error("Error 175 - Invalid PluralRule: %s.", pluralRuleStr);
        // An unknown rule name is logged, and the key is looked up as a plain string with only the
        // argument map in the array.
        return ALInternal.getInstance().stringCache.getStringForObject(webView.getContext(), key, defaultValue, new Object[] {parseArgs(args, argsSeparator)});
    }

    /**
     * Script calls arrive on a thread other than the UI thread, so the work is posted through
     * ALInternal's main handler, where loadUrl is then called.
     */
    @JavascriptInterface
    public void loadScript() {
        ALInternal.getInstance().getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                // The script runs in the page. Sydalio.updatePage collects elements carrying
                // sydalio-text or sydalio-placeholder through querySelectorAll, or a scan of every
                // element where that is missing. It reads sydalio-args, sydalio-args-separator and
                // sydalio-plural-rule from each, and asks SydalioNative.getPluralRuleForQuantity
                // when only sydalio-plural-quantity is set. A truthy result goes into innerHTML,
                // or into the attribute named after the first '-', so sydalio-placeholder sets
                // placeholder. The element's current innerHTML is the default value.
                AppLog.debug("JS interface loadScript executing...");

                // Defines the page-side API, then translates the page once the document is ready.
                // The Sydalio.initialized guard stops repeated loads from registering a second
                // DOMNodeInserted listener. The functions themselves are redefined on every load.
                String js = "javascript:" +
                        "'use strict';" +
                        "function DOMManipulator() { }" +
                        "" +
                        "function isRdyALLog() { return typeof window.ALLog !== 'undefined'; };" +
                        "function isRdySydalioNative() { return typeof window.SydalioNative !== 'undefined'; };" +
                        "" +
                        "function SydalioUpdateGroupsFinished(id, success) {" +
                        "    if(isRdySydalioNative()) {" +
                        "        SydalioNative.callbacks[id](success);" +
                        "        delete SydalioNative.callbacks[id];" +
                        "    } else {" +
                        "        console.error('SydalioUpdateGroupsFinished : interface not ready');" +
                        "    }" +
                        "}" +
                        "" +
                        "var Sydalio = window.Sydalio || function () {};" +
                        "" +
                        "DOMManipulator.findAllByAttributes = function (attributes, baseElement) {" +
                        "    var _userSelectorReturnValue = [];" +
                        "    var nodeAttributes = {};" +
                        "    " +
                        "    attributes.forEach(function (a) {" +
                        "        nodeAttributes[a] = [];" +
                        "    });" +
                        "    " +
                        "    var insert = function (node) {" +
                        "        attributes.forEach(function (a) {" +
                        "            if (node.getAttribute(a) !== null) {" +
                        "                nodeAttributes[a].push(node);" +
                        "            }" +
                        "        });" +
                        "    };" +
                        "    " +
                        "    if (typeof document.querySelectorAll === 'function') {" +
                        "        var select = [];" +
                        "        " +
                        "        attributes.forEach(function (a) {" +
                        "            select.push('[' + a + ']');" +
                        "            " +
                        "            if (baseElement && baseElement.getAttribute && baseElement.getAttribute(a) !== null) {" +
                        "                nodeAttributes[a].push(baseElement);" +
                        "            }" +
                        "        });" +
                        "        if (baseElement) {" +
                        "            if (baseElement.querySelectorAll) {" +
                        "                _userSelectorReturnValue = baseElement.querySelectorAll(select.toString());" +
                        "            }" +
                        "        } else {" +
                        "            _userSelectorReturnValue = document.querySelectorAll(select.toString());" +
                        "        }" +
                        "        " +
                        "        for (var i = 0; i < _userSelectorReturnValue.length; ++i) {" +
                        "            insert(_userSelectorReturnValue[i]);" +
                        "        }" +
                        "    } else {" +
                        "        var elementsToCheck = [];" +
                        "        " +
                        "        if (baseElement) {" +
                        "            elementsToCheck = baseElement.getElementsByTagName('*');" +
                        "            insert(baseElement);" +
                        "        } else {" +
                        "            elementsToCheck = document.getElementsByTagName('*');" +
                        "        }" +
                        "        " +
                        "        for (var k = 0; k < elementsToCheck.length; ++k) {" +
                        "            insert(elementsToCheck[k]);" +
                        "        }" +
                        "    }" +
                        "    " +
                        "    return nodeAttributes;" +
                        "};" +
                        "" +
                        "DOMManipulator.setTextOfElement = function (element, text) {" +
                        "    if (element) {" +
                        "        element.innerHTML = text;" +
                        "    }" +
                        "};" +
                        "DOMManipulator.setAttributeOfElement = function (element, attribute, value) {" +
                        "      var name = attribute.slice(attribute.indexOf('-') + 1, attribute.length);" +
                        "      element.setAttribute(name, value);" +
                        "};" +
                        "" +
                        "DOMManipulator.onDocumentReady = (function () {" +
                        "    var handlerWasExecuted = false;" +
                        "    " +
                        "    return function (handler) {" +
                        "        var executeHandler = function () {" +
                        "            if (!handlerWasExecuted) {" +
                        "                handlerWasExecuted = true;" +
                        "                return handler();" +
                        "            }" +
                        "        };" +
                        "        " +
                        "        var checkState = function () {" +
                        "            if (!handlerWasExecuted) {" +
                        "                try {" +
                        "                    document.documentElement.doScroll('left');" +
                        "                } catch (e) {" +
                        "                    setTimeout(checkState, 1);" +
                        "                    return;" +
                        "                }" +
                        "                " +
                        "                return executeHandler();" +
                        "            }" +
                        "        };" +
                        "        " +
                        "        if (document.readyState === 'complete') {" +
                        "            return executeHandler();" +
                        "        }" +
                        "        " +
                        "        if (document.addEventListener) {" +
                        "            document.addEventListener('DOMContentLoaded', executeHandler, false);" +
                        "            window.addEventListener('load', executeHandler, false);" +
                        "        } else if (document.attachEvent) {" +
                        "            document.attachEvent('onreadystatechange', executeHandler);" +
                        "            window.attachEvent('onload', executeHandler);" +
                        "            " +
                        "            var top = false;" +
                        "            try {" +
                        "                top = window.frameElement === null;" +
                        "            } catch (e) { }" +
                        "            " +
                        "            if (document.documentElement.doScroll && top) {" +
                        "                return checkState();" +
                        "            }" +
                        "        }" +
                        "    };" +
                        "})();" +
                        "" +
                        "console.log('loading sydalio native JS');" +
                        "" +
                        "Sydalio.attributes = ['sydalio-text', 'sydalio-placeholder'];" +
                        "Sydalio.updateTextOnPageChange = true;" +
                        "" +
                        "Sydalio.updatePage = (function (baseElement) {" +
                        "     if(isRdyALLog()) { ALLog.debug('translating html content.'); }" +
                        "     " +
                        "    if(!isRdySydalioNative()) { console.error('Sydalio.updatePage : interface not ready');  return; }" +
                        "    " +
                        "    var nodeAttributes = DOMManipulator.findAllByAttributes(Sydalio.attributes, baseElement);" +
                        "    " +
                        "    Sydalio.attributes.forEach(function (a) {" +
                        "        nodeAttributes[a].forEach(function (element) {" +
                        "            var key = element.getAttribute(a);" +
                        "            " +
                        "            var defaultValue = element.innerHTML;" +
                        "            var argsString = element.getAttribute('sydalio-args');" +
                        "            var argsSeparator = element.getAttribute('sydalio-args-separator');" +
                        "            var pluralRule = element.getAttribute('sydalio-plural-rule');" +
                        "            " +
                        "            if(!pluralRule) {" +
                        "                var pluralQuantity = element.getAttribute('sydalio-plural-quantity'); " +
                        "                if(pluralQuantity && pluralQuantity !== 0){" +
                        "                     pluralRule = SydalioNative.getPluralRuleForQuantity(pluralQuantity);  " +
                        "                }" +
                        "            }" +
                        "            " +
                        "            if (key !== null) {" +
                        "                var newValue = Sydalio.getString(key, argsString, argsSeparator, pluralRule, defaultValue);" +
                        "                if (newValue) {" +
                        "                    switch (a) {" +
                        "                    case 'sydalio-text':" +
                        "                        DOMManipulator.setTextOfElement(element, newValue);" +
                        "                        break;" +
                        "                    case 'sydalio-placeholder':" +
                        "                        DOMManipulator.setAttributeOfElement(element, a, newValue);" +
                        "                        break;" +
                        "                    }" +
                        "                }" +
                        "            }" +
                        "        });" +
                        "    });" +
                        "});" +
                        "" +
                        "Sydalio.guid = function() {" +
                        "  function s4(o) {" +
                        "    var s = (Math.random().toString(16) + '000000000').substr(2,8);" +
                        "    return o ? '-' + s.substr(0,4) + '-' + s.substr(4,4) : s;" +
                        "  };" +
                        "  " +
                        "  return s4() + s4(true) + s4(true) + s4();" +
                        "};" +
                        "" +
                        "Sydalio.updateGroups = function(groups, languages, callbackfn) {" +
                        "    if(!isRdySydalioNative()) { console.error('Sydalio.updateGroups : interface not ready');  return; }" +
                        "    if(isRdyALLog()) { ALLog.debug('updateGroups'); }" +
                        "    " +
                        "    var callbackID = \"updateGroupsCallback-\" + Sydalio.guid();" +
                        "    " +
                        "    if (typeof SydalioNative.callbacks === 'undefined' || SydalioNative.callbacks === null) {" +
                        "          SydalioNative.callbacks = {};" +
                        "    }" +
                        "    " +
                        "    SydalioNative.callbacks[callbackID] = callbackfn;" +
                        "    " +
                        "    SydalioNative.updateGroups(groups, languages, ',', callbackID);" +
                        "};" +
                        "" +
                        "Sydalio.getString = function(key, argsString, argsSeparator, pluralRule, defaultValue) {" +
                        "    ALLog.debug('get String defaultValue : ' + defaultValue);" +
                        "    " +
                        "    if(!isRdySydalioNative()) { console.error('Sydalio.getString : interface not ready');  return ''; }" +
                        "    " +
                        "    if (pluralRule) {" +
                        "        if(argsString) {" +
                        "            if (typeof argsSeparator === 'undefined' || argsSeparator === null) { argsSeparator = ','; }" +
                        "            return SydalioNative.getStringWithArgumentsAndPluralRule(key, argsString, argsSeparator, pluralRule, defaultValue);" +
                        "        } else {" +
                        "            return SydalioNative.getStringWithArgumentsAndPluralRule(key, argsString, argsSeparator, pluralRule, defaultValue);" +
                        "        }" +
                        "    }" +
                        "    " +
                        "    if (argsString) {" +
                        "        if (typeof argsSeparator === 'undefined' || argsSeparator === null) { argsSeparator = ','; }" +
                        "        return SydalioNative.getStringWithArguments(key, argsString, argsSeparator, defaultValue);" +
                        "    }" +
                        "    else {" +
                        "        return SydalioNative.getString(key, defaultValue);" +
                        "    }" +
                        "};" +
                        "" +
                        "" +
                        "Sydalio.getPluralString = function(key, pluralRule, argsString, argsSeparator) {" +
                        "    if(!isRdySydalioNative()) { console.error('Sydalio.getPluralString : interface not ready');  return ''; }" +
                        "    " +
                        "    if (pluralRule) {" +
                        "        if(argsString) {" +
                        "            if (typeof argsSeparator === 'undefined' || argsSeparator === null) { argsSeparator = ','; }" +
                        "            return SydalioNative.getStringWithArgumentsAndPluralRule(key, argsString, argsSeparator, pluralRule, null);" +
                        "        } else {" +
                        "            return SydalioNative.getStringWithArgumentsAndPluralRule(key, argsString, argsSeparator, pluralRule, null);" +
                        "        }" +
                        "    }" +
                        "    " +
                        "    if (argsString) {" +
                        "        if (typeof argsSeparator === 'undefined' || argsSeparator === null) { argsSeparator = ','; }" +
                        "        return SydalioNative.getStringWithArguments(key, argsString, argsSeparator, null);" +
                        "    }" +
                        "    else {" +
                        "        return SydalioNative.getString(key, null);" +
                        "    }" +
                        "};" +
                        "" +
                        "" +
                        "Sydalio.getQuantityString = function(key, quantity, argsString, argsSeparator) {" +
                        "    if(!isRdySydalioNative()) { console.error('Sydalio.getQuantityString : interface not ready');  return ''; }" +
                        "    " +
                        "    if (typeof quantity !== 'undefined' && quantity !== null) {" +
                        "        if(argsString) {" +
                        "            if (typeof argsSeparator === 'undefined' || argsSeparator === null) { argsSeparator = ','; }" +
                        "            return SydalioNative.getStringWithArgumentsAndPluralRule(key, argsString, argsSeparator, SydalioNative.getPluralRuleForQuantity(quantity), null);" +
                        "        } else {" +
                        "            return SydalioNative.getStringWithArgumentsAndPluralRule(key, argsString, argsSeparator, SydalioNative.getPluralRuleForQuantity(quantity), null);" +
                        "        }" +
                        "    }" +
                        "    " +
                        "    if (argsString) {" +
                        "        if (typeof argsSeparator === 'undefined' || argsSeparator === null) { argsSeparator = ','; }" +
                        "        return SydalioNative.getStringWithArguments(key, argsString, argsSeparator, null);" +
                        "    }" +
                        "    else {" +
                        "        return SydalioNative.getString(key, null);" +
                        "    }" +
                        "};" +
                        "" +
                        "if(!Sydalio.initialized) {" +
                        "    DOMManipulator.onDocumentReady(function () {" +
                        "        if(isRdyALLog()) { ALLog.debug('onDocumentReady executing..'); }" +
                        "        " +
                        "        Sydalio.updatePage();" +
                        "        if (Sydalio.updateTextOnPageChange) {" +
                        "            document.addEventListener('DOMNodeInserted', function (event) {" +
                        "                Sydalio.updatePage(event.target);" +
                        "            });" +
                        "        }" +
                        "        Sydalio.initialized = true;" +
                        "    });" +
                        "}";

                // Loading a javascript: URL runs the script in the page currently shown. For group
                // updates the script stores the page's callback in SydalioNative.callbacks under
                // updateGroupsCallback- plus a random id from Sydalio.guid and calls updateGroups
                // with ',' as separator; SydalioUpdateGroupsFinished later calls and deletes that
                // entry. Lookups with arguments but no separator default it to ','. The functions
                // that call SydalioNative first check that it exists; otherwise they log a console
                // error and return.
                webView.loadUrl(js);
            }
        });
    }

    /**
     * Entry point for Sydalio.updateGroups in the page. Groups are split on every character of
     * argsSeparator, languages always on commas; tokens are trimmed and empty ones skipped.
     * Example: "menu, home" and "en,de" give [menu, home] and [en, de]. The callbackId travels
     * inside a LocalizeCallback, so when its onLocalizeFinished runs, the result reaches the page
     * callback stored under the same id.
     */
    @JavascriptInterface
    public void updateGroups(String groupsStr, String languagesStr, String argsSeparator, String callbackId) {


        List<String> groups = new ArrayList<String>();

        StringTokenizer tokenizer = new StringTokenizer(groupsStr, argsSeparator);

        while (tokenizer.hasMoreTokens()) {
            String group = tokenizer.nextToken().trim();
            groups.add(group);
        }

        List<String> languages = new ArrayList<String>();

        tokenizer = new StringTokenizer(languagesStr, ",");

        while (tokenizer.hasMoreTokens()) {
            String language = tokenizer.nextToken().trim();
            languages.add(language);
        }

        // Both lists and the callback go to Sydalio.update; this method returns nothing, so the
        // page learns the outcome only through the callback.
        Sydalio.update(groups, languages, new LocalizeCallback(webView, callbackId));
    }
}
