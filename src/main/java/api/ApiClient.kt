package api

import android.os.Handler
import android.os.Looper
import app.prefs.TempSchoolPrefs
import com.albevo.android.R
import com.albevo.android.utilities.MyApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import json.JsonArray
import json.JsonResponse
import network.ApiService
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one client of the school server: the Retrofit service (uploads included), the one
 * Gson, and the session token, which goes with every request that carries none of its own.
 * The server's address is the resource api_base_url; the chosen school's sub_host comes after it.
 */
class ApiClient private constructor() {

    /** Set from UserPrefs' token on login (MyApplication.onLoggedIn); sent while logged in. */
    var token: String? = null

    val baseUrl: String = MyApplication.getContext().getString(R.string.api_base_url)

    private val http = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val session = token
        chain.proceed(
            if (session == null || !MyApplication.isLoggedIn || request.header("Authorization") != null) request
            else request.newBuilder().header("Authorization", session).build()
        )
    }.build()

    private val mainThread = Handler(Looper.getMainLooper())

    val service: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(http)
        // Replies reach the listeners on the main thread, where the screens touch their views.
        .callbackExecutor { mainThread.post(it) }
        .addConverterFactory(GsonConverterFactory.create(GSON))
        .build()
        .create(ApiService::class.java)

    val uploadService: ApiService? = service

    /** The address of the school saved in TempSchoolPrefs. */
    fun schoolUrl(): String = baseUrl + TempSchoolPrefs.getInstance().tempSchool + "/api/"

    fun toJsonResponse(response: Response<Any>): JsonResponse = JsonResponse(GSON.toJson(response.body()))

    fun parseJsonResponse(response: Response<Any>): JsonResponse = toJsonResponse(response)

    fun toJsonArray(response: Response<Any>): JsonArray = JsonArray(GSON.toJson(response.body()))

    fun <T> fromJson(json: String, type: Class<T>): T = GSON.fromJson(json, type)

    companion object {
        // Whole numbers in a reply stay whole (Long), so they are not written back as 1.0.
        private val GSON: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        private var client: ApiClient? = null

        @Synchronized
        fun getInstance(): ApiClient = client ?: ApiClient().also { client = it }

        fun getGson(): Gson = GSON
    }
}
