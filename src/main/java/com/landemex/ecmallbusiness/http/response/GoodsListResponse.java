/*
 * Payload of goodsList: one page of Goods with a count alongside.
 */
package com.landemex.ecmallbusiness.http.response;

import com.landemex.ecmallbusiness.http.entity.Goods;

import java.util.List;

import lombok.Data;

@Data
public class GoodsListResponse {
    List<Goods> goods;
    int count;
}
