/*
 * Subscribes to an RxJava Observable of BaseResponse and turns its result into simple callbacks.
 * Every overload calls the five-argument sendRequest, passing null for the listeners it does not
 * take. The observable is composed with RxUtils.schedulersTransformer, and the before listener
 * runs on subscription. A response with code 200 goes to the success listener, and any other code
 * goes to the failure listener with the server message. A stream error reaches the failure
 * listener with a fixed message. The finish listener runs after either outcome, and the returned
 * Disposable lets the caller cancel the request.
 */
package com.landemex.ecmallbusiness.http;

import com.landemex.ecmallbusiness.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class RetrofitUtils {

    /**
     * Called after each response or stream error has been handled.
     */
    public interface OnFinishListener {
        void finish();
    }

    public interface OnBeforeListener {
        void before();
    }

    public interface OnSuccessListener<T> {
        void success(T t);
    }

    public interface OnFailureListener {
        void failure(Throwable e);
    }

    public static <T extends BaseResponse> Disposable sendRequest(Observable<T> observable,
                                                                  OnSuccessListener<T> onSuccessListener,
                                                                  OnFailureListener onFailureListener) {
        return sendRequest(observable, null, onSuccessListener, onFailureListener, null);
    }

    /**
     * Without a failure listener, a non-200 code or a stream error only triggers finish.
     */
    public static <T extends BaseResponse> Disposable sendRequestWithFinish(Observable<T> observable,
                                                                            OnSuccessListener<T> onSuccessListener,
                                                                            OnFinishListener onFinishListener) {
        return sendRequest(observable, null, onSuccessListener, null, onFinishListener);
    }

    public static <T extends BaseResponse> Disposable sendRequestWithFinish(Observable<T> observable,
                                                                            OnBeforeListener onBeforeListener,
                                                                            OnSuccessListener<T> onSuccessListener,
                                                                            OnFinishListener onFinishListener) {
        return sendRequest(observable, onBeforeListener, onSuccessListener, null, onFinishListener);
    }

    /**
     * @param onSuccessListener  成功回调
     * @param onFailureListener  失败回调
     */
    public static <T extends BaseResponse> Disposable sendRequest(Observable<T> observable,
                                                                  OnBeforeListener onBeforeListener,
                                                                  OnSuccessListener<T> onSuccessListener,
                                                                  OnFailureListener onFailureListener) {
        return sendRequest(observable, onBeforeListener, onSuccessListener, onFailureListener, null);
    }

    /**
     * @param onSuccessListener  成功回调
     * @param onFailureListener  失败回调
     * @param onFinishListener   成功或失败都会回调
     */
    public static <T extends BaseResponse> Disposable sendRequest(Observable<T> observable,
                                                                  OnBeforeListener onBeforeListener,
                                                                  OnSuccessListener<T> onSuccessListener,
                                                                  OnFailureListener onFailureListener,
                                                                  OnFinishListener onFinishListener) {
        return observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    if (null != onBeforeListener) {
                        onBeforeListener.before();
                    }
                })
                .subscribe(response -> {
                    KLog.d("RetrofitUtils", "response -> " + response);
                    // The code check sits inside the success-listener test, so with no success
                    // listener a non-200 response never reaches the failure listener either.
                    if (null != onSuccessListener) {
                        if (200 == response.getCode()) {
                            onSuccessListener.success(response);
                        } else {
                            if (null != onFailureListener) {
                                onFailureListener.failure(new Throwable(response.getMessage()));
                            }
                        }
                    }

                    if (null != onFinishListener) {
                        onFinishListener.finish();
                    }

                }, throwable -> {
                    KLog.e("RetrofitUtils", "throwable -> " + throwable);
                    if (null != onFailureListener) {
                        // The original throwable is only logged; the failure listener always
                        // receives the fixed network message instead.
                        onFailureListener.failure(new Throwable("网络有点小问题哟，请检查网络"));
                    }

                    if (null != onFinishListener) {
                        onFinishListener.finish();
                    }
                });

    }

}
