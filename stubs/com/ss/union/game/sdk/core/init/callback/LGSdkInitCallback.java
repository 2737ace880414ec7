// Stand-in for the publisher SDK's init callback.
package com.ss.union.game.sdk.core.init.callback;

public interface LGSdkInitCallback {
    void onInitSuccess(String nid, String openId, String accessToken, String signPublicKey);

    void onInitFailed(int errorCode, String message);
}
