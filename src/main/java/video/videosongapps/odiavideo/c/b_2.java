package video.videosongapps.odiavideo.c;

import android.os.Bundle;

import java.util.ArrayList;

import retrofit2.Call;

import video.videosongapps.odiavideo.model.Video;
import video.videosongapps.odiavideo.service.ApiService;

public class b_2 extends a_2 {

    public static b_2 c(int categoryId) {
        b_2 fragment = new b_2();
        Bundle args = new Bundle();
        args.putInt("categoryid", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Call<ArrayList<Video>> videos(ApiService apiService, String packageName) {
        return apiService.getHomeVideosByCategoryId(0, getArguments().getInt("categoryid"), null, packageName);
    }
}
