/*
 * Stand-in for the Alipay SDK's mrpc HttpException: a code and a message.
 */
package com.alipay.android.phone.mrpc.core;

public class HttpException extends Exception {
    public final Integer code;

    public HttpException(Integer code, String message) {
        super(message);
        this.code = code;
    }
}
