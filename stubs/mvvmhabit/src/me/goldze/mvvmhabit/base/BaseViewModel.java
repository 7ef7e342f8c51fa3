// Stand-in for me.goldze.mvvmhabit's BaseViewModel: an AndroidViewModel that asks its screen
// (BaseActivity) to open another activity, finish, or show and hide a progress dialog.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {

    /**
     * The screen that carries out the requests. BaseActivity sets itself here in onCreate and
     * clears it in onDestroy; while none is set the requests are dropped.
     */
    interface Host {
        void startActivity(Class<?> clz, Bundle bundle);

        void finish();

        void showDialog(String title);

        void dismissDialog();
    }

    private Host host;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    void setHost(Host host) {
        this.host = host;
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        if (host != null) {
            host.startActivity(clz, bundle);
        }
    }

    public void finish() {
        if (host != null) {
            host.finish();
        }
    }

    public void showDialog(String title) {
        if (host != null) {
            host.showDialog(title);
        }
    }

    public void dismissDialog() {
        if (host != null) {
            host.dismissDialog();
        }
    }
}
