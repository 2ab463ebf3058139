/*
 * Holds the table and column names for two local tables: hxuser (user id, name, avatar) and sysnot
 * (system messages).
 */
package com.lorraro.providence.util;

public class TableField {
    public static  String TABLE_HX_NAME="hxuser";
    //id
    public static  String TABLE_HX_KEY_UID="uid";
    //用户名称
    public static  String TABLE_HX_KEY_NAME="name";
    //头像链接
    public static  String TABLE_HX_KEY_AVATAR="avatar";


    /**
     * Name of the table whose columns are the TABLE_SYS_ constants below.
     */
    public static  String TABLE_SYS_NAME="sysnot";
    //消息id
    public static  String TABLE_SYS_MSG_ID="msgid";
    //是否已读
    public static  String TABLE_SYS_ISREAD="sysread";
    //系统消息标题
    public static  String TABLE_SYS_TITLE="systitle";
    //系统消息内容
    public static  String TABLE_SYS_CONTENT="syscontent";

}
