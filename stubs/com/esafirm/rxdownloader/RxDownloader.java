/*
 * Stand-in for RxDownloader (com.esafirm.rxdownloader), which no registry serves: downloads a URL
 * with HttpURLConnection on the io scheduler into the app's external files dir (Download), or its
 * cache dir when there is no external storage, and emits the file's path.
 */
package com.esafirm.rxdownloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class RxDownloader {
    private final Context mContext;

    public RxDownloader(Context context) {
        mContext = context.getApplicationContext();
    }

    /** showCompletedNotification: the app passes false, and no notification is shown. */
    public Observable<String> download(final String url, final String filename, boolean showCompletedNotification) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(dir != null ? dir : mContext.getCacheDir(), filename);
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                return file.getPath();
            }
        }).subscribeOn(Schedulers.io());
    }
}
