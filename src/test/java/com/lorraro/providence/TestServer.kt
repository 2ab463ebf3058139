package com.lorraro.providence

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorraro.providence.entity.LoginBean
import com.lorraro.providence.ext.setUserInfo
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The stub backend for tests and the start command: one per JVM, on a free port of 127.0.0.1. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("stub.api.url", it.baseUrl()) }
    }

    fun start(): StubServer = server
}

/** A raw call to the stub server (test setup and checks); uid/token go as parameters. */
fun api(path: String, get: Boolean, vararg kv: Pair<String, String>): JsonObject {
    val q = kv.joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }
    val c = URL(TestServer.server.baseUrl() + path + if (get) "?$q" else "").openConnection() as HttpURLConnection
    if (!get) {
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(q.toByteArray()) }
    }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

fun JsonObject.auth() = arrayOf("uid" to this["UID"].asString, "token" to this["TokenInfo"].asJsonObject["token"].asString)

/** A fresh user registered by SMS on the server (the app is not told). */
fun newUser(): JsonObject {
    val phone = "136" + (10000000..99999999).random()
    api("Divine/Login/smsVcode", true, "cellphone" to phone)
    return api("Divine/Login/userAutoRegister", false, "cellphone" to phone, "vcode" to TestServer.server.lastSmsCode(phone))["data"].asJsonObject
}

/** Logs in with the password and stores the answer the way the login screen does. */
fun login(phone: String): JsonObject {
    val d = api("Divine/Login/login", false, "cellphone" to phone, "password" to "123456")["data"].asJsonObject
    TestServer.setUserInfo(null, GsonUtils.fromJson(d.toString(), LoginBean::class.java))
    return d
}
