package com.alrato.bdhr.host;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host's part for tests and the start example: runs the backend stand-in (stubs/backend) on a free
 * loopback port and points the app's Constant at it through the bdhr.server setting, and lets the
 * main looper run while the app's IO threads answer.
 */
public final class AppHost {
    private static BackendServer sServer;

    private AppHost() {
    }

    /** Starts the backend once per class loader; call it in @BeforeClass, before any app class reads Constant. */
    public static synchronized BackendServer backend() {
        if (sServer == null) {
            sServer = BackendServer.start(0);
            System.setProperty("bdhr.server", sServer.baseUrl());
        }
        if (!com.alrato.bdhr.constants.Constant.BASE_URL.startsWith(sServer.baseUrl())) {
            throw new IllegalStateException("Constant was loaded before the backend started: call AppHost.backend() in @BeforeClass");
        }
        return sServer;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
