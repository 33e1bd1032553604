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

    /** The running stand-in; null when another test sandbox of this run already started it. */
    public static synchronized StandInServer start() {
        if (server == null) {
            Context context = ApplicationProvider.getApplicationContext();
            int port = URI.create(context.getString(R.string.server_url)).getPort();
            try {
                server = StandInServer.start(port);
            } catch (BindException alreadyRunning) {
                return null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }
}
