/*
 * Retrofit turns each suspending method into an HTTP call, and Gson maps the JSON body to the
 * response model. Response keeps the status code and any error body, so a non-2xx status arrives
 * as a value rather than an exception. The companion builds one client on first use, and create
 * and getInstance both return it.
 */
package com.evrenex.valentineday.network

import com.evrenex.valentineday.model.DayListModel
import com.evrenex.valentineday.model.MessageModel
import com.evrenex.valentineday.model.RequestByID
import com.evrenex.valentineday.model.WallpaperModel
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The app's API: the Valentine-week days, and a day's messages and wallpapers page by page.
 */
interface ApiInterface {
    @GET("api/days")
    suspend fun getDays(): Response<DayListModel>

    @POST("api/messages")
    suspend fun getMessageList(@Body request: RequestByID): Response<MessageModel?>

    @POST("api/wallpapers")
    suspend fun getWallpaperList(@Body request: RequestByID): Response<WallpaperModel>

    companion object {
        // by lazy is synchronized by default, so concurrent first calls still build only one
        // instance.
        private val api: ApiInterface by lazy {
            Retrofit.Builder()
                .baseUrl("http://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface::class.java)
        }

        @JvmStatic
        fun create(): ApiInterface = api

        @JvmStatic
        fun getInstance(): ApiInterface = create()
    }
}
