/*
 * Empty class with no fields; its type alone is the signal.
 */
package com.lorraro.providence.entity

class NewMessageGet//有新聊天消息
