/*
 * Checks chat text against several patterns (phone numbers, runs of letters or digits, Chinese
 * numeral runs) and against keyword lists from EaseUI, and masks or replaces the matches.
 * isIllegal and isIllegalSubmit combine the private checks into yes/no answers. isIllegal1 and
 * hasFuckText search the keyword lists. replaceSensitiveStr and replaceFuckText return rewritten
 * text. The Chinese-character helpers test each char against one Unicode range.
 */
package com.lorraro.providence.util;

import android.text.TextUtils;

import com.lorraro.providence.easeui.EaseUI;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 正则校验工具类
 */
public class RegularUtils {

    public static boolean isIllegal(String msg) {
        // True if the text contains a mobile number or passes isContinuous; isIllegalSubmit skips
        // the phone check.
        return isMobile(msg) || isContinuous(msg);
    }

    /**
     * Returns the first keyword, in list order, that occurs in msg. It returns "" when nothing
     * matches, when the list or msg is empty, or when any exception occurs. Empty keywords are
     * skipped.
     */
    public static String isIllegal1(String msg) {
        try{
            List<String> list = EaseUI.getInstance().getIllegalKeyword();
            if(list != null && list.size() > 0){
                if(!TextUtils.isEmpty(msg)){
                    for (int i = 0; i < list.size(); i++) {
                        if(!TextUtils.isEmpty(list.get(i))){
                            if(msg.contains(list.get(i))){
                                return list.get(i);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){

        }
        return "";
    }


    public static boolean isIllegalSubmit(String msg) {
        return isContinuous(msg);
    }

    public static String replaceSensitiveStr(String msg){

        if(TextUtils.isEmpty(msg)){
            return "";
        }
        // Masks 11-digit numbers starting 13, 14, 15, 17 or 18, optionally prefixed by 86, as
        // "******". The lookarounds stop a match inside a longer run of digits.
        String str = msg.replaceAll("(?<!\\d)(?:(?:1[34578]\\d{9})|(?:861[34578]\\d{9}))(?!\\d)", "******");
        Matcher matcher = Pattern.compile("(0-9){0,}[a-zA-Z0-9_]{5,}").matcher(str);
        StringBuffer buf = new StringBuffer();
        while (matcher.find()) {
            // A run of five or more word characters is kept only if it is all digits, which here
            // means 5 to 8 digits; otherwise it becomes "***". For example, "call 13812345678 or
            // wx_abc123" becomes "call ****** or ***".
            if(matcher.group() != null && Pattern.compile("^[0-9]{0,8}$").matcher(matcher.group()).find()){//不为空并且是不超过八位的数字
                matcher.appendReplacement(buf, Matcher.quoteReplacement(matcher.group()));
            }else {
                matcher.appendReplacement(buf, "***");
            }

        }
        matcher.appendTail(buf);
        str = buf.toString();
        str = str.replaceAll("[一二三四五六七八九十零]{5,19}","****");
        // A message of exactly 8 digits is returned unchanged, whatever the earlier replacements
        // did.
        if(msg.length() == 8 && Pattern.compile("^[0-9]{0,8}$").matcher(msg).find()){
            str = msg;
        }
        return str;
    }
    /*
     *去污关键词
     */
    public static String replaceFuckText(String msg) {
        String sb = msg;
        List<String> list = EaseUI.getInstance().getAbuseKeyword();
        if(list != null && list.size() > 0){
            // Keywords are applied in list order, so later keywords search text where earlier
            // matches have already been replaced by getXing's fixed string.
            for (String s : list) {
                if(sb.contains(s)){
                    sb = sb.replace(s,getXing(s.length()));
                }
            }
        }
        return sb;
    }

    //判断是否含有脏话
    public static boolean hasFuckText(String msg){
        List<String> list = EaseUI.getInstance().getAbuseKeyword();
        if(list != null && list.size() > 0){
            for (String s : list) {
                if(msg.contains(s)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取替换文本
     *
     * @param mNum 个数
     */
    public static String getXing(int mNum) {
        // The same quoted string is returned for every mNum.
        return "\"我爱易问君\"";

    }

    /**
     * 是否是中文
     */
    private static boolean isChinese(char c) {
        // Covers the CJK Unified Ideographs range U+4E00 to U+9FA5; punctuation and Chinese
        // numerals outside it do not count.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    private static boolean isSingleCH(String msg){
        return false;
    }

    /**
     * 是否是连续的英文字母、或者数字、或者特定字符、或者连续的中文汉字
     */
    public static boolean isContinuous(String msg) {

        if(isSingleCH(msg)){
            return true;
        }

        if(!TextUtils.isEmpty(msg)){
            // A message of 1 to 4 chars is judged only by whether it is all digits, so "123" is
            // true and "ab" is false; longer or empty text goes to isWechat.
            if(msg.length() > 0 && msg.length() <= 4){
                Pattern mPattern = Pattern.compile("^[0-9]{0,5}$");
                return mPattern.matcher(msg).find();
            }

        }

        return  isWechat(msg);
    }

    /**
     * 是否是手机号码
     */
    private static boolean isMobile(String msg) {
        Pattern p=Pattern.compile("(?<!\\d)(?:(?:1[34578]\\d{9})|(?:861[34578]\\d{9}))(?!\\d)");
        Matcher m = p.matcher(msg);

        boolean bool = false;
        // Stops at the first match; for example, "13812345678" matches, but the 12-digit
        // "113812345678" does not, because of the digit lookbehind.
        while(m.find()){
            bool = true;
            break;
        }

        return bool ;
    }

    /**
     * 是否含微信号或连续的中文数字
     */
    private static boolean isWechat(String msg) {
        // find needs only five consecutive characters from the set, so any longer run also
        // matches; "abcde" is true and "abcd" is false.
        Pattern mPattern = Pattern.compile("[a-zA-Z0-9_-]{5,19}");
        Matcher matcher = mPattern.matcher(msg);
        boolean wechat = false;
        if (matcher.find())
            wechat = true;
        if(!wechat){
            // Checked only when no letter or digit run was found; five or more Chinese numerals or
            // commas also count.
            if(Pattern.compile("[一二三四五六七八九十零,，]{5,19}").matcher(msg).find()){
                return true;
            }
            return  false;

        }

        return  wechat;
    }
    /**
     * 是否是QQ号码 纯数字 5到15位 且不是19、20开头且长度为7或8
     */
    private static boolean isQQ(String msg) {
        Pattern mPattern = Pattern.compile("^[1-9][0-9]{4,14}");
        Matcher matcher = mPattern.matcher(msg);
        // The ^ anchor lets find match only at the start: a nonzero digit followed by at least 4
        // more digits.
        boolean qq = matcher.find();
        while (matcher.find()) {
            String sub = matcher.group();
            if (sub.length() == 7 || sub.length() == 8) {
                String head = sub.substring(0, 2);
                if (head.equals("19") || head.equals("20")) {
                    // 生日不算
                    qq = false;
                }
            }
        }
        return qq;
    }

    /**
     * 是否含汉字
     *
     */
    public static  boolean isChinese(String name) {
        if (name == null) {
            return false;
        }
        char[] ch = name.toCharArray();
        for (char c : ch) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否全部是汉字
     */
    public static boolean isAllChinese(String name) {
        // An empty string has no non-Chinese char, so it returns true.
        if (name == null) {
            return false;
        }
        char[] ch = name.toCharArray();
        for (char c : ch) {
            if (!isChinese(c)) {
                return false;
            }
        }
        return true;
    }
}
