package com.belmevio.xiang.jis.entity;

/**
 * The API server's answer: code 200 on success, msg otherwise.
 */
public class BaseModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
