/*
 * Payload of orderDetail, wrapping a single Order under the field order.
 */
package com.landemex.ecmallbusiness.http.response;

import com.landemex.ecmallbusiness.http.entity.Order;

import lombok.Data;

@Data
public class OrderDetailResponse {
    private Order order;
}
