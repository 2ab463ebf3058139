/*
 * Completion listener: override callback to receive a success flag and the destination path.
 */
package com.lorraro.providence.util;

public class HttpManagerCallback {
    public void callback(boolean bool,String filePath){};
}
