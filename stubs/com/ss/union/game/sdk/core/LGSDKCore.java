// Stand-in for the publisher's game SDK core (sign-in services, not rebuilt here): init fails with
// -1 when no network is connected, else succeeds with this install's nid, then calls the AB listener.
package com.ss.union.game.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ss.union.game.sdk.core.applog.AppLogAbConfigGetListener;
import com.ss.union.game.sdk.core.init.callback.LGSdkInitCallback;

import java.util.UUID;

public class LGSDKCore {
    private static AppLogAbConfigGetListener abConfigGetListener;

    public static void registerAbConfigGetListener(AppLogAbConfigGetListener listener) {
        abConfigGetListener = listener;
    }

    public static void init(Context context, LGSdkInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                callback.onInitFailed(-1, "no network connected");
                return;
            }
            SharedPreferences preferences = context.getSharedPreferences("lg_sdk", Context.MODE_PRIVATE);
            String nid = preferences.getString("nid", null);
            if (nid == null) {
                nid = UUID.randomUUID().toString();
                preferences.edit().putString("nid", nid).apply();
            }
            callback.onInitSuccess(nid, UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString());
            if (abConfigGetListener != null) {
                abConfigGetListener.onRemoteAbConfigGet(false, "");
            }
        });
    }
}
