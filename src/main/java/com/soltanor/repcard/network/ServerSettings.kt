package com.soltanor.repcard.network

import java.net.URI

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor

/**
 * The one setting that points every base URL, socket host and third-party URL at another server,
 * e.g. the backend stand-in on this machine. It is read from the system property "repcard.server"
 * (for example "http://127.0.0.1:8321"). While it is unset, every method returns the url it is
 * given, so the built-in hosts stay the defaults.
 */
object ServerSettings {

    const val PROPERTY = "repcard.server"

    /**
     * The socket.io side of the server listens on this port of the same host, unless the system
     * property "repcard.socket.port" names another (a second server beside the first).
     */
    const val SOCKET_PORT = 8322

    const val SOCKET_PORT_PROPERTY = "repcard.socket.port"

    /**
     * The server without a trailing slash, or null when the setting is unset or blank. Read on
     * every call, so a property set after start-up applies to services built afterwards.
     */
    @JvmStatic
    val server: String?
        get() = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /**
     * A REST base url: the given one, or the server followed by the given url's path (which keeps
     * the trailing slash Retrofit needs, e.g. "<server>/api/v2/").
     */
    @JvmStatic
    fun baseUrl(given: String): String {
        val server = server ?: return given
        val path = pathOf(given) ?: "/api/v2/"
        return server + (if (path.endsWith("/")) path else "$path/")
    }

    /**
     * A socket.io url: the given one, or "http://<server host>:8322" (or the port the socket
     * property names).
     */
    @JvmStatic
    fun socketUrl(given: String): String {
        val server = server ?: return given
        val host = hostOf(server) ?: return given
        return "http://$host:${Integer.getInteger(SOCKET_PORT_PROPERTY, SOCKET_PORT)}"
    }

    /**
     * A full url of an outside service (maps.googleapis.com, graph.microsoft.com …): the given
     * one, or the same path and query under the server.
     */
    @JvmStatic
    fun rewrite(given: String): String {
        val server = server ?: return given
        val uri = parse(given) ?: return given
        if (uri.scheme == null || uri.rawAuthority == null) return given
        if (given.startsWith(server)) return given
        return server + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "") +
                (uri.rawFragment?.let { "#$it" } ?: "")
    }

    /**
     * Whether the url lies under the server (its uploaded files, for example); false while the
     * setting is unset.
     */
    @JvmStatic
    fun isOnServer(url: String): Boolean = server?.let { url.startsWith("$it/") } == true

    /**
     * For requests whose full url is fixed in a service interface (an absolute @GET or an @Url
     * argument): moves them under the server. Does nothing while the setting is unset.
     */
    @JvmField
    val interceptor = Interceptor { chain ->
        val request = chain.request()
        val target = server?.let { rewrite(request.url.toString()).toHttpUrlOrNull() }
        if (target == null || target == request.url) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().url(target).build())
        }
    }

    private fun parse(url: String): URI? = try {
        URI(url)
    } catch (e: Exception) {
        null
    }

    private fun pathOf(url: String): String? = parse(url)?.rawPath?.takeIf { it.isNotEmpty() }

    private fun hostOf(url: String): String? = parse(url)?.host
}
