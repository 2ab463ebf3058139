/*
 * Declares an empty singleton object with no members.
 */
package com.lorraro.providence.util

object AreaUtil
