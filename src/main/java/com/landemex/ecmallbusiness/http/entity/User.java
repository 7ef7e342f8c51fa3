/*
 * Merchant account record; Lombok supplies the accessors, and UserUtils stores it as JSON.
 */
package com.landemex.ecmallbusiness.http.entity;

import lombok.Data;

@Data
public class User {
    private String id;
    //登录账号
    private String phone;
    //商户名称
    private String name;
}
