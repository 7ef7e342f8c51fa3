/*
 * Holds one Retrofit instance for the local server. getInstance rebuilds it whenever the
 * ecmall.port system property names a different port, and create hands back API proxies that go
 * through CommonParamInterceptor, Gson and the RxJava2 call adapter.
 */
package com.landemex.ecmallbusiness.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The server is 127.0.0.1 on the port of the "ecmall.port" setting; a changed port gives a
     * new instance.
     */
    public static synchronized RetrofitClient getInstance() {
        // The property is read on each call, with 8080 as the default; the trailing slash is what
        // Retrofit's baseUrl requires.
        String baseUrl = "http://127.0.0.1:" + System.getProperty("ecmall.port", "8080") + "/";
        // Port 8080 followed by 9090 yields a new client on the second call; an unchanged port
        // returns the same instance.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new RetrofitClient(baseUrl);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
