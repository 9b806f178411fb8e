/*
 * Runs stubs/server.py with python3 and reads the port from the first line it prints. readLine
 * blocks until that line comes; if the script exits first, it returns null and trim throws. A
 * shutdown hook kills the process when the JVM ends.
 */
package com.talmedex.newsapptelugu

import java.io.File

/** Starts stubs/server.py once for the test JVM and points the app's setting at it. */
object StubServer {
    val url: String by lazy { start().also { System.setProperty("newsapp.server", it) } }

    /** Starts a copy of stubs/server.py with the seed's state and returns its base URL. */
    fun start(): String {
        val process = ProcessBuilder("python3", File("stubs/server.py").absolutePath, "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        return "http://127.0.0.1:${process.inputStream.bufferedReader().readLine().trim()}/"
    }
}
