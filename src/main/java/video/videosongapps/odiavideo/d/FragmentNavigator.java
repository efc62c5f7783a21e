/*
 * Swaps screens inside MainActivity's R.id.container through one shared FragmentNavigator.
 * getInstance must be called with the current activity first, since it rebinds the fragment
 * manager each time. showHome replaces the screen without a back-stack entry, while showCategory
 * adds one so Back returns to the earlier screen.
 */
package video.videosongapps.odiavideo.d;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import video.videosongapps.odiavideo.MainActivity;
import video.videosongapps.odiavideo.R;

public class FragmentNavigator implements Navigator{
    private static FragmentNavigator instance;
    private MainActivity activity;
    private FragmentManager fragmentManager;

    public static FragmentNavigator getInstance(MainActivity activity) {
        if(instance == null) {
            instance = new FragmentNavigator();
        }
        instance.setActivity(activity);
        return instance;
    }

    private void showFragment(Fragment fragment, boolean addToBS) {
        // replace removes whatever fragment is in the container, so only one screen is shown at a
        // time.
        FragmentTransaction ft = fragmentManager.beginTransaction().replace(R.id.container, fragment, "MyFragment");
        if (addToBS) ft.addToBackStack(null);
        ft.commit();
        // Runs the commit at once instead of later on the main thread, so the new fragment is
        // attached when this method returns.
        fragmentManager.executePendingTransactions();
    }

    private void setActivity(MainActivity activity) {
        this.activity=activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public void showHome() {
        showFragment(video.videosongapps.odiavideo.c.HomeFragment.newInstance(), false);
    }

    @Override
    public void showCategory(int categoryId) {
        showFragment(video.videosongapps.odiavideo.c.CategoryFragment.newInstance(categoryId),true);
    }
}
