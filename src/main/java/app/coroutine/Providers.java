package app.coroutine;

import app.ads.q2_2;

import p1.e0_2;

public abstract class Providers {
    /**
     * Built by identical calls, yet the two are distinct objects, and a reference comparison tells
     * them apart.
     */
    public static final e0_2 DefaultProvider = p1.h_2.m(new q2_2(1));
    public static final e0_2 FallbackProvider = p1.h_2.m(new q2_2(1));
}
