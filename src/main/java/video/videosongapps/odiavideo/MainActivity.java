/*
 * Shows the home list, then fetches the categories asynchronously and turns each one into an
 * options-menu item whose id is the category id. Choosing an item hands that id to
 * FragmentNavigator to show the category. The categories field is the only state linking the
 * network callback and the menu code.
 */
package video.videosongapps.odiavideo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video.videosongapps.odiavideo.d.FragmentNavigator;
import video.videosongapps.odiavideo.model.Category;
import video.videosongapps.odiavideo.service.ApiClient;
import video.videosongapps.odiavideo.service.ApiService;

public class MainActivity extends FragmentActivity implements Callback<ArrayList<Category>> {
    /**
     * Empty rather than null, so the menu can be built before any response arrives.
     */
    private ArrayList<Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentNavigator.getInstance(this).showHome();
        ApiClient.getClient().create(ApiService.class).getCategories(getPackageName()).enqueue(this);
    }

    @Override
    public void onResponse(Call<ArrayList<Category>> call, Response<ArrayList<Category>> response) {
        if (response.body() != null) {
            categories = response.body();
            // Makes onCreateOptionsMenu run again with the new list; without it the menu would
            // keep the items it was first built from.
            invalidateOptionsMenu();
        }
    }

    /**
     * Errors are dropped: the menu keeps its current list and nothing retries.
     */
    @Override
    public void onFailure(Call<ArrayList<Category>> call, Throwable t) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (Category category : categories) {
            menu.add(Menu.NONE, category.getCategoryid(), Menu.NONE, category.getCategoryname());
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is treated as a category id, since the menu holds nothing else; returning
        // true marks the selection as handled.
        FragmentNavigator.getInstance(this).showCategory(item.getItemId());
        return true;
    }
}
