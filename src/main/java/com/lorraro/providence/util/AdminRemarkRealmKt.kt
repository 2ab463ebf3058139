/*
 * Finds one remark by lowercased uid, using the Realm configuration fetched for AdminRemarkRealm
 * or else the default instance. It returns a detached copy, so the result stays usable after `use`
 * closes the instance.
 */
package com.lorraro.providence.util

import android.text.TextUtils
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import io.realm.Realm
import io.realm.RealmObject

fun Any.adminOnlyFindRemark(uid: String? = null): AdminRemarkRealm? {
    if (TextUtils.isEmpty(uid)) return null
    return try {
        val configuration = RealmConfigStore.fetchConfiguration(AdminRemarkRealm::class.java)
        (configuration?.realm() ?: Realm.getDefaultInstance())
            .use(fun(db: Realm): AdminRemarkRealm? {
                val o = db.where(AdminRemarkRealm::class.java).equalTo("uid", uid?.toLowerCase()).findFirst()
                return if (o == null || !RealmObject.isValid(
                        o
                    )
                ) null else db.copyFromRealm(o)
            }
            )
    } catch (throwable: Exception) {
        // Any exception, such as a Realm error, yields null, the same as an empty uid or a missing
        // record.
        null
    }

}
