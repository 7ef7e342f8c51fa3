/*
 * Declares the merchant-side HTTP endpoints as a Retrofit interface: login, goods list and detail,
 * order list and detail, order cancel, shipping, refund state and password change. Each method
 * posts its arguments as form fields and returns an RxJava Observable of BaseResponse. The queries
 * carry a typed payload class, while the order actions and the password change use the raw
 * BaseResponse. Retrofit builds the implementation, and a request is made only when the Observable
 * is subscribed.
 */
package com.landemex.ecmallbusiness.http.api;

import com.landemex.ecmallbusiness.http.entity.GoodsDetail;
import com.landemex.ecmallbusiness.http.response.BaseResponse;
import com.landemex.ecmallbusiness.http.response.GoodsListResponse;
import com.landemex.ecmallbusiness.http.response.LoginResponse;
import com.landemex.ecmallbusiness.http.response.OrderDetailResponse;
import com.landemex.ecmallbusiness.http.response.OrderListResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL has. In orderList, state is a boxed Integer. Retrofit skips null
 * field values, so passing null sends no state field at all, while the int page and pageSize are
 * always sent.
 */
public interface Api {
    /**
     * 登录
     */
    @POST("/merchant/user/login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginResponse>> login(@Field("account") String account, @Field("password") String password);

    /**
     * 获取商品列表
     */
    @POST("/merchant/goods/list")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsListResponse>> goodsList(@Field("merchantId") String merchantId,@Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取商品详情
     */
    @POST("/merchant/goods/goodsDetail")
    @FormUrlEncoded
    Observable<BaseResponse<GoodsDetail>> goodsDetail(@Field("id") String id);

    /**
     * 获取订单列表
     */
    @POST("/merchant/order/list")
    @FormUrlEncoded
    Observable<BaseResponse<OrderListResponse>> orderList(@Field("merchantId") String merchantId, @Field("state") Integer state, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取订单详情
     */
    @POST("/merchant/order/detail")
    @FormUrlEncoded
    Observable<BaseResponse<OrderDetailResponse>> orderDetail(@Field("orderId") int orderId);

    /**
     * 取消订单
     */
    @POST("/merchant/order/cancel")
    @FormUrlEncoded
    Observable<BaseResponse> orderCancel(@Field("orderId") int orderId,@Field("merchantId") String merchantId, @Field("cancelReason") String cancelReason);

    /**
     * 订单发货
     */
    @POST("/merchant/order/send")
    @FormUrlEncoded
    Observable<BaseResponse> orderSend(@Field("orderId") int orderId,@Field("merchantId") String merchantId,@Field("sendNum") String sendNum,@Field("sendCompany") String sendCompany);

    /**
     * 订单设置申请退款状态
     */
    @POST("/merchant/order/setRefund")
    @FormUrlEncoded
    Observable<BaseResponse> setRefund(@Field("orderId") int orderId,@Field("merchantId") String merchantId,@Field("type") int type,@Field("merchantRefuseReason") String merchantRefuseReason);

    /**
     * 修改密码
     */
    @POST("/merchant/user/changePassword")
    @FormUrlEncoded
    Observable<BaseResponse> changePassword(@Field("account") String account,@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);
}
