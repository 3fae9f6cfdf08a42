/*
 * Registers, for web applications only, the MVC registrations that supply a custom request-mapping
 * handler mapping, plus the filter that records each request's API version.
 */
package cn.galvelia.apiversion.config;

import cn.galvelia.apiversion.config.version.ApiVersionFilter;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 注入相关配置
 */
@Configuration
@ConditionalOnWebApplication
public class ApiVersionConfiguration {

    /**
     * 注入{@link cn.galvelia.apiversion.config.version.annotation.ApiVersion}注解校验的配置
     */
    @Bean
    ApiVersionWebMvcRegistrations apiVersionConfig() {
        return new ApiVersionWebMvcRegistrations();
    }

    /**
     * Spring Boot registers a Filter bean as a servlet filter, so no separate registration is
     * needed.
     */
    @Bean
    ApiVersionFilter apiVersionFilter() {
        return new ApiVersionFilter();
    }
}
