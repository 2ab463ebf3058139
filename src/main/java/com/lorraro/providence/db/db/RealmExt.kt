/*
 * Helpers that save, query and delete Realm models, each opening the Realm for the model's class
 * and closing it with use when done. RealmConfigStore picks the configuration for that class and
 * falls back to Realm's default one. When no configuration is found or opening fails, realmFor
 * uses Realm.getDefaultInstance(). Every write goes through Realm.transaction, which joins a
 * transaction that is already open.
 */
package com.lorraro.providence.db.db

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.LogUtils
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * 描述: Realm 数据库工具(保存、查询、删除), 每个表的配置从 RealmConfigStore 取, 没有则用默认配置
 */
object RealmConfigStore {
    /**
     * Read under a lock on the map itself.
     */
    private val configurations = HashMap<Class<*>, RealmConfiguration>()

    /*某个表使用的数据库配置, 没有单独注册时为默认配置(Realm 未初始化时为 null)*/
    @JvmStatic
    fun fetchConfiguration(clazz: Class<*>): RealmConfiguration? =
        synchronized(configurations) { configurations[clazz] } ?: Realm.getDefaultConfiguration()
}

/*打开配置对应的数据库, 打开失败时为 null*/
fun RealmConfiguration.realm(): Realm? = try {
    Realm.getInstance(this)
} catch (e: Exception) {
    LogUtils.eTag("realm", e.message)
    null
}

@JvmName("realmOf")
fun realm(configuration: RealmConfiguration): Realm? = configuration.realm()

/*表对应的数据库*/
fun realmFor(clazz: Class<*>): Realm =
    RealmConfigStore.fetchConfiguration(clazz)?.realm() ?: Realm.getDefaultInstance()

/*在事务中执行*/
fun Realm.transaction(transaction: Realm.Transaction) {
    // executeTransaction cannot nest, so inside an open transaction the block runs directly and
    // the outer transaction commits it or rolls it back.
    if (isInTransaction) transaction.execute(this) else executeTransaction(transaction)
}

/*保存(有主键时覆盖)*/
fun RealmModel.save() {
    realmFor(javaClass).use { realm -> realm.transaction { it.copyToRealmOrUpdate(this) } }
}

@JvmName("saveModel")
fun save(model: RealmModel) = model.save()

fun <T : RealmModel> Collection<T>.saveAll() {
    // first() below would throw on an empty collection.
    if (isEmpty()) return
    // Every element is written through the Realm of the first element's class.
    realmFor(first().javaClass).use { realm -> realm.transaction { it.copyToRealmOrUpdate(this) } }
}

fun <T : RealmModel> Array<T>.saveAll() = toList().saveAll()

/**
 * 查询表的全部数据(脱离数据库的副本), 在主线程回调
 */
inline fun <reified T : RealmModel> Any.queryAllAsync(
    noinline onResult: (List<T>) -> Unit,
    clazz: Class<T> = T::class.java
) {
    val list: List<T> = try {
        // The query runs on the calling thread. copyFromRealm detaches the rows, so the list stays
        // usable after use closes the Realm.
        realmFor(clazz).use { realm -> realm.copyFromRealm(realm.where(clazz).findAll()) }
    } catch (e: Exception) {
        LogUtils.eTag("queryAllAsync", e.message)
        emptyList()
    }
    Handler(Looper.getMainLooper()).post { onResult(list) }
}

/*删除表的全部数据*/
inline fun <reified T : RealmModel> deleteAll() {
    realmFor(T::class.java).use { realm -> realm.transaction { it.delete(T::class.java) } }
}

/*按条件删除同一个表的数据: AdminRemarkRealm().delete { equalTo("uid", uid) }*/
fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) {
    val clazz = javaClass
    realmFor(clazz).use { realm ->
        realm.transaction { it.where(clazz).apply(query).findAll().deleteAllFromRealm() }
    }
}
