/*
 * Holds the error part of a response: a message plus optional requiredKey, detail and moreinfo
 * strings that Jackson omits from the JSON when they are null or empty. Instances come only from
 * the two of factories; the optional fields can then be filled in through setters.
 */
package com.sydadex.web.rest.server;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

public class GagaResponseError {

    private String message;
    @JsonInclude(Include.NON_EMPTY)
    private String requiredKey;
    @JsonInclude(Include.NON_EMPTY)
    private String detail;
    @JsonInclude(Include.NON_EMPTY)
    private String moreinfo;

    private GagaResponseError(String message) {
        this.message = message;
    }

    private GagaResponseError(String messageCode, String detail) {
        this.message = messageCode;
        setDetail(detail);
    }

    public static GagaResponseError of(String message) {
        return new GagaResponseError(message);
    }

    /**
     * With a null or empty detail the serialized result is the same as one from of(messageCode).
     */
    public static GagaResponseError of(String messageCode, String detail) {
        return new GagaResponseError(messageCode, detail);
    }



    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRequiredKey() {
        return requiredKey;
    }

    public void setRequiredKey(String requiredKey) {
        this.requiredKey = requiredKey;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMoreinfo() {
        return moreinfo;
    }

    public void setMoreinfo(String moreinfo) {
        this.moreinfo = moreinfo;
    }
}
