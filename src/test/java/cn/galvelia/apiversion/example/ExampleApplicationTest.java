/*
 * Drives the example app through MockMvc to check which handler each version reaches and that the
 * per-thread context holds the values of the current request only.
 */
package cn.galvelia.apiversion.example;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.galvelia.apiversion.config.version.ApiVersionManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {
    @Autowired
    MockMvc mvc;

    @Test
    void keepsVersionAndPlatformForTheRequest() throws Exception {
        mvc.perform(get("/api/v1.2/user").header("X-Platform", "ios"))
                .andExpect(content().string("user 1.1 v1.2 ios"));
        // MockMvc runs the request on this thread, so null here shows the context was cleared once
        // the request ended.
        assertNull(ApiVersionManager.getApiVersion());
        assertNull(ApiVersionManager.getPlatform());
    }

    @Test
    void routesToTheHighestFittingVersion() throws Exception {
        mvc.perform(get("/api/v1.5/user")).andExpect(content().string("user 1.5 v1.5 null"));
        // v2 meets both 1.1 and 1.5, and the higher one wins.
        mvc.perform(get("/api/v2/user")).andExpect(content().string("user 1.5 v2 null"));
        // 1.0 is below every handler's version, so nothing matches.
        mvc.perform(get("/api/v1.0/user")).andExpect(status().isNotFound());
        mvc.perform(get("/api/v1.0/user;v2")).andExpect(status().isNotFound());
        // A version segment that is not a number also ends in 404.
        mvc.perform(get("/api/latest/user")).andExpect(status().isNotFound());
    }
}
