/*
 * Holds the string names of two custom permissions scoped to this app's package, exposed as
 * constants.
 */
package com.elrezo.medicalchatofsales;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.elrezo.medicalchatofsales.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.elrezo.medicalchatofsales.permission.MIPUSH_RECEIVE";
    }
}
