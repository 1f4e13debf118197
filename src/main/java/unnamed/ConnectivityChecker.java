/*
 * Keeps one shared checker that asks the system connectivity service whether an active network
 * exists, is available and is connected, and remembers the last answer in a field.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Singleton Connectivity Checker
 */
public class ConnectivityChecker {

    public static ConnectivityChecker instance = new ConnectivityChecker();
    /**
     * Static and overwritten by each getInstance call; checkConnectivity reads it, so getInstance
     * must run at least once first.
     */
    public static Context appContext;
    public ConnectivityManager connectivityManager;
    public boolean connected = false;

    /**
     * Stores the application context and returns the shared instance.
     */
    public static ConnectivityChecker getInstance(Context ctx) {
        appContext = ctx.getApplicationContext();
        return instance;
    }

    /**
     * Check Network Connectivity
     * @return boolean
     */
    public boolean checkConnectivity(){
        try {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable() &&
                    networkInfo.isConnected();
            return connected;


        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // Reached only after an exception, for example when getInstance was never called and
        // appContext is null; the last stored result is returned, which is false before any
        // successful check.
        return connected;
    }
}
