package com.lorraro.providence.easeui.utils;

/**
 * A failure of the speech-recognition request.
 */
public class DemoException extends Exception {
    public DemoException(String message) {
        super(message);
    }
}
