/*
 * Matches when the current thread's request version is at least the annotated value, and ranks
 * higher values first so the newest fitting handler wins.
 */
package cn.galvelia.apiversion.config.version;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.servlet.mvc.condition.RequestCondition;

/**
 * 请求版本不低于注解值时匹配，多个匹配时取最大值
 */
public class ApiVersionCondition implements RequestCondition<ApiVersionCondition> {
    private final double value;

    public ApiVersionCondition(double value) {
        this.value = value;
    }

    @Override
    public ApiVersionCondition combine(ApiVersionCondition other) {
        // Spring passes the method-level condition as other, so a method's ApiVersion replaces its
        // class's.
        return other;
    }

    @Override
    public ApiVersionCondition getMatchingCondition(HttpServletRequest request) {
        String apiVersion = ApiVersionManager.getApiVersion();
        if (apiVersion == null || apiVersion.isEmpty()) {
            return null;
        }
        // Drops the first character before parsing: "v1.2" gives 1.2, which meets 1.1.
        return Double.parseDouble(apiVersion.substring(1)) >= value ? this : null;
    }

    @Override
    public int compareTo(ApiVersionCondition other, HttpServletRequest request) {
        // Reversed order puts the larger value first, e.g. 1.5 before 1.1.
        return Double.compare(other.value, value);
    }
}
