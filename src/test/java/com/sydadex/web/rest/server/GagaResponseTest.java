/*
 * Checks the JSON from each GagaResponse factory and, through the example server, what write sends
 * over HTTP. Status and error always appear in the JSON, even as null, while redirect appears only
 * when set.
 */
package com.sydadex.web.rest.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sydadex.web.rest.example.GagaExampleServer;
import com.sydadex.web.rest.util.GagaJsonUtils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

class GagaResponseTest {

    @Test
    void ofGivesStatusAndMessageWithoutErrorOrRedirect() throws Exception {
        assertEquals("{\"status\":200,\"error\":null,\"message\":\"ok\"}",
                GagaJsonUtils.toJson(GagaResponse.of(GagaResponseStatus.SUCCESS, "ok")));
        // A raw code need not match any GagaResponseStatus constant.
        assertEquals("{\"status\":299,\"error\":null,\"message\":\"ok\"}",
                GagaJsonUtils.toJson(GagaResponse.of(299, "ok")));
    }

    @Test
    void errorPutsTheTextOnlyIntoAnErrorObject() throws Exception {
        // error leaves message empty and moves the text into the error object.
        assertEquals("{\"status\":400,\"error\":{\"message\":\"bad\"},\"message\":\"\"}",
                GagaJsonUtils.toJson(GagaResponse.error(GagaResponseStatus.BAD_REQUEST, "bad")));
        // With empty text no error object is made, so error stays null.
        assertEquals("{\"status\":-1,\"error\":null,\"message\":\"\"}",
                GagaJsonUtils.toJson(GagaResponse.error(-1, "")));
    }

    @Test
    void redirectGives302AndTheUrl() throws Exception {
        assertEquals("{\"status\":302,\"error\":null,\"message\":\"redirect\",\"redirect\":\"/login\"}",
                GagaJsonUtils.toJson(GagaResponse.redirect("/login")));
    }

    @Test
    void writeSendsJsonAndLeavesTheHttpStatus() throws Exception {
        // Port 0 binds a free port, and server.getURI reports it.
        Server server = GagaExampleServer.start(0);
        try {
            // -10 is the code of NOT_FOUND_USER; the message is URL-encoded so the é arrives
            // intact.
            URL url = new URL(server.getURI() + "?status=-10&message=" + URLEncoder.encode("no user é", "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The HTTP status stays 200 even though the body carries -10.
            assertEquals(200, connection.getResponseCode());
            // Jetty writes the charset name in lower case; charset names are case-insensitive.
            assertTrue("application/json;charset=UTF-8".equalsIgnoreCase(connection.getContentType()));
            assertEquals("no-cache", connection.getHeaderField("Cache-Control"));
            // With delimiter \A the scanner returns the whole body as one token.
            try(Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                assertEquals("{\"status\":-10,\"error\":null,\"message\":\"no user é\"}",
                        scanner.useDelimiter("\\A").next());
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
