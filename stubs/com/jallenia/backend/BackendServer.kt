// Replacement for the app's backend, which can't be reached here: a small HTTP server on this machine (OkHttp's
// MockWebServer) that answers the calls of com.jallenia.base.data.net.ApiService. The app's setting api_base_url
// points at it. reportIp gives each OAID its business id, the same one on every report.
package com.jallenia.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.InetAddress
import java.net.URL
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendServer {
    private val server = MockWebServer()
    private val businessIds = HashMap<String, String>()
    val reports = mutableListOf<Map<String, String>>()

    /** Starts serving on the host and port of baseUrl, e.g. "http://127.0.0.1:18087/". */
    fun start(baseUrl: String): BackendServer {
        val url = URL(baseUrl)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName(url.host), url.port)
        return this
    }

    fun shutdown() = server.shutdown()

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.requestUrl?.encodedPath != "/report/ip") {
            return MockResponse().setResponseCode(404)
        }
        @Suppress("UNCHECKED_CAST")
        val params = Gson().fromJson(request.body.readUtf8(), Map::class.java) as Map<String, String>
        reports.add(params)
        val oaid = params["oaid"] ?: ""
        val id = businessIds.getOrPut(oaid) { "biz" + (businessIds.size + 1) }
        val body = JsonObject().apply {
            addProperty("code", 200)
            addProperty("msg", "ok")
            add("data", JsonObject().apply { addProperty("businessId", id) })
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
