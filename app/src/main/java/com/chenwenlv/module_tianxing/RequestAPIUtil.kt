/*
 * Fetches lists of sentences from a category-based text web API and hands them to callbacks. Each
 * public getter passes its fixed category name to request. request launches a coroutine in the
 * caller's scope and calls RetrofitClient.build for ModuleConstants.baseUrl on every request. It
 * then calls either onSuccess or onError once, unless the scope is cancelled first.
 */
package com.chenwenlv.module_tianxing

import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_net.client.RetrofitClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's client of the text web API at ModuleConstants.baseUrl. Each call asks for count
 * sentences of its category and answers on the scope's thread (the main thread for lifecycleScope):
 * onSuccess with the sentences, or onError when the request fails or the reply is an error.
 */
object RequestAPIUtil {
    /**
     * Shared by every getter: category becomes the URL path segment and count becomes the num
     * query parameter.
     */
    private fun request(
        category: String,
        scope: CoroutineScope,
        count: Int,
        onSuccess: (List<String>) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            // words ends up null for every failure case, so one check at the end picks the
            // callback.
            val words = try {
                // The client and service are built inside the try on each call, so a failure while
                // building them also leads to onError.
                val reply = RetrofitClient.build(ModuleConstants.baseUrl).build()
                    .create(TianXingService::class.java)
                    .getWords(category, count)
                // A 200 reply with no result or no list still goes to onSuccess, with an empty
                // list. Items with null content are dropped, so 3 items with one null content give
                // 2 sentences.
                if (reply.code == 200) reply.result?.list.orEmpty().mapNotNull { it.content } else null
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the coroutine instead of being
                // reported through onError.
                throw e
            } catch (e: Exception) {
                // Any other exception, from the network or the reply, is discarded and reported
                // only as onError.
                null
            }
            // Reached only when the coroutine was not cancelled, so a cancelled request calls
            // neither callback.
            if (words == null) onError() else onSuccess(words)
        }
    }

    /** 朋友圈文案 */
    fun getFriendCircleWords(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("pyqwenan", scope, count, onSuccess, onError)

    /** 彩虹屁 */
    fun getRainbowPiWords(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("caihongpi", scope, count, onSuccess, onError)

    /** 毒鸡汤 */
    fun getChickenSoupWords(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("dujitang", scope, count, onSuccess, onError)

    /** 神回复 */
    fun getGodreply(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("godreply", scope, count, onSuccess, onError)

    /** 名人名言 */
    fun getFamousQuote(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("mingyan", scope, count, onSuccess, onError)

    /** 土味情话 */
    fun getRusticLoveWords(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("saylove", scope, count, onSuccess, onError)

    /** 文化谚语 */
    fun getProverbWorks(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("proverb", scope, count, onSuccess, onError)

    /** 早安心语 */
    fun getMorningWords(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("zaoan", scope, count, onSuccess, onError)

    /** 晚安心语 */
    fun getNightWords(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("wanan", scope, count, onSuccess, onError)

    /** 经典台词 */
    fun getDialogue(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("dialogue", scope, count, onSuccess, onError)

    /** 舔狗日记 */
    fun getTianGou(scope: CoroutineScope, count: Int, onSuccess: (List<String>) -> Unit, onError: () -> Unit) =
        request("tiangou", scope, count, onSuccess, onError)
}
