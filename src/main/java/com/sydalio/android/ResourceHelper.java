/*
 * Resolves Android strings, plurals, string arrays, entry names and resource ids, preferring a
 * stored Context and Resources and otherwise falling back to whatever object the caller passes.
 * setContext without replace, reached through initContext, fills the stored context with an
 * application context and notifies the listener the first time, and many lookups call initContext
 * as a side effect, so the first usable context seen becomes the stored one. getContextFor and
 * getResourcesFor choose the source for each lookup. When neither yields one, reflective getString
 * or getStringArray calls are tried on the object, and reflectionUsed records that a fallback path
 * was taken.
 */
package com.sydalio.android;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.lang.reflect.Method;

/**
 * helper to identify strings by id and name in case a context is available
 */
public class ResourceHelper implements ContextProvider {
    /**
     * Stored context; getContextFor and getPackageName use it in preference to any caller object
     * once it is set. Read through getContext2 and hasContext.
     */
    public Context context = null;
    /**
     * Stored resources; getResourcesFor returns them whenever non-null, so id-based string,
     * plural, array and entry-name lookups then ignore the caller's object.
     */
    public Resources resources = null;
    /**
     * Called once with the stored context, when setContext fills an empty context without replace;
     * a null listener is skipped.
     */
    public final ContextInitializer listener;
    /**
     * Only its count is read, in the android.app.Fragment branches, where a count below 23 skips
     * that branch.
     */
    public final CountProvider sdkVersion;
	// set whenever a lookup has to use the given object instead of the stored context or resources
    public boolean reflectionUsed = false;

    public ResourceHelper(final ContextInitializer listener) {
        this.listener = listener;
        this.sdkVersion = new BuildVersionProvider2();
    }

    /**
     * Returns -1 while no resources are stored, so names can only be resolved after a context has
     * been set. Callers in this class treat only positive ids as found, so both -1 and 0 end in
     * null.
     */
    @Override
    public int getResourceId(String name, String defType, String defPackage) {
        if (resources == null) {
            return -1;
        }
        int resId = resources.getIdentifier(name, defType, defPackage);

        // Suppress obscure situation, in which
        // resource id is the same as given string name,
        // i.e. R.string.23 has id 23
        if (resId == -1) {
            return resId;
        }
        // A non-numeric name throws NumberFormatException, which is ignored and keeps the
        // looked-up id.
        try {
            if (Integer.parseInt(name) == resId) {
                resId = -1;
            }
        } catch (NumberFormatException ignored) {
        }

        return resId;
    }

    /**
     * Passes null, so it returns the stored context's package name, or null when none is stored,
     * and never stores a context itself.
     */
    @Override
    public String getDefaultPackageName() {
        return getPackageName(null);
    }

    // this method might fallback to the default package name
    @Override
    public String getPackageName(Context context) {
        // With no stored context, the argument is stored through initContext but its own package
        // name is returned; with neither a stored nor a given context the result is null.
        Context tmpContext;
        if (this.context == null){
            if (context == null) {
                return null;
            }
            initContext(context);
            tmpContext = context;
        } else {
            tmpContext = this.context;
        }
        return tmpContext.getPackageName();
    }

    @Override
    public String getStringByContext(Context _context, int resId) {
        // initContext runs first and fills empty stored resources, so the later lookup usually
        // resolves through the stored resources rather than this local variable.
        Resources resources = null;
        if (_context != null) {
            initContext(_context);
            resources = _context.getResources();
        }
        // getResourceString yields the entry name of resId, not the string value.
        return getResourceString(resources, resId);
    }

    /**
     * Hands the Resources object on as the caller object, so it is used only when no resources are
     * stored.
     */
    public String getResourceString(Resources resources, int resId) {
        return getResourceEntryName(resources, resId);
    }

    /**
     * Goes through getContextFor, so a Fragment argument supplies its context and an object of
     * another type yields null.
     */
    @Override
    public String getPackageNameFor(Object contextObject) {
        return getPackageName(getContextFor(contextObject));
    }

    @Override
    public String getStringById(Object contextObject, int resId) {
        Resources resources = getResourcesFor(contextObject);
        // Without any Resources source, the object is tried as a TypedArray or through a
        // reflective getString(int).
        if (resources == null) {
            return getStringFallback(contextObject, resId);
        } else {
            return resources.getString(resId);
        }
    }

