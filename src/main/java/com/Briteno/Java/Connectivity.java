package com.Briteno.Java;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the device's connection flags, which ISLevelPlay reads, up to date. AppActivity registers
 * it for the system's connectivity broadcasts.
 */
public class Connectivity extends BroadcastReceiver
{
    public static boolean isConnectedWifi = false;
    public static boolean isConnectedMobile = false;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean isConnected = network != null && network.isConnected();
        isConnectedWifi = isConnected && network.getType() == ConnectivityManager.TYPE_WIFI;
        isConnectedMobile = isConnected && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
