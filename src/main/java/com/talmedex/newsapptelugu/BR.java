/*
 * Fixed integer IDs for binding variable names, mapped back to strings by DataBinderMapperImpl.
 */
package com.talmedex.newsapptelugu;

public class BR {
    public static final int _all = 0;
    public static final int callback = 1;
    public static final int dataModel = 2;
    public static final int index = 3;



    public BR() {
    }
}
