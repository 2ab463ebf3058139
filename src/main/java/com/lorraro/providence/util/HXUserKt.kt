/*
 * Uses HXUser rows in Realm as a small key-value store, with the lower-cased key in uid and the
 * value in name, where "1" means a flag is set. Writers create a fresh HXUser and call save.
 * Readers go through findHxUserFirstData.
 */
@file:JvmName("HXUserKt")

package com.lorraro.providence.util

import android.text.TextUtils
import com.lorraro.providence.db.db.RealmConfigStore
import com.lorraro.providence.db.db.realm
import com.lorraro.providence.db.db.save
import io.realm.Realm
import io.realm.RealmObject
import java.util.Locale

/**
 * An empty uid returns null, and so does any exception. The realm closes inside use, so the row is
 * returned as a detached copy.
 */
fun Any.findHxUserFirstData(uid: String? = null): HXUser? {
    if (TextUtils.isEmpty(uid)) return null
    return try {
        val configuration = RealmConfigStore.fetchConfiguration(HXUser::class.java)
        val realm = when (configuration) {
            null -> Realm.getDefaultInstance()
            else -> realm(configuration) ?: Realm.getDefaultInstance()
        }
        realm.use { currentRealm ->
            (currentRealm.where(HXUser::class.java)
                    .equalTo("uid", uid?.lowercase(Locale.getDefault()))
                    .findFirst()).let { if (it != null && RealmObject.isValid(it)) currentRealm.copyFromRealm(it) else null }
        }
    } catch (ignore: Exception) {
        null
    }
}

/** The same lookup called with the receiver as the first argument. */
@JvmName("findHxUserFirstDataOf")
fun findHxUserFirstData(receiver: Any, uid: String?): HXUser? = receiver.findHxUserFirstData(uid)

fun Any.findClassVoiceStatusRead(cid: String? = null): Boolean = findHxUserFirstData(cid)?.let { return it.name == "1" }
        ?: false

fun Any.setClassVoiceStatusRead(cid: String? = null) {
    if (TextUtils.isEmpty(cid)) return
    val vs = HXUser()
    vs.uid = cid?.lowercase(Locale.getDefault())
    vs.name = "1"
    vs.save()
}

/**
 * When the stored value differs from newDoid, it is overwritten with an empty string and false is
 * returned, so later calls also return false until a new value is saved.
 */
fun Any.isMasterClickConfirmInfo(oid: String? = null, newDoid: String): Boolean {
    findHxUserFirstData(oid)?.let { obj ->
        if (!TextUtils.isEmpty(obj.name)) {
            return if (obj.name == newDoid) {
                true
            } else {
                saveKeyTrue(oid, "")
                false
            }
        }
    }
    return false
}

fun Any.isStatusSave(key: String? = null): Boolean {
    if (TextUtils.isEmpty(key)) return false
    // Lowering the key here repeats what the lookup already does, so "ABC" and "abc" match the
    // same row.
    findHxUserFirstData(key?.lowercase(Locale.getDefault()))?.let { return it.name == "1" }
    return false
}

fun Any.saveKeyTrue(key: String?, name: String = "1") {
    if (TextUtils.isEmpty(key)) return
    val vs = HXUser()
    vs.uid = key?.lowercase(Locale.getDefault())
    vs.name = name
    vs.save()
}

fun Any.saveMasterClickConfirmInfo(oid: String? = null, name: String? = null) {

    if (TextUtils.isEmpty(oid)) return
    if (TextUtils.isEmpty(name)) return
    val vs = HXUser()
    vs.uid = oid?.lowercase(Locale.getDefault())
    vs.name = name ?: ""
    vs.save()
}
