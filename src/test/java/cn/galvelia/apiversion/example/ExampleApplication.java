/*
 * Example app whose two handlers share /api/{version}/user and differ only by version: the class
 * sets 1.1 and user15 overrides it with 1.5.
 */
package cn.galvelia.apiversion.example;

import cn.galvelia.apiversion.config.version.ApiVersionManager;
import cn.galvelia.apiversion.config.version.annotation.ApiVersion;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
@RequestMapping("/api/{version}")
@ApiVersion(1.1)
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    /**
     * Inherits the class's 1.1, so it serves versions from 1.1 up to below 1.5.
     */
    @GetMapping("/user")
    public String user() {
        return "user 1.1 " + ApiVersionManager.getApiVersion() + " " + ApiVersionManager.getPlatform();
    }

    @GetMapping("/user")
    @ApiVersion(1.5)
    public String user15() {
        // Echoes the thread's version and platform; an unset platform prints as null.
        return "user 1.5 " + ApiVersionManager.getApiVersion() + " " + ApiVersionManager.getPlatform();
    }
}
