package network;

import android.content.Context;

import okhttp3.MultipartBody;
import request.RequestParams;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * The school server's HTTP calls. Each takes the whole address from ApiEndpoints; a token, where
 * given, is sent as the Authorization header, else ApiClient adds the session's.
 */
public interface ApiService {

    @GET
    Call<Object> get(@Url String url);

    @GET
    Call<Object> get(@Header("Authorization") String token, @Url String url);

    @POST
    Call<Object> post(@Url String url, @Body Object body);

    @POST
    Call<Object> post(@Header("Authorization") String token, @Url String url, @Body Object body);

    /** The login calls: a plain post, the context is the caller's. */
    default Call<Object> postWithContext(Context context, String url, RequestParams params) {
        return post(url, params);
    }

    @Multipart
    @POST
    Call<Object> uploadFile(@Url String url, @Header("Authorization") String token, @Part MultipartBody.Part file);
}
