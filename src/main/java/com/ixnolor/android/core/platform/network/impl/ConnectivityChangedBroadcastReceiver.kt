/*
 * Turns system connectivity-change broadcasts into reachability values and pushes them onto
 * NetworkReachabilityMonitor's subject, so its subscribers see each network change.
 */
package com.ixnolor.android.core.platform.network.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import app.question.ui2.OptionLogger

import app.network5.NetworkReachabilityMonitor

public class ConnectivityChangedBroadcastReceiver : BroadcastReceiver() {

    public override fun onReceive(context: Context?, intent: Intent) {
        // Any other broadcast action is ignored and emits nothing.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // A null context, or a service that is not a ConnectivityManager, gives a null
            // manager, which is still passed on to legacyReachability.
            NetworkReachabilityMonitor.reachabilitySubject.onNext(
                OptionLogger.legacyReachability(
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ))
        }
    }

}
