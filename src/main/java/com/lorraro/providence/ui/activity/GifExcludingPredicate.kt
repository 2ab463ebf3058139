/*
 * Decides for each path what Luban's compression predicate returns: null, empty and any path
 * ending in ".gif" in any letter case give false. For example, "a.GIF" gives false and "a.jpg"
 * gives true.
 */
package com.lorraro.providence.ui.activity

import android.text.TextUtils
import top.zibin.luban.CompressionPredicate
import java.util.Locale

/**
 * luban压缩
 */
 object GifExcludingPredicate : CompressionPredicate {
     override fun apply(path: String?): Boolean {
         return !(TextUtils.isEmpty(path) || path?.lowercase(Locale.ROOT)?.endsWith(".gif") == true)
     }
 }