    @Override
    public String getQuantityStringById(Object contextObject, int resId, int quantity, Object... args) {
        Resources resources = getResourcesFor(contextObject);
        // Unlike getStringById there is no reflective fallback here: no Resources means null.
        if (resources == null) {
            return null;
        } else {
            // Null or empty args select the overload without format arguments, so the plural text
            // is returned unformatted.
            if (args != null && args.length > 0) {
                return resources.getQuantityString(resId, quantity, args);
            }
            return resources.getQuantityString(resId, quantity);
        }
    }

    @Override
    public String getFormattedString(Object contextObject, int resId, Object... args) {
        Resources resources = getResourcesFor(contextObject);
        if (resources == null) {
            return getStringFallback(contextObject, resId, args);
        } else {
            // Same rule as for plurals: format arguments are passed only when at least one is
            // given, and the reflective fallback receives them too.
            if (args != null && args.length > 0) {
                return resources.getString(resId, args);

            }

            return resources.getString(resId);
        }
    }

    /**
     * A resId of zero or less means key is looked up as a plurals resource in the package of
     * contextObject, e.g. resId 0 with key items resolves R.plurals.items if it exists. Any
     * exception from the lookup or the formatting, such as a missing resource, is swallowed and
     * yields null.
     */
    @Override
    public String getPluralString(Object contextObject, String key, int resId, int quantity, Object... args) {
        try {
            if (resId <= 0) {
                resId = getResourceId(key, "plurals", getPackageNameFor(contextObject));
            }
            if (resId > 0) {
                return getQuantityStringById(contextObject, resId, quantity, args);
            }
        } catch (final Exception ignored) {
        }
        return null;
    }

    /**
     * Same name-to-id pattern as getPluralString, with resource type string and formatting through
     * getFormattedString.
     */
    @Override
    public String getStringByName(Object contextObject, String key, int resId, Object... args) {
        try {
            if (resId <= 0) {
                resId = getResourceId(key, "string", getPackageNameFor(contextObject));
            }
            if (resId > 0) {
                return getFormattedString(contextObject, resId, args);
            }
        } catch (final Exception ignored) {
        }
        return null;
    }

    /**
     * Null is logged and ignored. With replace the given context and its resources overwrite the
     * stored ones as they are, and the listener is not called; without it only empty slots are
     * filled, so the first context kept wins.
     */
    @Override
    public void setContext(Context context, boolean replace) {
        if (context == null) {
            AppLog.debug("The given context was null.");
            return;
        }

        if (replace) {
            this.context = context;
            resources = context.getResources();
        } else {
            if (this.context == null) {
                // An Application is kept as given; any other context is exchanged for its
                // application context, so the stored reference is never, for example, an activity.
                this.context = !(context instanceof Application) ? context.getApplicationContext() : context;
                AppLog.debug("Context set.");
                if (listener != null) {
                    listener.initialize(this.context);
                }
            }
            // Resources are taken from the stored context, not from the argument, so they match
            // whichever context was kept.
            if (resources == null) {
                resources = this.context.getResources();
                AppLog.debug("Resources set.");
            }
        }
    }

    /**
     * Same name-to-id pattern as getPluralString, with resource type array.
     */
    @Override
    public String[] getStringArrayByName(Object contextObject, String key, int resId) {
        try {
            if (resId <= 0) {
                resId = getResourceId(key, "array", getPackageNameFor(contextObject));
            }
            if (resId > 0) {
                return getStringArrayById(contextObject, resId);
            }
        } catch (final Exception ignored) {
        }
        return null;
    }

