package com.landemex.ecmallbusiness.http.entity;

import java.util.List;

import lombok.Data;

@Data
public class Order {
    private int id;
    private String orderNum;
    //订单状态 1待发货 2待收货 3已完成 4已取消
    private int state;
    //退款状态 0无 1申请中 2已同意 3已拒绝 4已取消
    private int refundFlag;
    private int type;
    /**
     * Boxed, so null when the reply has no value.
     */
    private Double mailPrice;
    //运单号
    private String mailNum;
    private String cancelReason;
    private long addTime;
    private long sendTime;
    private long reciveTime;
    private long refundTime;
    //评分
    private Integer evaPoint;
    //是否已评价
    private Integer evaFlag;
    private List<OrderDetail> orderDetails;

    /**
     * One goods line of the order.
     */
    @Data
    public static class OrderDetail {
        private String name;
        private String picUrl;
        private String specificationName;
        private int number;
        private double price;
        private double singlePayPrice;
        private double payPrice;
    }
}
