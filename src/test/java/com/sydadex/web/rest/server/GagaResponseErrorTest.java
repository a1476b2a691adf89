/*
 * Checks which GagaResponseError fields reach the JSON: unset ones are dropped, message never is.
 */
package com.sydadex.web.rest.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sydadex.web.rest.util.GagaJsonUtils;

import org.junit.jupiter.api.Test;

class GagaResponseErrorTest {

    @Test
    void emptyFieldsAreLeftOutButMessageIsAlwaysThere() throws Exception {
        // A null detail is dropped, so only message appears.
        GagaResponseError error = GagaResponseError.of("invalid", null);
        assertEquals("{\"message\":\"invalid\"}", GagaJsonUtils.toJson(error));
        error.setRequiredKey("name");
        error.setMoreinfo("see docs");
        // Set fields join the output after message.
        assertEquals("{\"message\":\"invalid\",\"requiredKey\":\"name\",\"moreinfo\":\"see docs\"}",
                GagaJsonUtils.toJson(error));
        assertEquals("{\"message\":\"E1\",\"detail\":\"too long\"}",
                GagaJsonUtils.toJson(GagaResponseError.of("E1", "too long")));
        // The one-argument of with null still writes message, as an explicit JSON null.
        assertEquals("{\"message\":null}", GagaJsonUtils.toJson(GagaResponseError.of(null)));
    }
}
