/*
 * Checks RequestAPIUtil's text calls against a MockWebServer whose URL is put in the base-URL
 * system property before each test. Each call is given a scripted JSON reply. The test then reads
 * which path the call requested and what it passed to its success or error callback. answer turns
 * a call's callback style into a return value by spinning the main looper through waitFor until
 * one callback fires.
 */
package com.chenwenlv.module_tianxing

import com.lansadex.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RequestAPIUtilTest {
    private val server = MockWebServer()
    private val scope = MainScope()

    @Before
    fun setUp() {
        server.start()
        // The property is set after start, so the URL carries the port the server was actually
        // given.
        System.setProperty("tianxing.baseUrl", server.url("/").toString())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Replies are consumed in order, one per request, so exactly one must be queued before each
     * call.
     */
    private fun reply(body: String, code: Int = 200) =
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /** What the call answered: the sentences, or null for onError. */
    private fun answer(call: (CoroutineScope, Int, (List<String>) -> Unit, () -> Unit) -> Unit): List<String>? {
        // A null result means no callback has fired yet. A success holding null means onError ran,
        // so the two cases stay apart.
        var result: Result<List<String>?>? = null
        // 2 is the number of sentences requested; it shows up as num=2 in the path that the first
        // test matches.
        call(scope, 2, { result = Result.success(it) }, { result = Result.success(null) })
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun eachCallAsksForItsOwnCategoryOfTheTextApi() {
        val calls = listOf(
            RequestAPIUtil::getFriendCircleWords, RequestAPIUtil::getRainbowPiWords, RequestAPIUtil::getChickenSoupWords,
            RequestAPIUtil::getGodreply, RequestAPIUtil::getFamousQuote, RequestAPIUtil::getRusticLoveWords,
            RequestAPIUtil::getProverbWorks, RequestAPIUtil::getMorningWords, RequestAPIUtil::getNightWords,
            RequestAPIUtil::getDialogue, RequestAPIUtil::getTianGou
        )
        // Collects the categories the local text file serves: the part before the tab on each line
        // that has one.
        val served = File("stubs/tianxing/words.txt").readLines().filter { '\t' in it }.map { it.substringBefore('\t') }.toSet()
        val asked = calls.map { call ->
            reply("""{"code":200,"msg":"success","result":{"list":[{"content":"一"},{"content":"二"}]}}""")
            assertEquals(listOf("一", "二"), answer { s, n, ok, err -> call(s, n, ok, err) })
            // takeRequest returns the request this call just made, because replies and requests
            // pair one to one.
            server.takeRequest().path!!
        }
        // Eleven distinct paths for eleven calls shows that no two calls share a category.
        assertEquals(11, asked.toSet().size)
        asked.forEach { path ->
            val category = Regex("^/(\\w+)/index\\?num=2$").find(path)?.groupValues?.get(1)
            // For the path /abc/index?num=2 the group is abc. A path of any other shape gives
            // null, which is never in served, so the assert fails and prints the path.
            assertTrue(path, category in served)
        }
    }

    @Test
    fun errorReplyOrFailedRequestCallsOnError() {
        // A 200 HTTP reply whose JSON code is not 200 must reach onError. So must an HTTP 500
        // whose body is not JSON.
        reply("""{"code":250,"msg":"unknown category"}""")
        assertEquals(null, answer(RequestAPIUtil::getTianGou))
        reply("oops", code = 500)
        assertEquals(null, answer(RequestAPIUtil::getTianGou))
    }
}
