/*
 * Treats a response as successful only when the body is non-null and its isOk() returns true.
 */
package com.elrezo.medicalchatofsales.module.net;

import com.elrezo.medicalchat.domain.entity.Entity;

/**
 * 验证服务器响应
 *
 */
public class ResponseValidator {

    /**
     * 服务器响应成功
     *
     */
    public static boolean isSucceedResponse(Entity response) {
        return response != null && response.isOk();
    }

}
