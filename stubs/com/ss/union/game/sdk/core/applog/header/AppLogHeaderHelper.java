// Stand-in for the publisher SDK's AppLog header helper (analytics service, not rebuilt here): it
// keeps the headers that the service would send.
package com.ss.union.game.sdk.core.applog.header;

import java.util.HashMap;
import java.util.Map;

public class AppLogHeaderHelper {
    public static final Map<String, String> headers = new HashMap<>();

    public static void setChannel(String channel) {
        headers.put("channel", channel);
    }

    public static void setUserType(String userType) {
        headers.put("user_type", userType);
    }

    public static void setCommonHeader(String key, String value) {
        headers.put(key, value);
    }
}
