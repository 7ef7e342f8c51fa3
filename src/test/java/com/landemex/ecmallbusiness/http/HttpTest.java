/*
 * Tests the HTTP layer against the Backend that AppTestBase starts for each test, along two paths.
 * login and outcome go through RetrofitClient, the Api interface and RetrofitUtils.sendRequest,
 * recording the order of the callbacks. send builds a bare OkHttpClient with
 * CommonParamInterceptor plus a second interceptor that stores the signed request in sent and can
 * alter it before it leaves. The signing tests read sent to see which fields were added and where,
 * then resend with a changed sign to see it refused; the rest check UploadUtils parts and
 * NanoIdUtils ids.
 */
package com.landemex.ecmallbusiness.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.landemex.ecmallbusiness.AppTestBase;
import com.landemex.ecmallbusiness.http.api.Api;
import com.landemex.ecmallbusiness.http.response.BaseResponse;
import com.landemex.ecmallbusiness.http.response.LoginResponse;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

import io.reactivex.Observable;

public class HttpTest extends AppTestBase {
    /**
     * Written by send's second interceptor on each call, so it holds the last request as it left,
     * after signing and after any change.
     */
    private Request sent;

    /** RetrofitUtils: code 200 reaches success, another code failure with the server's message; finish follows each. */
    @Test
    public void sendRequestPassesSuccessOrServerMessageThenFinish() throws Exception {
        // The server accepts the first password and refuses the second, so the two lists show both
        // callback routes.
        assertEquals(Arrays.asList("success 臻品优选旗舰店", "finish"), outcome(login("123456")));
        assertEquals(Arrays.asList("failure 账号或密码错误", "finish"), outcome(login("654321")));
    }

    /** RetrofitUtils: an I/O error reaches failure with its own text, then finish. */
    @Test
    public void sendRequestReportsNetworkErrorThenFinish() throws Exception {
        // getInstance notices the changed port and builds a new client, so login goes to a port
        // with no listener.
        serverUnreachable();
        assertEquals(Arrays.asList("failure 网络有点小问题哟，请检查网络", "finish"), outcome(login("123456")));
    }

    /** Signing a POST: form fields kept, common fields and sign appended, the stand-in accepts it and refuses a changed sign. */
    @Test
    public void postIsSignedOverFormFields() throws Exception {
        // The password travels as the MD5 hex of the plain text, just as login() sends it.
        Request login = new Request.Builder().url(url("merchant/user/login"))
                .post(new FormBody.Builder().add("account", "13800000000").add("password", EncryptUtils.md5Decode32("123456")).build()).build();
        assertEquals(200, send(login, r -> r).getCode());
        FormBody body = (FormBody) sent.body();
        // LinkedHashMap keeps the form's order, so the key list shows the original fields first
        // and the added ones after them, in a fixed order.
        Map<String, String> form = new LinkedHashMap<>();
        for (int i = 0; i < body.size(); i++) {
            form.put(body.name(i), body.value(i));
        }
        assertEquals(Arrays.asList("account", "password", "app_id", "time_stamp", "nonce_str", "sign"), new ArrayList<>(form.keySet()));
        assertEquals("13800000000", form.get("account"));
        assertCommonFields(form.get("app_id"), form.get("time_stamp"), form.get("nonce_str"));

        // Copies every field but replaces the sign value with 0; with only the sign changed, the
        // server answers 401.
        BaseResponse<?> refused = send(login, r -> {
            FormBody signed = (FormBody) r.body();
            FormBody.Builder changed = new FormBody.Builder();
            for (int i = 0; i < signed.size(); i++) {
                changed.add(signed.name(i), "sign".equals(signed.name(i)) ? "0" : signed.value(i));
            }
            return r.newBuilder().post(changed.build()).build();
        });
        assertEquals(401, refused.getCode());
        assertEquals("签名错误", refused.getMessage());
    }

