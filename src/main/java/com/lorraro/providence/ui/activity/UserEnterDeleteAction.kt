/*
 * Same as the master variant but with the "userenter" prefix. For example, doidStr "42" removes
 * all rows with uid "userenter42".
 */
package com.lorraro.providence.ui.activity

import com.lorraro.providence.util.HXUser
import io.realm.Realm

class UserEnterDeleteAction(private val doidStr: String) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.where(HXUser::class.java).equalTo("uid", "userenter" + doidStr).findAll().deleteAllFromRealm()
    }
}
