package com.elrezo.medicalchatofsales.runtimepermissions;

/**
 * 权限检查返回值
 *
 */
enum Permissions {GRANTED, DENIED, NOT_FOUND}
