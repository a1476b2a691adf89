/*
 * Turns any object into a JSON string through Jackson; the tests use it to pin down the exact JSON
 * of the response types.
 */
package com.sydadex.web.rest.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON conversion through one shared ObjectMapper with its default settings, so the fields' own
 * JsonInclude annotations decide what is left out.
 */
public class GagaJsonUtils {

    private static final ObjectMapper objectMapper = new ObjectMapper();

    private GagaJsonUtils() {
        super();
    }

    public static String toJson(Object object) throws JsonProcessingException {
        // Serialization failures surface as JsonProcessingException.
        return objectMapper.writeValueAsString(object);
    }
}
