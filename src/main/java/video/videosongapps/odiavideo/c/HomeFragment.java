/*
 * Fills a plain list with the titles of videos fetched from the API once the activity exists.
 * Subclasses change only which request videos() builds, while sending it, the callback and the
 * rendering stay here, so CategoryFragment shares all of them.
 */
package video.videosongapps.odiavideo.c;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.videosongapps.odiavideo.model.Video;
import video.videosongapps.odiavideo.service.ApiClient;
import video.videosongapps.odiavideo.service.ApiService;

public class HomeFragment extends ListFragment implements Callback<ArrayList<Video>> {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    protected Call<ArrayList<Video>> videos(ApiService apiService, String packageName) {
        return apiService.getHomeVideos(null, 0, packageName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        videos(ApiClient.getClient().create(ApiService.class), getActivity().getPackageName()).enqueue(this);
    }

    @Override
    public void onResponse(Call<ArrayList<Video>> call, Response<ArrayList<Video>> response) {
        // The response can arrive after the fragment has left its activity, for example after the
        // back stack is popped, and without the check the adapter would get a null context. A null
        // body, as Retrofit gives on an error status, leaves the list as it was.
        if (getActivity() == null || response.body() == null) return;
        ArrayList<String> titles = new ArrayList<>();
        for (Video video : response.body()) {
            titles.add(video.getTitle());
        }
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
    }

    /**
     * Errors are dropped: the list is never filled and nothing retries.
     */
    @Override
    public void onFailure(Call<ArrayList<Video>> call, Throwable t) {
    }
}
