/*
 * Holds the goods detail returned by goodsDetail, with its list of specifications. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString.
 */
package com.landemex.ecmallbusiness.http.entity;

import java.util.List;

import lombok.Data;

@Data
public class GoodsDetail {
    private int id;
    private String name;
    private String picUrl;
    private int classifyId;
    private int merchantId;
    private int userId;
    private int buyLimit;
    private String keywords;
    private String content;
    private List<Specification> specifications;


    @Data
    public static class Specification {
        private int id;
        private String name;
        /**
         * Both prices are kept as the strings received, not parsed into numbers.
         */
        private String price;
        private String vipPrice;
        private int number;
        private int delFlag;
        private long addTime;
        private int goodsId;
        private String picUrl;
    }
}
