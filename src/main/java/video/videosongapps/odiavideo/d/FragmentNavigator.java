package video.videosongapps.odiavideo.d;

import android.support.v4.app.f;
import android.support.v4.app.k;
import android.support.v4.app.p;

import video.videosongapps.odiavideo.MainActivity;
import video.videosongapps.odiavideo.R;

public class FragmentNavigator implements Navigator{
    private static FragmentNavigator instance;
    private MainActivity activity;
    private k fragmentManager;

    public static FragmentNavigator getInstance(MainActivity activity) {
        if(instance == null) {
            instance = new FragmentNavigator();
        }
        instance.setActivity(activity);
        return instance;
    }

    private void showFragment(f fragment, boolean addToBS) {
        p ft = fragmentManager.a().a(R.id.container, fragment, "MyFragment");
        ft.a(null);
        ft.b();
        fragmentManager.b();
    }

    private void setActivity(MainActivity activity) {
        this.activity=activity;
        fragmentManager = activity.f();
    }

    @Override
    public void showHome() {
        showFragment(video.videosongapps.odiavideo.c.a_2.aa(), false);
    }

    @Override
    public void showCategory(int categoryId) {
        showFragment(video.videosongapps.odiavideo.c.b_2.c(categoryId),false);
    }
}
