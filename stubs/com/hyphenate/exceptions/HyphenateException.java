// Stand-in for the Easemob IM SDK: HyphenateException (error code + description).
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    protected int errorCode = -1;
    protected String desc = "";

    public HyphenateException() {}

    public HyphenateException(String message) { super(message); desc = message; }

    public HyphenateException(String message, Throwable cause) { super(message, cause); desc = message; }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.desc = message;
    }

    public int getErrorCode() { return errorCode; }

    public String getDescription() { return desc; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
}
