/*
 * Gathers device identifiers from TelephonyManager into one comma-separated string. getImeiAll
 * calls appendImei, which reads the default device ID and the IMEIs of slots 0 and 1. It then
 * hands the same builder to appendMeid, which adds the device IDs of slots 1 and 2. The indexed
 * methods are looked up by reflection. Each lookup has its own try block, so an identifier that is
 * missing, unsupported or refused is left out.
 */
package com.lorraro.providence.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 获取设备信息类
 */
public class IMEIUtil{
    public static String getImeiAll(Context ct) {

        String imei="";
        // Any Throwable, not only an Exception, produces "" instead of escaping to the caller.
        try {
            imei=appendImei(ct);
        }
        catch (Throwable e1) {
            imei="";
        }
        return imei;
    }
    /**
     * 获取imei，多个值以","分隔
     */
    private static String appendImei(Context ct) {
        TelephonyManager tm = (TelephonyManager) ct
                .getSystemService(Context.TELEPHONY_SERVICE);
        StringBuilder imeiBuf = new StringBuilder();
        try {
            String orginIMEI = tm.getDeviceId();
            if (orginIMEI != null) {
                imeiBuf.append(orginIMEI);
            }
        } catch (Exception e) {
        }
        try {
            //反射getImei 重载有参
            String orginIMEI1 = (String) tm.getClass().getMethod("getImei", int.class)
                    .invoke(tm, 0);
            // contains is a substring test, so a value already in the buffer is not added again;
            // for example, a slot IMEI equal to the default ID appears only once.
            if (orginIMEI1 != null && !imeiBuf.toString().contains(orginIMEI1)) {
                // If getDeviceId returned null, the result starts with a comma, for example ",X".
                imeiBuf.append(",").append(orginIMEI1);
            }
        } catch (Exception e) {
        }

        try {
            //反射getImei 重载有参
            String orginIMEI2 = (String) tm.getClass().getMethod("getImei", int.class)
                    .invoke(tm, 1);
            if (orginIMEI2 != null && !imeiBuf.toString().contains(orginIMEI2)) {
                imeiBuf.append(",").append(orginIMEI2);
            }
        } catch (Exception e) {
        }
        String imeiResult = appendMeid(imeiBuf, ct);

        return imeiResult;

    }

    /**
     * Fetches the TelephonyManager again and appends to the caller's builder, so the returned
     * string holds every value gathered by both methods.
     */
    private static String appendMeid(StringBuilder imeiBuf, Context ct) {
        TelephonyManager tm = (TelephonyManager) ct
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            //反射getDeviceId 重载有参
            String getMeid1 = (String) tm.getClass().getMethod("getDeviceId", int.class)
                    .invoke(tm, 1);
            if (getMeid1 != null && !imeiBuf.toString().contains(getMeid1)) {
                imeiBuf.append(",").append(getMeid1);
            }
        } catch (Exception e) {
        }

        try {
            //反射getDeviceId 重载有参
            String getMeid2 = (String) tm.getClass().getMethod("getDeviceId", int.class)
                    .invoke(tm, 2);
            if (getMeid2 != null && !imeiBuf.toString().contains(getMeid2)) {
                imeiBuf.append(",").append(getMeid2);
            }
        } catch (Exception e) {
        }

        return  imeiBuf.toString();
    }
}
