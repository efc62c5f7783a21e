package video.videosongapps.odiavideo.service;

import com.google.a.f;
import com.google.a.g;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String BASE_URL = "http://api.example/videosongapps/";

    private static Retrofit retrofit = null;


    public static Retrofit getClient() {
        if (retrofit==null) {
            f gson = new g()
                    .a()
                    .a("yyyy-MM-dd HH:mm:ss")
                    .b();


            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

        }
        return retrofit;
    }
}
