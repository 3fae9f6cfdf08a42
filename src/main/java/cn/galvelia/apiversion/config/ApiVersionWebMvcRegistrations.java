/*
 * Gives Spring Boot's MVC setup an ApiRequestMappingHandlerMapping to use in place of the default
 * request-mapping handler mapping.
 */
package cn.galvelia.apiversion.config;

import cn.galvelia.apiversion.config.version.ApiRequestMappingHandlerMapping;

import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

public class ApiVersionWebMvcRegistrations implements WebMvcRegistrations {

    /**
     * Returns a new instance on each call.
     */
    public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
        return new ApiRequestMappingHandlerMapping();
    }
}
