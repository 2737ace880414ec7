// Stand-in for the publisher SDK's dev kit (real-name service and APM, not rebuilt here).
package com.ss.union.game.sdk.core;

import com.ss.union.game.sdk.core.realName.LGRealNameManager;

import java.util.HashMap;
import java.util.Map;

public class LGSDKDevKit {
    public static final Map<String, String> apmTags = new HashMap<>();
    private static final LGRealNameManager realNameManager = new LGRealNameManager();

    public static LGRealNameManager getRealNameManager() {
        return realNameManager;
    }

    public static void addApmTags(String key, String value) {
        apmTags.put(key, value);
    }
}
