/*
 * Holds the version and platform of the request handled on this thread, which the condition and
 * handlers read back.
 */
package cn.galvelia.apiversion.config.version;

/**
 * 当前请求线程的版本号与平台
 */
public class ApiVersionManager {
    private static final ThreadLocal<String> API_VERSION = new ThreadLocal<>();
    private static final ThreadLocal<String> PLATFORM = new ThreadLocal<>();

    public static String getApiVersion() {
        return API_VERSION.get();
    }

    public static void setApiVersion(String apiVersion) {
        API_VERSION.set(apiVersion);
    }

    public static String getPlatform() {
        return PLATFORM.get();
    }

    public static void setPlatform(String platform) {
        PLATFORM.set(platform);
    }

    /**
     * Clears both values so a pooled thread does not carry them into its next request.
     */
    public static void removeContext() {
        API_VERSION.remove();
        PLATFORM.remove();
    }
}
