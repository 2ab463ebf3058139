/*
 * Reads a text file from the app's assets into a single string.
 */
package com.lorraro.providence.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JavaAreaUtil {

    /**
     * Lines are joined with their line breaks removed, so "[1,\n2]" comes back as "[1,2]". On an
     * IOException the stack trace is printed, and whatever was read so far, possibly "", is
     * returned. The reader is closed by try-with-resources.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
