/*
 * Wraps one goods detail under the field goods, with Lombok-generated accessors.
 */
package com.landemex.ecmallbusiness.http.response;

import com.landemex.ecmallbusiness.http.entity.GoodsDetail;

import lombok.Data;

@Data
public class GoodsDetailResponse {
    GoodsDetail goods;
}
