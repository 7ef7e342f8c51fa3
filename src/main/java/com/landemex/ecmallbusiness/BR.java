package com.landemex.ecmallbusiness;

/** Hand-written stand-in for the BR class the data-binding compiler would generate. */
public class BR {
    public static final int _all = 0;
    /**
     * Every setVariable checks this id. It must stay distinct from _all.
     */
    public static final int viewModel = 1;
}
