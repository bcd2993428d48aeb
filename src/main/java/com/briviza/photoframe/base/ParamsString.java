package com.briviza.photoframe.base;

import com.briviza.photoframe.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A request's path (relative to BaseConfig, see BaseApi) and its parameters. The parameters go to
 * the server as getParam(): their JSON, AES-encrypted into the single field "v".
 */
public class ParamsString {
    private final String url;
    private final Map<String, Object> params = new HashMap<>();

    public ParamsString() {
        this("");
    }

    public ParamsString(String url) {
        this.url = url;
    }

    public ParamsString add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getParam() {
        return StringUtils.getAesEncodeStr(params, url);
    }
}
