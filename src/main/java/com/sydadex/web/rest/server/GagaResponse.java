/*
 * Builds the JSON body object that the REST layer returns: a numeric status, a message, an
 * optional error object and an optional redirect target. Instances are created only through the
 * static factories, which take the status either from GagaResponseStatus or as a raw int. write
 * builds a plain status-and-message response and serializes it straight into a servlet response.
 */
package com.sydadex.web.rest.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.sydadex.web.rest.util.GagaJsonUtils;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GagaResponse {

    private static final Logger log = LoggerFactory.getLogger(GagaResponse.class);

    private int status;
    private GagaResponseError error = null;
    private String message;

    /**
     * Jackson leaves redirect out of the JSON when it is null or empty, so only objects built by
     * redirect carry it.
     */
    @JsonInclude(Include.NON_EMPTY)
    private String redirect;

    private GagaResponse() {
        super();
    }

    private GagaResponse(GagaResponseStatus responseStatus, String message, String errorMessage) {
        setStatus(responseStatus.getCode());
        setMessage(message);
        // A null or empty errorMessage leaves error null, so the of factories, which pass null,
        // never attach an error object.
        if(!StringUtils.isEmpty(errorMessage)) {
            setError(GagaResponseError.of(errorMessage));
        }
    }

    private GagaResponse(int status, String message, String errorMessage) {
        setStatus(status);
        setMessage(message);
        if(!StringUtils.isEmpty(errorMessage)) {
            setError(GagaResponseError.of(errorMessage));
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public GagaResponseError getError() {
        return error;
    }

    public void setError(GagaResponseError error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public static GagaResponse of(GagaResponseStatus responseStatus, String message) {
        return new GagaResponse(responseStatus, message, null);
    }

    /**
     * Error responses carry an empty message rather than null; the error text goes into
     * error.message instead.
     */
    public static GagaResponse error(GagaResponseStatus responseStatus, String errorMessage) {
        return new GagaResponse(responseStatus, "", errorMessage);
    }

    /**
     * Uses the no-argument constructor, so error stays null; the status becomes REDIRECT's code,
     * 302, and the message is the fixed word redirect.
     */
    public static GagaResponse redirect(String redirect) {
        GagaResponse gagaResponse = new GagaResponse();
        gagaResponse.setRedirect(redirect);
        gagaResponse.setStatus(GagaResponseStatus.REDIRECT.getCode());
        gagaResponse.setMessage("redirect");
        return gagaResponse;
    }

    public static GagaResponse of(int status, String message) {
        return new GagaResponse(status, message, null);
    }

    public static GagaResponse error(int status, String errorMessage) {
        return new GagaResponse(status, "", errorMessage);
    }

    /**
     * The content type is set before getWriter so that its UTF-8 charset governs the writer's
     * encoding; the writer is closed in finally even if serialization or writing throws.
     */
    public static void write(HttpServletResponse response, int status, String message) throws IOException {
        Writer writer = null;
        try {
            response.setContentType("application/json;charset=UTF-8");
            response.setHeader("Cache-Control", "no-cache");
            writer = response.getWriter();

            // errorMessage is null here, so the written body never includes an error object.
            GagaResponse gagaResponse = new GagaResponse(status, message, null);
            String result = GagaJsonUtils.toJson(gagaResponse);
            log.debug("The result to write: {}", result);

            writer.write(result);
            writer.flush();
        } finally {
            if(writer != null) writer.close();
        }
    }

}
