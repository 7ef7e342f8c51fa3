package com.landemex.ecmallbusiness.http.response;

import lombok.Data;

/**
 * Envelope of API replies. Gson fills data with the type the calling method declares.
 */
@Data
public class BaseResponse<T> {
    /**
     * 200 means success; any other code carries the reason in message.
     */
    private int code;
    private String message;
    private T data;
}
