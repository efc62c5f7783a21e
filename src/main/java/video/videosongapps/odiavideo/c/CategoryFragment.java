/*
 * Reuses the home list but requests the videos of one category, whose id travels in the fragment's
 * arguments under "categoryid" so it survives the fragment being recreated.
 */
package video.videosongapps.odiavideo.c;

import android.os.Bundle;

import java.util.ArrayList;

import retrofit2.Call;

import video.videosongapps.odiavideo.model.Video;
import video.videosongapps.odiavideo.service.ApiService;

public class CategoryFragment extends HomeFragment {

    /**
     * The key written here must match the one read back in videos().
     */
    public static CategoryFragment newInstance(int categoryId) {
        CategoryFragment fragment = new CategoryFragment();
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
