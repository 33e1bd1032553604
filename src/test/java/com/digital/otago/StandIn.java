package com.digital.otago;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.URI;

import standin.StandInServer;

/**
 * Starts the stand-in backend once per test run, on the port of the app's server setting
 * (R.string.server_url), so that the app reaches it as it would reach its server.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    /**
     * The running stand-in. Each Robolectric sandbox loads its own copy of this class: a sandbox that
     * finds the server already started by another one of this run attaches to it.
     */
    public static synchronized StandInServer start() {
        if (server == null) {
            Context context = ApplicationProvider.getApplicationContext();
            int port = URI.create(context.getString(R.string.server_url)).getPort();
            try {
                if (Boolean.getBoolean("standin.running")) {
                    server = StandInServer.attach(port);
                } else {
                    server = StandInServer.start(port);
                    System.setProperty("standin.running", "true");
                }
            } catch (BindException e) {
                throw new IllegalStateException("Port " + port + " of the server setting is taken by another process", e);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }
}
