/*
 * Checks how BaseRepository.dealResp sorts replies by sending requests through RetrofitManager to
 * a local HttpServer. That server answers with whatever status and message the request path
 * carries. deal runs one request to completion and returns what dealResp put into RespStateData,
 * and nextActivity reads the last activity the app started. The Before and After methods point the
 * app at the local server and then back to the shared one.
 */
package com.exam.wanghuolou.common

import com.exam.wanghuolou.AppTest
import com.exam.wanghuolou.sesaascommon.base.BaseRepository
import com.exam.wanghuolou.sesaascommon.network.BaseResp
import com.exam.wanghuolou.sesaascommon.network.RespStateData
import com.exam.wanghuolou.sesaascommon.network.RetrofitManager
import com.exam.wanghuolou.sesaascommon.util.KVUtil
import com.exam.wanghuolou.sesaaslogin.LoginActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.http.GET
import retrofit2.http.Path

/** How every request's answer is sorted (BaseRepository.dealResp), against a local server. */
class DealRespTest : AppTest() {

    interface EnvelopeApi {
        @GET("envelope/{status}/{message}")
        suspend fun get(@Path("status") status: Int, @Path("message") message: String): BaseResp<Any>
    }

    private lateinit var local: HttpServer

    @Before
    fun localServer() {
        // answers {"Status": <status>, "Message": <message>} for /appwebapi/envelope/<status>/<message>
        local = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        local.createContext("/") { ex ->
            val parts = ex.requestURI.path.split("/")
            // For example, path /appwebapi/envelope/201/m splits into ["", "appwebapi",
            // "envelope", "201", "m"], giving Status 201, Message "m" and Success false. Success
            // is true only for "200".
            val body = """{"Status":${parts[3]},"Message":"${java.net.URLDecoder.decode(parts[4], "UTF-8")}","Success":${parts[3] == "200"},"Response":"x"}"""
                .toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        local.start()
        // Points the app's requests at this server for the test.
        System.setProperty("wanghuolou.server", "http://127.0.0.1:${local.address.port}/")
    }

    @After
    fun stopLocal() {
        // The test body may already have stopped the server, so a failure here is ignored.
        runCatching { local.stop(0) }
        // Restores the shared server's URL for tests that run afterwards.
        System.setProperty("wanghuolou.server", server.baseUrl())
    }

    private fun deal(status: Int, message: String = "m"): BaseResp<Any> {
        val data = RespStateData<Any>()
        val api = RetrofitManager.getService(EnvelopeApi::class.java)
        // runBlocking waits for the suspend request and for dealResp to fill data.
        runBlocking { BaseRepository().dealResp({ api.get(status, message) }, data) }
        // Fails with a null-pointer error if dealResp set nothing.
        return data.value!!
    }

    private fun nextActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun successFailureLoginAndNetworkError() {
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, deal(200).responseState)
        // Status 0 counts as success even though the body says Success false.
        assertEquals(BaseResp.ResponseState.REQUEST_SUCCESS, deal(0).responseState)

        val other = deal(201, "名额已满")
        assertEquals(BaseResp.ResponseState.REQUEST_FAILED, other.responseState)
        assertEquals("名额已满", ShadowToast.getTextOfLatestToast())
        // A plain failure only toasts the server's message and navigates nowhere.
        assertNull(nextActivity())

        KVUtil.put("user_token", "t")
        // -1001 sends the user to login but keeps the stored token, while the 401 below also
        // clears it.
        assertEquals(BaseResp.ResponseState.REQUEST_FAILED, deal(-1001).responseState)
        assertEquals(LoginActivity::class.java.name, nextActivity())
        assertEquals("t", KVUtil.getString("user_token"))

        deal(401, "无效的token")
        assertEquals(LoginActivity::class.java.name, nextActivity())
        assertNull(KVUtil.getString("user_token"))

        // With the server stopped the connection fails, which is sorted as REQUEST_ERROR rather
        // than as a server failure.
        local.stop(0)
        assertEquals(BaseResp.ResponseState.REQUEST_ERROR, deal(200).responseState)
    }
}
