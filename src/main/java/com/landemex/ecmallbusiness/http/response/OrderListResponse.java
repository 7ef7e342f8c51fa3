/*
 * Payload of orderList: one page of orders with a count alongside.
 */
package com.landemex.ecmallbusiness.http.response;

import com.landemex.ecmallbusiness.http.entity.Order;

import java.util.List;

import lombok.Data;

@Data
public class OrderListResponse {
    List<Order> orders;
    int count;
}
