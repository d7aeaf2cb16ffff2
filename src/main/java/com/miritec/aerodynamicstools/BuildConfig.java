package com.miritec.aerodynamicstools;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