    /**
     * A stored context always wins. Otherwise a Context argument is returned without being stored,
     * while a context taken from either Fragment type is stored through initContext.
     * reflectionUsed is set as soon as the argument is non-null, even when it matches none of the
     * types.
     */
    public final Context getContextFor(Object contextObject) {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // reverse fallback compatibility via reflection
        if (contextObject == null) {
            return null;
        }
        reflectionUsed = true;
        if (contextObject instanceof Context) {
            return (Context) contextObject;
        }
        // The platform Fragment is used only when sdkVersion's count is at least 23; otherwise it
        // falls through to the androidx check and ends in null.
        if (contextObject instanceof Fragment && sdkVersion.getCount() >= 23) {
            context = ((Fragment) contextObject).getContext();
        } else if (contextObject instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) contextObject).getContext();
        } else {
            return null;
        }
        // A detached fragment gives a null context, which initContext only logs.
        initContext(context);
        return context;
    }

    /**
     * Order: stored resources, then a Resources argument, a platform Fragment with a count of at
     * least 23, an androidx Fragment, then a Context; anything else gives null. Unlike
     * getContextFor, a Context argument is stored here through initContext, and a Resources
     * argument never stores anything.
     */
    public final Resources getResourcesFor(Object contextObject) {
        Resources resources = this.resources;
        if (resources != null) {
            return resources;
        }
        // reverse fallback compatibility via reflection
        if (contextObject == null) {
            return null;
        }
        reflectionUsed = true;
        if (contextObject instanceof Resources) {
            resources = (Resources) contextObject;
        } else if (contextObject instanceof Fragment && sdkVersion.getCount() >= 23) {
            final Fragment fragment = (Fragment) contextObject;
            // The fragment's context is stored before its resources are read, so later lookups can
            // use the stored resources directly.
            initContext(fragment.getContext());
            resources = fragment.getResources();
        } else if (contextObject instanceof androidx.fragment.app.Fragment) {
            final androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) contextObject;
            initContext(fragment.getContext());
            resources = fragment.getResources();
        } else if (contextObject instanceof Context) {
            final Context context = (Context) contextObject;
            initContext(context);
            resources = context.getResources();
        } else {
            resources = null;
        }
        return resources;
    }

    /**
     * Second source when no Resources are available: a TypedArray is asked for getString(resId),
     * and any other object is searched by reflection for getString(int) or, when args are given,
     * getString(int, Object[]). A missing method, a non-String result or a throwing call ends in
     * null.
     */
    public final String getStringFallback(Object contextObject, int resId, Object... args) {
        if (contextObject == null) {
            return null;
        }
        reflectionUsed = true;
        String result = null;
        if (contextObject instanceof TypedArray) {
            result = ((TypedArray) contextObject).getString(resId);
        } else {
            AppLog.warn("Warning 22 - getString fallback via reflection. Please contact Sydalio support.");
            try {
                final Method method;
                if (args != null && args.length != 0) {
                    // Class.getMethod finds only public methods, inherited ones included.
                    method = contextObject.getClass().getMethod("getString", Integer.TYPE, Object[].class);
                    result = (String) method.invoke(contextObject, resId, args);
                } else {
                    method = contextObject.getClass().getMethod("getString", Integer.TYPE);
                    result = (String) method.invoke(contextObject, resId);
                }
            } catch (final Exception ignored) {
            }
        }
        return result;
    }

    /**
     * Fill-only form of setContext: it never replaces an existing context or resources.
     */
    @Override
    public void initContext(Context context) {
        setContext(context, false);
    }

    /**
     * When no Resources source is found, falls back to a reflective public getStringArray(int) on
     * the argument; any reflection failure gives null.
     */
    @Override
    public String[] getStringArrayById(Object contextObject, int resId) {
        final Resources resources = getResourcesFor(contextObject);
        if (resources != null) {
            return resources.getStringArray(resId);
        }
        // reverse fallback compatibility via reflection
        if (contextObject == null) {
            return null;
        }
        reflectionUsed = true;
        try {
            final Method method = contextObject.getClass().getMethod("getStringArray", Integer.TYPE);
            return (String[])method.invoke(contextObject, resId);
        } catch (final Exception ignored) {
            return null;
        }
    }

    /**
     * Returns the entry part of the resource name, e.g. app_name for R.string.app_name. The
     * NotFoundException that Resources throws for an unknown id is not caught here.
     */
    @Override
    public String getResourceEntryName(Object contextObject, int resId) {
        Resources resources = getResourcesFor(contextObject);
        if (resources == null) {
            AppLog.debug("getResourceEntryName no resources found.");
            return null;
        }

        return resources.getResourceEntryName(resId);
    }

    /**
     * Returns the stored context, null until one has been set.
     */
    @Override
    public Context getContext2() {
        return context;
    }

    /**
     * True once a context has been stored by setContext or a direct field write.
     */
    @Override
    public boolean hasContext() {
        return context != null;
    }

}
