/*
 * Checks lookup of a status by its numeric code.
 */
package com.sydadex.web.rest.server;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class GagaResponseStatusTest {

    @Test
    void getResponseStatusFindsTheCodeOrGivesNull() {
        assertSame(GagaResponseStatus.NOT_FOUND_USER, GagaResponseStatus.getResponseStatus(-10));
        // An unknown code gives null rather than throwing.
        assertNull(GagaResponseStatus.getResponseStatus(999));
    }
}
