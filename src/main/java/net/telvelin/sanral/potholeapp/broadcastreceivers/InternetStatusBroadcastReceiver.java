/*
 * Reacts to connectivity-change broadcasts by recording, as a Crashlytics custom key, whether an
 * active network is connected or connecting, then notifies one injected listener. Without a
 * listener the broadcast is ignored and the key keeps its previous value.
 */
package net.telvelin.sanral.potholeapp.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import net.telvelin.sanral.potholeapp.interfaces.InternetStatusChangeListener;

public class InternetStatusBroadcastReceiver extends BroadcastReceiver {

    private InternetStatusChangeListener statusChangeListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && !intent.getAction().isEmpty() && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            if (statusChangeListener != null) {

                // A NullPointerException while reading connectivity is printed and swallowed, so
                // the listener below is still called even when the key could not be written.
                try {

                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

                    // When there is no active network, getActiveNetworkInfo returns null and false
                    // is recorded.
                    FirebaseCrashlytics.getInstance().setCustomKey("Internet", networkInfo != null && networkInfo.isConnectedOrConnecting());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

                statusChangeListener.internetStatusChanged();
            }
        }
    }

    public void setStatusChangeListener(InternetStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }
}
