package cn.galvelia.apiversion.config.version.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.Mapping;

/**
 * 用此注解在需要版本控制的地方，值表示最小兼容的版本，同时保持和{@link org.springframework.web.bind.annotation.GetMapping}等
 * 一样的备切语义
 * 需要注意的是，如果使用，那么就意味着别的版本的注解就得使用{@link ApiVersion}
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Mapping
public @interface ApiVersion {
    /**
     * 指定最小兼容的版本
     */
    double value() default 1.0;
}
