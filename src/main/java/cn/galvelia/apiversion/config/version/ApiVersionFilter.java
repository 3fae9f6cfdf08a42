/*
 * Runs once per request: reads the API version from the URI and the X-Platform header, stores both
 * through ApiVersionManager for the rest of the chain, and clears them afterward.
 */
package cn.galvelia.apiversion.config.version;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.filter.OncePerRequestFilter;

public class ApiVersionFilter extends OncePerRequestFilter {
    /**
     * A lazy leading .*? makes the first "v" followed by a digit win; "/api/v1.2/user" yields
     * "v1.2", and no match leaves an empty version.
     */
    private final Pattern PATTERN = Pattern.compile(".*?v([0-9]+\\.{0,1}[0-9]{0,2}).*");

    @Override
    protected void doFilterInternal(HttpServletRequest req, HttpServletResponse res, FilterChain chain) {
        Matcher matcher = PATTERN.matcher(req.getRequestURI());
        String apiVersion = "";
        if (matcher.find() && matcher.groupCount() > 0) {
            // Group 1 leaves out the "v", so it is added back; "/v10.25/x" gives "v10.25".
            apiVersion = "v" + matcher.group(1);
        }
        ApiVersionManager.setApiVersion(apiVersion);
        // Platform is null when the header is absent.
        ApiVersionManager.setPlatform(req.getHeader("X-Platform"));
        try {
            chain.doFilter(req, res);
        } catch (Exception e) {
            // Checked exceptions are wrapped because this override declares no throws clause.
            throw new RuntimeException(e);
        } finally {
            // Runs even when the chain throws.
            ApiVersionManager.removeContext();
        }
    }
}
