package com.chenwenlv.module_tianxing

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The text web API: GET {category}/index?num=N answers N sentences of that category.
 */
interface TianXingService {
    @GET("{category}/index")
    suspend fun getWords(@Path("category") category: String, @Query("num") num: Int): TianXingReply
}

/**
 * code 200 is a success; any other code is an error, told in msg.
 */
data class TianXingReply(val code: Int, val msg: String?, val result: Result?) {
    data class Result(val list: List<Item>?)

    data class Item(val content: String?)
}
