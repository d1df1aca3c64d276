package com.zalmeno.keepitsecret;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
