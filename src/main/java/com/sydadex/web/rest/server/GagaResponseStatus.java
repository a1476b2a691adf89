/*
 * Maps named response outcomes to integer codes, mostly HTTP status values plus the negative codes
 * -1 for FAIL and -10 for NOT_FOUND_USER.
 */
package com.sydadex.web.rest.server;

public enum GagaResponseStatus {

    SUCCESS(200),

    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    NOT_FOUND_USER(-10),
    METHOD_NOT_ALLOWED(405),
    REDIRECT(302),

    INTERNAL_SERVER_ERROR(500),

    FAIL(-1);

    private final int code;

    public int getCode() {
        return code;
    }

    GagaResponseStatus(int code) {
        this.code = code;
    }

    /**
     * Scans values() in order and returns null for a code that no constant has; for example, 302
     * yields REDIRECT but 201 yields null.
     */
    public static GagaResponseStatus getResponseStatus(int code) {
        for(GagaResponseStatus apiStatus : GagaResponseStatus.values()) {
            if(code == apiStatus.getCode()) {
                return apiStatus;
            }
        }
        return null;
    }
}
