/*
 * Builds the Retrofit NetService on the first call, using Gson to parse replies, and returns the
 * same instance on later calls. The base address is read only at that first call, so changing the
 * medicalchat.url property afterwards does not affect a service that is already built.
 */
package com.elrezo.medicalchatofsales.module.net;

import com.elrezo.medicalchat.domain.util.Urls;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 类的描述: 网络模块, 服务器地址取系统属性 medicalchat.url, 未设置时用 Urls.URL_BASE
 */
public class NetModule {
    public static final String PROPERTY_URL = "medicalchat.url";

    private NetService mNetService;

    public NetService getNetService() {
        if (mNetService == null) {
            String url = System.getProperty(PROPERTY_URL, Urls.URL_BASE);
            // Retrofit 要求基地址以 / 结尾
            if (!url.endsWith("/")) {
                // For example, a base ending in api becomes api/ before it reaches the builder.
                url = url + "/";
            }
            mNetService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(NetService.class);
        }
        return mNetService;
    }
}
