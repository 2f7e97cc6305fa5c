package com.miviza.djmixertones;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
