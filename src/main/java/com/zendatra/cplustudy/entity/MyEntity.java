/*
 * Plain holder for one Integer and one String, both null until set, with no checks.
 */
package com.zendatra.cplustudy.entity;

public class MyEntity {
    private Integer integer;
    private String tv;

    public Integer getInteger() {
        return integer;
    }

    public void setInteger(Integer integer) {
        this.integer = integer;
    }

    public String getTv() {
        return tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }
}
