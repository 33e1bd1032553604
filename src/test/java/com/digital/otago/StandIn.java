package com.digital.otago;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.StandInServer;

/**
 * Starts the stand-in backend once per test run, on the port of the app's server setting
 * (R.string.server_url), so that the app reaches it as it would reach its server. The server reads
 * a test copy of its data (testData) that adds an account with an active subscription: the shipped
 * data has none, so only tests reach the paid path.
 */
public final class StandIn {
    private static final String SUBSCRIBER = "{\"username\": \"subscriber\", \"password\": \"paper-daily\", \"customerID\": \"100001\","
            + " \"email\": \"subscriber@example.com\", \"firstName\": \"Sam\", \"lastName\": \"Reader\", \"userType\": \"Subscriber\","
            + " \"token\": \"token-subscriber\", \"occupantId\": \"occupant-100001\", \"registeredDaysAgo\": 400,"
            + " \"subscription\": {\"publications\": [\"ODT\", \"WKS\"], \"startDaysAgo\": 30, \"endDaysAhead\": 335}}";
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
                    System.setProperty("standin.data", testData().toString());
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

    /**
     * The shipped data in a temporary folder, its users.json with the subscriber added. The daily
     * edition's first page is an image of noise, so that its zip takes many reads to download and
     * a test can pause it midway.
     */
    private static Path testData() throws IOException {
        Path shipped = Paths.get("stubs/server/data").toAbsolutePath();
        Path copy = Files.createTempDirectory("standin-data");
        for (String name : List.of("newsstand.json", "feeds.json", "editions/weekend", "files")) {
            Files.createDirectories(copy.resolve(name).getParent());
            Files.createSymbolicLink(copy.resolve(name), shipped.resolve(name));
        }
        Files.createDirectories(copy.resolve("editions/daily/pagepng"));
        for (String name : List.of("edition.pdf", "edition.sqlite", "pagepng/s_2.png", "pagepng/s_3.png")) {
            Files.copy(shipped.resolve("editions/daily").resolve(name), copy.resolve("editions/daily").resolve(name));
        }
        BufferedImage noise = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int i = 0; i < 64 * 64; i++) noise.setRGB(i % 64, i / 64, random.nextInt());
        ImageIO.write(noise, "png", copy.resolve("editions/daily/pagepng/s_1.png").toFile());
        String users = Files.readString(shipped.resolve("users.json"));
        Files.writeString(copy.resolve("users.json"), users.substring(0, users.lastIndexOf(']')).stripTrailing() + ",\n  " + SUBSCRIBER + "\n]\n");
        return copy;
    }
}
