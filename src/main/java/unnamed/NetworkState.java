/*
 * Describes the active network connection as a short string. When the ACCESS_NETWORK_STATE check
 * returns 0 (PackageManager.PERMISSION_GRANTED), it lists every transport of the active network,
 * joined with "_", such as "WiFi_VPN". Otherwise it maps the legacy NetworkInfo type to a single
 * name. "Offline" means no usable active network, and "FAILURE" means there is no connectivity
 * service or an Exception was thrown.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class NetworkState {
    /**
     * Returns null when no ConnectivityManager is available. A null context throws the declared
     * NullPointerException.
     */
    @Nullable
    public static NetworkInfo getNetworkInfo(Context context) throws NullPointerException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            return cm.getActiveNetworkInfo();
        }
        return null;
    }

    public static String getConnectionType(@NonNull Context context) {

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                int apiVersion = Build.VERSION.SDK_INT;
                if (PermissionUtils.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    Network network;
                    NetworkCapabilities capabilities;
                    // Both assignments happen inside the condition. A missing active network, or
                    // missing capabilities for it, is reported as "Offline".
                    if ((network = cm.getActiveNetwork()) != null && (capabilities = cm.getNetworkCapabilities(network)) != null) {
                        ArrayList<String> typesArray = new ArrayList<>();
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            typesArray.add("Mobile");
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            typesArray.add("WiFi");
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                            typesArray.add("Bluetooth");
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            typesArray.add("Ethernet");
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            typesArray.add("VPN");
                        }
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                            typesArray.add("WiFiAware");
                        }
                        // TRANSPORT_LOWPAN is only queried on API 27 and above, so older devices
                        // never add "LoWPAN".
                        if (apiVersion >= Build.VERSION_CODES.O_MR1)  {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                                typesArray.add("LoWPAN");
                            }
                        }
                        // Transports are joined in the fixed order tested above, so cellular plus
                        // VPN gives "Mobile_VPN". If no listed transport matches, the result is
                        // the empty string, not "Offline".
                        return TextUtils.join("_",typesArray);
                    }
                    else {
                        return "Offline";
                    }
                } else {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        if (networkInfo.getType () == ConnectivityManager.TYPE_MOBILE) {
                            return "Mobile";
                        }
                        if  (networkInfo.getType () == ConnectivityManager.TYPE_WIFI) {
                            // This branch spells "Wifi", while the capabilities branch spells
                            // "WiFi"; callers comparing results must accept both forms.
                            return "Wifi";
                        }
                        if  (networkInfo.getType () == ConnectivityManager.TYPE_BLUETOOTH) {
                            return "Bluetooth";
                        }
                        if  (networkInfo.getType () == ConnectivityManager.TYPE_ETHERNET) {
                            return "Ethernet";
                        }
                        if  (networkInfo.getType () == ConnectivityManager.TYPE_VPN) {
                            return "VPN";
                        }
                    }
                    // Reached when the network is missing or disconnected, and also when it is
                    // connected with a type not listed above.
                    return "Offline";
                }
            }
        } catch (Exception e) {}

        // Returned when the ConnectivityManager is null or an Exception is caught. Errors are not
        // caught and propagate.
        return "FAILURE";
    }
}
