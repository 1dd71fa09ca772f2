/*
 * Builds one shared Retrofit Api on the first call and returns that instance after; synchronized
 * so concurrent first calls build it once. The OkHttp interceptor reads and writes the cookie
 * through UserDao. hasError and showError turn failed results and request errors into toasts.
 */
package com.valvitor.mjy.api;

import android.content.Context;
import android.widget.Toast;

import com.valvitor.mjy.api.error.ApiError;
import com.valvitor.mjy.manager.persistent.UserDao;
import com.valvitor.mjy.model.api.IResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建 Api（Retrofit + OkHttp + Gson + RxJava2）。登录凭证（服务器下发的 Cookie）由 UserDao 保存，
 * 每次请求都带上。OkHttp 使用系统代理设置（http.proxyHost / http.proxyPort）。
 */
public class ApiManager {

    private static Api api;

    public static synchronized Api buildApi(Context context) {
        // Runs on every call, not only the first, so UserDao is set up before the interceptor can
        // use it.
        UserDao.getInstance().init(context);
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request.Builder request = chain.request().newBuilder();
                            String cookie = UserDao.getInstance().getCookie();
                            // With no stored cookie the request goes out without a Cookie header.
                            if (cookie != null) {
                                request.header("Cookie", cookie);
                            }
                            Response response = chain.proceed(request.build());
                            String setCookie = response.header("Set-Cookie");
                            if (setCookie != null) {
                                // Only the name=value part before the first ';' is stored, e.g.
                                // "sid=ab12; Path=/" stores "sid=ab12". Only one Set-Cookie header
                                // value is read.
                                UserDao.getInstance().setCookie(setCookie.split(";")[0]);
                            }
                            return response;
                        }
                    })
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(Api.PROXY_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }

    /**
     * code 不为 0 时提示服务器信息并返回 true
     */
    public static boolean hasError(Context context, IResult result) {
        // Success returns false with no toast; otherwise the toast shows the server's message.
        if (result.isSuccess()) {
            return false;
        }
        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
        return true;
    }

    public static void showError(Context context, ApiError e) {
        // A null context means the error is dropped without a toast.
        if (context != null) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
