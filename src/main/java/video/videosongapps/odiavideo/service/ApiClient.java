/*
 * Builds one Retrofit instance on first use and hands the same one out afterwards, with a lenient
 * Gson converter for replies.
 */
package video.videosongapps.odiavideo.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String BASE_URL = "https://api.example/videosongapps/";

    private static Retrofit retrofit = null;


    public static Retrofit getClient() {
        if (retrofit==null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();


            // When the system property api.url is set it overrides BASE_URL. It is read only on
            // the first call, because later calls return the cached instance.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

        }
        return retrofit;
    }
}
