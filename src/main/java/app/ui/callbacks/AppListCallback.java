/*
 * Retrofit callback that fills the shared Glob.use_app_List from the app list the server returns.
 * Each returned item is copied into a new DATum, and this app's own package is skipped. The list
 * is shuffled after every item. Failures cancel the call and leave the list unchanged, and non-200
 * responses are ignored.
 */
package app.ui.callbacks;

import com.fendania.turbovpnfree.Activity.SplashActivity;
import com.fendania.turbovpnfree.Data.AppList;
import com.fendania.turbovpnfree.Utils.Glob;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppListCallback implements Callback<AppList> {
    public final SplashActivity activity;

    public AppListCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppList> call, Response<AppList> response) {
        // Only status 200 is handled. Any other status adds nothing.
        if (response.code() == 200) {
            if (!response.body().getDATA().isEmpty()) {
                for (int i = 0; i < response.body().getDATA().size(); i++) {
                    AppList.DATum app = new AppList.DATum();
                    app.setID(response.body().getDATA().get(i).getID());
                    app.setName(response.body().getDATA().get(i).getName());
                    app.setPackageName(response.body().getDATA().get(i).getPackageName());
                    app.setIcon(response.body().getDATA().get(i).getIcon());
                    app.setIconbig(response.body().getDATA().get(i).getIconbig());
                    // Leaves out the running app itself, so it never promotes itself. Entries are
                    // compared by package name only.
                    if (!app.getPackageName().equals(activity.getPackageName())) {
                        // Items are appended to the shared static list, so a second response adds
                        // duplicates to the earlier entries.
                        Glob.use_app_List.add(app);
                    }
                    try {
                        // This runs inside the loop, after every item, so the final order is
                        // random. For example, three items means three shuffles.
                        Collections.shuffle(Glob.use_app_List);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<AppList> call, Throwable t) {
        // Failures are not retried, and the shared list keeps whatever it held before.
        call.cancel();
    }
}
