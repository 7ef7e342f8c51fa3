/*
 * Goods record with id, name, picture URL and stock count; Lombok supplies the accessors.
 */
package com.landemex.ecmallbusiness.http.entity;

import lombok.Data;

@Data
public class Goods {
    private String id;
    private String name;
    private String picUrl;
    //库存
    private int num;
}
