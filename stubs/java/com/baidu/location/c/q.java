// Stand-in for a Baidu location SDK internal (not served): just what r.java calls, compile-only.
package com.baidu.location.c;

public class q {

    public static class a {
        public Object h;
        public String g;
    }

    static void access$3100(Object h, String g) {
        // Stand-in: the real work is not reproduced.
    }
}
