/*
 * Reports the device's current connection as a Pair of connection type and a connected flag. On
 * newer releases it asks ConnectivityManager through the capabilities API, and before that through
 * the older NetworkInfo API. Every path that finds no Wi-Fi or cellular network ends in the shared
 * NONE/false fallback.
 */
package app.core;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatus {

    public enum ConnectionType {
        WIFI,
        CELLULAR,
        NONE
    }

    public static Pair<ConnectionType, Boolean> getConnectionState(Application application) {
        ConnectionType cellular = ConnectionType.CELLULAR;
        ConnectionType wifi = ConnectionType.WIFI;
        Intrinsics.checkNotNullParameter(application, "context");
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
        if (connectivityManager != null) {
            // getActiveNetwork and getNetworkCapabilities exist only from API 23. Wi-Fi is checked
            // before cellular, so a network reporting both transports comes back as WIFI.
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(1)) {
                        return new Pair<>(wifi, Boolean.TRUE);
                    }
                    if (networkCapabilities.hasTransport(0)) {
                        return new Pair<>(cellular, Boolean.TRUE);
                    }
                }
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    if (activeNetworkInfo.getType() == 1) {
                        return new Pair<>(wifi, Boolean.TRUE);
                    }
                    if (activeNetworkInfo.getType() == 0) {
                        return new Pair<>(cellular, Boolean.TRUE);
                    }
                }
            }
        }
        // Reached when the connectivity service is missing, when there is no active or connected
        // network, or when the network uses neither transport checked above.
        return new Pair<>(ConnectionType.NONE, Boolean.FALSE);
    }
}
