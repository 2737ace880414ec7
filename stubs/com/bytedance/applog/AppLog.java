// Stand-in for the AppLog analytics service (not rebuilt here): no experiment runs, so each AB
// config is its default.
package com.bytedance.applog;

public class AppLog {
    public static <T> T getAbConfig(String key, T defaultValue) {
        return defaultValue;
    }
}
