/*
 * Prepares a list of share entries for display by changing each one in place. Content is cut to at
 * most 90 characters, the photo URLs go through fullImageUrl, the creation time goes through
 * shareTimeFormat, the score becomes a float, and only the final entry is flagged as last.
 */
package com.lorraro.providence.util

import com.lorraro.providence.entity.MainBean
import com.lorraro.providence.ext.fullImageUrl
import com.lorraro.providence.ext.shareTimeFormat

class DataDisposeUtil {
    companion object {
        fun allShareDataDispose(list: MutableList<MainBean.ShareBean?>? = null): MutableList<MainBean.ShareBean?>? {
            list?.let {
                for (i in 0 until list.size) {
                    var shareBean: MainBean.ShareBean? = list[i]
                    // A null bean or null content gives an empty string, and the substring over
                    // the full length leaves existing text unchanged.
                    var shareContent: String = shareBean?.let {
                        shareBean.shareContent?.substring(0, shareBean.shareContent?.length
                                ?: 0)
                    }
                            ?: ""

                    if (shareContent.length > 90) {
                        shareContent = shareContent.substring(0, 90)
                    }

                    shareBean?.shareContent = shareContent
                    shareBean?.photoURL = shareBean?.photoURL?.fullImageUrl()
                    shareBean?.masterPhotoURL = shareBean?.masterPhotoURL?.fullImageUrl()
                    shareBean?.createTime = shareBean?.createTime?.shareTimeFormat()
                    shareBean?.apply {
                        try {
                            // A null mScore gives 5f, and a conversion that throws also falls back
                            // to 5f.
                            mScoreFloat = mScore?.toFloat() ?: 5f
                        } catch (e: Exception) {
                            mScoreFloat = 5f
                        }
                    }
                    // With 3 entries only i == 2 gets isLast true, so a stale flag from an earlier
                    // pass is reset.
                    shareBean?.isLast = i == list.size - 1
                    list[i] = shareBean
                }
                return list
            }
            // A null list is returned as null.
            return list
        }
    }
}
