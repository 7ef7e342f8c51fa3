/*
 * Adds common signed parameters to outgoing GET and POST requests before OkHttp sends them; other
 * methods pass through unchanged. Each such request gets app_id, a millisecond time stamp and a
 * random 16-character nonce. All parameters are sorted by name in a TreeMap and passed to
 * EncryptUtils.sign, and the result is appended as sign. Form-encoded POST bodies are rebuilt with
 * the extra fields, while any other POST body is left as it is and signed through the query
 * string, as for GET.
 */
package com.landemex.ecmallbusiness.http;

import java.io.IOException;
import java.util.Set;
import java.util.TreeMap;

import me.goldze.mvvmhabit.utils.KLog;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamInterceptor implements Interceptor {

    public final static String APP_ID = "YOUR_APP_ID";
    public final static String APP_SECERT = "YOUR_APP_SECRET";

    private static final String REQUEST_METHOD_GET = "GET";
    private static final String REQUEST_METHOD_POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (REQUEST_METHOD_GET.equals(request.method())) {
            // GET请求默认添加
            request = addGetBaseParams(request);
        } else if (REQUEST_METHOD_POST.equals(request.method())) {
            // POST请求默认添加
            request = addPostBaseParams(request);
        }

        return chain.proceed(request);
    }

    private Request addGetBaseParams(Request request) {
        HttpUrl newBaseParams = request.url().newBuilder()
                .addQueryParameter("app_id", APP_ID)
                .addQueryParameter("time_stamp", "" + System.currentTimeMillis())
                .addQueryParameter("nonce_str", NanoIdUtils.randomNanoId())
                .build();

        // The names include parameters already on the URL, so the caller's own query values are
        // signed together with the added ones; a repeated name contributes only its first value.
        Set<String> parameterNames = newBaseParams.queryParameterNames();

        // 除sign参数外，其余参数重新组装
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        for (String name : parameterNames) {
            String value = newBaseParams.queryParameter(name);
            KLog.i("name=" + name + " value=" + value);
            paramsMap.put(name, value);
        }

        // The sign is computed before it is added, so it never covers itself.
        String sign = EncryptUtils.sign(paramsMap);
        HttpUrl newParams = newBaseParams.newBuilder()
                .addQueryParameter("sign", sign)
                .build();

        request = request.newBuilder()
                .url(newParams)
                .build();
        return request;
    }

    private Request addPostBaseParams(Request request) {
        KLog.i("body" + request.body().contentType());
        // A body that is not a FormBody (JSON, multipart) is kept as it is; the common fields and
        // sign then go in the query, as for GET.
        if (!(request.body() instanceof FormBody)) {
            return addGetBaseParams(request);
        }
        // The original fields are copied first and the common fields after them, so the rebuilt
        // body keeps the caller's order with the additions at the end.
        FormBody.Builder newBaseParams = new FormBody.Builder();

        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                newBaseParams.add(body.name(i), body.value(i));
            }
        }

        newBaseParams
                .add("app_id", APP_ID)
                .add("time_stamp", "" + System.currentTimeMillis())
                .add("nonce_str", NanoIdUtils.randomNanoId());

        TreeMap<String, Object> paramsMap = new TreeMap<>();
        FormBody allBody = newBaseParams.build();
        for (int i = 0; i < allBody.size(); i++) {
            paramsMap.put(allBody.name(i), allBody.value(i));
            KLog.i("name=" + allBody.name(i) + " value=" + allBody.value(i));
        }
        String sign = EncryptUtils.sign(paramsMap);
        // Adding sign to the same builder keeps every field already in it, so the final body is
        // the signed fields plus sign.
        allBody = newBaseParams.add("sign", sign).build();

        // post() replaces the body, while newBuilder carries over the URL and headers.
        request = request.newBuilder()
                .post(allBody)
                .build();
        return request;
    }
}
