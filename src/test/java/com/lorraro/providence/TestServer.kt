package com.lorraro.providence

import stubserver.StubServer

/** The stub backend for tests and the start command: one per JVM, on a free port of 127.0.0.1. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("stub.api.url", it.baseUrl()) }
    }

    fun start(): StubServer = server
}