    /** Signing a POST that is not a form (an upload): the body is kept, the common fields and sign go in the query. */
    @Test
    public void postOtherThanFormKeepsBodySignsQuery() throws Exception {
        File picture = File.createTempFile("photo", ".png");
        picture.deleteOnExit();
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM).addPart(UploadUtils.getFileBody(picture)).build();
        send(new Request.Builder().url(url("merchant/upload")).post(upload).build(), r -> r);
        // Checks for the identical body object, not a rebuilt one: the multipart body passes
        // through untouched and the signing moves to the query.
        assertSame(upload, sent.body());
        HttpUrl url = sent.url();
        // The URL had no query of its own, so only the four added names appear.
        assertEquals(Arrays.asList("app_id", "time_stamp", "nonce_str", "sign"), new ArrayList<>(url.queryParameterNames()));
        assertCommonFields(url.queryParameter("app_id"), url.queryParameter("time_stamp"), url.queryParameter("nonce_str"));
    }

    /** Signing a GET: query kept, common fields and sign added, the stand-in accepts it and refuses a changed sign. */
    @Test
    public void getIsSignedOverQuery() throws Exception {
        Request detail = new Request.Builder().url(url("merchant/goods/goodsDetail?id=1")).build();
        BaseResponse<?> answer = send(detail, r -> r);
        assertEquals(200, answer.getCode());
        // Parsed as a raw BaseResponse, data comes back as a Gson map, which is why it is cast.
        assertEquals("五常有机大米", ((Map<?, ?>) answer.getData()).get("name"));
        HttpUrl url = sent.url();
        assertEquals(Arrays.asList("id", "app_id", "time_stamp", "nonce_str", "sign"), new ArrayList<>(url.queryParameterNames()));
        assertEquals("1", url.queryParameter("id"));
        assertCommonFields(url.queryParameter("app_id"), url.queryParameter("time_stamp"), url.queryParameter("nonce_str"));

        // setQueryParameter replaces the sign value already present rather than adding a second
        // one.
        BaseResponse<?> refused = send(detail, r -> r.newBuilder().url(r.url().newBuilder().setQueryParameter("sign", "0").build()).build());
        assertEquals(401, refused.getCode());
        assertEquals("签名错误", refused.getMessage());
    }

    /** Upload: jpg, jpeg and png give a part "file" with the file name and image type; another type gives none. */
    @Test
    public void uploadPartOnlyForPictures() {
        // The upper-case JPEG checks that the extension matches regardless of case; jpg and jpeg
        // both give image/jpg.
        for (String name : new String[]{"a.jpg", "b.JPEG", "c.png"}) {
            MultipartBody.Part part = UploadUtils.getFileBody(new File(name));
            assertEquals("form-data; name=\"file\"; filename=\"" + name + "\"", part.headers().get("Content-Disposition"));
            assertEquals(name.endsWith("png") ? "image/png" : "image/jpg", part.body().contentType().toString());
        }
        assertNull(UploadUtils.getFileBody(new File("d.gif")));
    }

    /** Nonce: 16 symbols of the default alphabet; a null random, a null or empty alphabet or size 0 are refused. */
    @Test
    public void nanoIdLengthAlphabetAndArgumentErrors() {
        String alphabet = new String(NanoIdUtils.DEFAULT_ALPHABET);
        // A hundred ids check length and alphabet across many random draws.
        for (int n = 0; n < 100; n++) {
            String id = NanoIdUtils.randomNanoId();
            assertEquals(16, id.length());
            assertTrue(id, id.chars().allMatch(c -> alphabet.indexOf(c) >= 0));
        }
        SecureRandom random = new SecureRandom();
        assertThrows(IllegalArgumentException.class, () -> NanoIdUtils.randomNanoId(null, NanoIdUtils.DEFAULT_ALPHABET, 16));
        assertThrows(IllegalArgumentException.class, () -> NanoIdUtils.randomNanoId(random, null, 16));
        assertThrows(IllegalArgumentException.class, () -> NanoIdUtils.randomNanoId(random, new char[0], 16));
        assertThrows(IllegalArgumentException.class, () -> NanoIdUtils.randomNanoId(random, NanoIdUtils.DEFAULT_ALPHABET, 0));
    }

    /**
     * Built through RetrofitClient, so the call uses the current port and the app's signing
     * interceptor.
     */
    private static Observable<BaseResponse<LoginResponse>> login(String password) {
        return RetrofitClient.getInstance().create(Api.class).login("13800000000", EncryptUtils.md5Decode32(password));
    }

    private static List<String> outcome(Observable<BaseResponse<LoginResponse>> request) throws InterruptedException {
        List<String> calls = new ArrayList<>();
        // Each callback appends a label, so the list records which callbacks ran and in what
        // order. waitFor idles the main looper until finish appears, giving up after 500 rounds of
        // about 10 ms each.
        RetrofitUtils.sendRequest(request, null,
                response -> calls.add("success " + response.getData().getMerchant().getName()),
                e -> calls.add("failure " + e.getMessage()),
                () -> calls.add("finish"));
        waitFor(() -> calls.contains("finish"));
        return calls;
    }

    private String url(String path) {
        // Uses the same address RetrofitClient would use, but takes the port straight from the
        // running server.
        return "http://127.0.0.1:" + backend.port() + "/" + path;
    }

    private BaseResponse<?> send(Request request, UnaryOperator<Request> change) throws IOException {
        // Interceptors run in the order added, so change sees the request after
        // CommonParamInterceptor has signed it, and whatever change returns is both stored in sent
        // and sent out.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new CommonParamInterceptor())
                .addInterceptor(chain -> chain.proceed(sent = change.apply(chain.request()))).build();
        try (Response response = client.newCall(request).execute()) {
            // The body is read into a raw BaseResponse, and try-with-resources closes the
            // response.
            return new Gson().fromJson(response.body().string(), BaseResponse.class);
        }
    }

    private static void assertCommonFields(String appId, String timeStamp, String nonce) {
        assertEquals(CommonParamInterceptor.APP_ID, appId);
        // The time stamp is in milliseconds and must lie within 60 000 ms of now; a non-numeric
        // value throws NumberFormatException.
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(timeStamp)) < 60_000);
        // Sixteen characters is the length NanoIdUtils.randomNanoId gives by default.
        assertEquals(16, nonce.length());
    }
}
