/*
 * Gives each handler a version condition taken from the ApiVersion annotation found on its class
 * or method, so Spring routes a request only to handlers whose version it meets. Where no
 * annotation is found, no condition is added.
 */
package cn.galvelia.apiversion.config.version;

import java.lang.reflect.Method;

import cn.galvelia.apiversion.config.version.annotation.ApiVersion;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.servlet.mvc.condition.RequestCondition;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * 按{@link ApiVersion}创建版本条件的映射
 */
public class ApiRequestMappingHandlerMapping extends RequestMappingHandlerMapping {

    @Override
    protected RequestCondition<?> getCustomTypeCondition(Class<?> handlerType) {
        return createCondition(AnnotationUtils.findAnnotation(handlerType, ApiVersion.class));
    }

    @Override
    protected RequestCondition<?> getCustomMethodCondition(Method method) {
        return createCondition(AnnotationUtils.findAnnotation(method, ApiVersion.class));
    }

    private RequestCondition<?> createCondition(ApiVersion apiVersion) {
        // Null adds no custom condition, so the handler matches requests of any version.
        return apiVersion == null ? null : new ApiVersionCondition(apiVersion.value());
    }
}
