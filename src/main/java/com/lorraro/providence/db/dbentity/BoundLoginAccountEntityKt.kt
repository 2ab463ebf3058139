/*
 * Looks up one stored account by cellphone and returns a detached copy, or null when the number is
 * empty, no row matches, or any exception is thrown.
 */
package com.lorraro.providence.db.dbentity

import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * 多个账号数据库 BoundLoginAccount 表的数据
 */
fun Any.boundLoginAccount(cellPhone: String): BoundLoginAccountEntity? {
    if (cellPhone.isEmpty()) {
        return null
    }
    return try {
        // Prefers the realm configured for this entity class and falls back to the default
        // instance; use closes whichever is opened.
        val realm = RealmConfigStore.fetchConfiguration(BoundLoginAccountEntity::class.java)?.realm()
            ?: Realm.getDefaultInstance()
        realm.use {
            val model: RealmModel? = it.where(BoundLoginAccountEntity::class.java)
                .equalTo("cellphone", cellPhone)
                .findFirst()
            // copyFromRealm detaches the row so it stays readable after the realm closes.
            if (model != null && RealmObject.isValid(model)) it.copyFromRealm(model) else null
        } as BoundLoginAccountEntity?
    } catch (e: Exception) {
        null
    }
}
