// Stand-in for the publisher SDK's AB config listener.
package com.ss.union.game.sdk.core.applog;

public interface AppLogAbConfigGetListener {
    void onRemoteAbConfigGet(boolean abTestConfigValueChanged, String newAbVersions);
}
