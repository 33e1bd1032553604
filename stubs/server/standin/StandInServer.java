/*
 * Stand-in for the publisher's backend, which can't be had here: a small working server on
 * loopback that answers the app's calls (login, news-stand, latest issue, issue address, edition
 * zip, entitlements, push registration, the user profile of /connect/me, the RSS feed and the
 * analytics collector). Every answer is computed from the request and the data files in
 * stubs/server/data (newsstand.json, users.json, feeds.json, editions/<files>/ and files/).
 *
 * JDK only, one file, so it runs from the tests (compiled with them; StandInServer.start(0)) and
 * by hand with the single-file launcher, from the project folder:
 *     java stubs/server/standin/StandInServer.java 8080
 *
 * What the app's code expects of the answers (BaseDataSource, the db models): JSON objects with
 * HTTP 200; no key holding "error" in a success body; error bodies carry errorDescription
 * (error_message for the news-stand); dates as yyyy/MM/dd'T'HH:mmZ with a +HHMM offset.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {

    private static final DateTimeFormatter API_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd'T'HH:mmZ", Locale.ENGLISH);
    private static final DateTimeFormatter RSS_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    private static final DateTimeFormatter ID_DATE = DateTimeFormatter.ofPattern("yyyy_MM_dd", Locale.ENGLISH);

    /** One edition as computed at start: its id and release from its day offset, its zip from its files. */
    private static final class Edition {
        String id;
        String code;
        Path files;
        ZonedDateTime release;
        Map<String, Object> data;
        byte[] zip;
        int pageCount;
    }

    private final Path data;
    private final ZoneOffset zone;
    private final LocalDate today;
    private final Map<String, Object> newsstand;
    private final List<Object> users;
    private final Map<String, Object> feeds;
    private final Map<String, Edition> editions = new LinkedHashMap<>();
    private final Map<Object, List<Edition>> editionsOf = new IdentityHashMap<>();
    // Kept in the JVM's system properties: each Robolectric sandbox of a test run loads its own copy
    // of this class, and all of them must see what the one running server has recorded.
    private final List<String> collected = shared("standin.collected");
    private final List<Map<String, Object>> registrations = shared("standin.registrations");
    private int attachedPort;
    private HttpServer server;
    private ExecutorService executor;
    private boolean log;

    private StandInServer(Path data) throws IOException {
        this.data = data;
        newsstand = map(Json.parse(read(data.resolve("newsstand.json"))));
        users = list(Json.parse(read(data.resolve("users.json"))));
        feeds = map(Json.parse(read(data.resolve("feeds.json"))));
        zone = ZoneOffset.of(str(newsstand, "utcOffset"));
        today = LocalDate.now(zone);
        for (Object publisher : list(newsstand.get("publishers"))) {
            for (Object publication : list(map(publisher).get("publications"))) {
                String code = str(map(map(publication).get("info")), "code");
                List<Edition> list = new ArrayList<>();
                for (Object item : list(map(publication).get("editions"))) {
                    Edition edition = new Edition();
                    edition.data = map(item);
                    edition.code = code;
                    edition.release = today.minusDays(num(edition.data, "daysAgo")).atStartOfDay(zone);
                    edition.id = code + "_" + edition.release.format(ID_DATE);
                    edition.files = data.resolve("editions").resolve(str(edition.data, "files"));
                    edition.zip = zip(edition);
                    edition.pageCount = pageCount(edition.files.resolve("edition.pdf"));
                    editions.put(edition.id, edition);
                    list.add(edition);
                }
                list.sort(Comparator.comparing((Edition e) -> e.release).reversed());
                editionsOf.put(publication, list);
            }
        }
    }

    // ---- static API for the tests ----

    /** Starts on loopback with the data in stubs/server/data (or the system property standin.data); port 0 picks a free port. */
    public static StandInServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
    }

    public static StandInServer start(int port, Path data) throws IOException {
        StandInServer standIn = new StandInServer(data);
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        standIn.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        standIn.server.setExecutor(standIn.executor);
        standIn.server.createContext("/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    /** The server that this JVM already runs on port, as seen from another test sandbox (another copy of this class). */
    public static StandInServer attach(int port) throws IOException {
        StandInServer standIn = new StandInServer(Paths.get(System.getProperty("standin.data", "stubs/server/data")));
        standIn.attachedPort = port;
        return standIn;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> shared(String key) {
        return (List<T>) System.getProperties().computeIfAbsent(key, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** The address to give the app, with the trailing slash Retrofit needs, e.g. http://127.0.0.1:8080/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server != null ? server.getAddress().getPort() : attachedPort;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The ids of the free (or paid) editions, newest first; ids are <code>_yyyy_MM_dd of their day, so they follow the date. */
    public List<String> editionIds(boolean free) {
        List<Edition> list = new ArrayList<>(editions.values());
        list.sort(Comparator.comparing((Edition e) -> e.release).reversed());
        List<String> ids = new ArrayList<>();
        for (Edition edition : list) {
            if (bool(edition.data, "isFree") == free) ids.add(edition.id);
        }
        return ids;
    }

    /** The analytics bodies POSTed to /collect, oldest first. */
    public List<String> collected() {
        synchronized (collected) {
            return new ArrayList<>(collected);
        }
    }

    /** The bodies POSTed to /teslapushnotification/api/registerDevice that were taken. */
    public List<Map<String, Object>> registrations() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer standIn = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        standIn.log = true;
        System.out.println("Stand-in server on " + standIn.baseUrl() + " with data from " + standIn.data.toAbsolutePath().normalize());
        System.out.println("Editions: " + String.join(", ", standIn.editions.keySet()));
    }

    // ---- routing ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (log) System.out.println(method + " " + path);
            String base = "http://" + (exchange.getRequestHeaders().getFirst("Host") != null
                    ? exchange.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
            Matcher m;
            if (path.startsWith("/api/json/") || path.equals("/teslapushnotification/api/registerDevice") || path.equals("/collect")) {
                if (!method.equals("POST")) {
                    send(exchange, 405, "application/json", Json.write(failure("method_not_allowed", method + " is not taken on " + path)));
                    return;
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (log) System.out.println("  " + body);
                switch (path) {
                    case "/api/json/authentication/v1": json(exchange, login(body)); return;
                    case "/api/json/retrieve_newsstand/v1": json(exchange, newsStand(body, base, false)); return;
                    case "/api/json/retrieve_latest_issue/v1": json(exchange, newsStand(body, base, true)); return;
                    case "/api/json/retrieve_issue/v1": json(exchange, issue(body, base)); return;
                    case "/api/json/retrieve_entitlements/v1": json(exchange, entitlement(body)); return;
                    case "/teslapushnotification/api/registerDevice": json(exchange, registerDevice(body)); return;
                    case "/collect": collected.add(body); send(exchange, 200, "text/plain", ""); return;
                    default: break;
                }
            } else if (method.equals("GET")) {
                if (path.equals("/connect/me")) {
                    connectMe(exchange);
                    return;
                }
                if (path.equals("/collect/received")) {
                    send(exchange, 200, "application/json", Json.write(collected()));
                    return;
                }
                if ((m = Pattern.compile("/editions/([^/]+)\\.zip").matcher(path)).matches() && editions.containsKey(m.group(1))) {
                    send(exchange, 200, "application/zip", editions.get(m.group(1)).zip);
                    return;
                }
                if ((m = Pattern.compile("/covers/([^/]+)_(small|large)\\.png").matcher(path)).matches() && editions.containsKey(m.group(1))) {
                    send(exchange, 200, "image/png", Files.readAllBytes(editions.get(m.group(1)).files.resolve("pagepng/s_1.png")));
                    return;
                }
                if ((m = Pattern.compile("/rss/([^/]+)\\.(xml|html)").matcher(path)).matches() && feeds.containsKey(m.group(1))) {
                    String name = m.group(1);
                    if (m.group(2).equals("xml")) send(exchange, 200, "application/rss+xml; charset=utf-8", rss(name, base));
                    else send(exchange, 200, "text/html; charset=utf-8", feedPage(name, base));
                    return;
                }
                if ((m = Pattern.compile("/rss/([^/]+)/([^/]+)\\.html").matcher(path)).matches() && feeds.containsKey(m.group(1))) {
                    for (Object item : list(map(feeds.get(m.group(1))).get("items"))) {
                        if (str(map(item), "slug").equals(m.group(2))) {
                            send(exchange, 200, "text/html; charset=utf-8", articlePage(map(item)));
                            return;
                        }
                    }
                }
                if (path.startsWith("/files/")) {
                    Path folder = data.resolve("files").toAbsolutePath().normalize();
                    Path file = folder.resolve(path.substring("/files/".length())).normalize();
                    if (file.startsWith(folder) && Files.isRegularFile(file)) {
                        send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
                        return;
                    }
                }
            }
            send(exchange, 404, "application/json", Json.write(failure("not_found", "Nothing is served at " + method + " " + path)));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", Json.write(failure("server", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    // ---- the endpoints ----

    private Map<String, Object> login(String body) {
        Map<String, Object> request = requestObject(body);
        if (request == null) return failure("invalid_request", "The request body is not a JSON object.");
        String username = str(request, "username");
        String password = str(request, "password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return failure("invalid_request", "Username and password are required.");
        }
        Map<String, Object> user = user(username);
        if (user == null || !password.equals(str(user, "password"))) {
            return failure("invalid_grant", "The username or password is incorrect.");
        }
        return obj("customerID", str(user, "customerID"), "email", str(user, "email"), "firstName", str(user, "firstName"),
                "lastName", str(user, "lastName"), "userType", str(user, "userType"));
    }

    private Map<String, Object> newsStand(String body, String base, boolean latestOnly) {
        if (requestObject(body) == null) {
            String message = "The request body is not a JSON object.";
            return obj("retrieve_newsstand_errors", message, "success", false, "error_code", "400", "error_message", message);
        }
        List<Object> publishers = new ArrayList<>();
        for (Object item : list(newsstand.get("publishers"))) {
            Map<String, Object> publisher = map(item);
            List<Object> publications = new ArrayList<>();
            Edition newest = null;
            for (Object publication : list(publisher.get("publications"))) {
                List<Edition> list = editionsOf.get(publication);
                Map<String, Object> info = fill(map(publication).get("info"), base);
                List<Object> sampleIds = new ArrayList<>();
                List<Object> editionList = new ArrayList<>();
                for (Edition edition : list) {
                    if (bool(edition.data, "isFree")) sampleIds.add(edition.id);
                    if (!latestOnly || editionList.isEmpty()) editionList.add(edition(edition, base));
                    if (newest == null || edition.release.isAfter(newest.release)) newest = edition;
                }
                info.put("sampleEditionIDs", sampleIds);
                publications.add(obj("info", info, "editions", editionList));
            }
            Map<String, Object> subscriptions = fill(publisher.get("publicationSubscriptions"), base);
            subscriptions.put("coverURL", newest == null ? "" : cover(newest, base));
            publishers.add(obj("publicationInfo", fill(publisher.get("publicationInfo"), base),
                    "publicationSubscriptions", subscriptions, "publications", publications));
        }
        return obj("appinfo", fill(newsstand.get("appinfo"), base), "publishers", publishers);
    }

    private Map<String, Object> edition(Edition edition, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("editionID", edition.id);
        for (Map.Entry<String, Object> entry : fill(edition.data, base).entrySet()) {
            if (!entry.getKey().equals("files") && !entry.getKey().equals("daysAgo")) out.put(entry.getKey(), entry.getValue());
        }
        out.put("coverURL", cover(edition, base));
        out.put("pageCount", (long) edition.pageCount);
        // megabytes, rounded up to hundredths so a small zip does not show as 0
        out.put("filesize", Math.ceil(edition.zip.length / 1048576.0 * 100) / 100);
        out.put("publicationDate", edition.release.format(API_DATE));
        out.put("releaseDate", edition.release.format(API_DATE));
        return out;
    }

    private Map<String, Object> issue(String body, String base) {
        Map<String, Object> request = requestObject(body);
        if (request == null) return failure("invalid_request", "The request body is not a JSON object.");
        String id = str(request, "editionId");
        if (id == null || id.isEmpty()) return failure("invalid_request", "editionId is required.");
        if (!editions.containsKey(id)) return failure("unknown_edition", "No edition has the id " + id + ".");
        return obj("file", base + "/editions/" + id + ".zip");
    }

    private Map<String, Object> entitlement(String body) {
        Map<String, Object> request = requestObject(body);
        if (request == null) return failure("invalid_request", "The request body is not a JSON object.");
        String userId = str(request, request.containsKey("userId") ? "userId" : "userid");
        if (userId == null || userId.isEmpty()) return failure("invalid_request", "userId is required.");
        Map<String, Object> user = user(userId);
        if (user == null) return failure("unknown_customer", "No customer matches " + userId + ".");
        Map<String, Object> subscription = map(user.get("subscription"));
        if (subscription == null) {
            return obj("message", "No subscription for " + userId, "success", true,
                    "subscription", obj("status", "Inactive", "startDate", "", "endDate", ""));
        }
        ZonedDateTime start = today.minusDays(num(subscription, "startDaysAgo")).atStartOfDay(zone);
        ZonedDateTime end = today.plusDays(num(subscription, "endDaysAhead") + 1).atStartOfDay(zone).minusMinutes(1);
        String status = isActive(user) ? "Active" : "Expired";
        return obj("message", status + " subscription for " + userId, "success", true,
                "subscription", obj("status", status, "startDate", start.format(API_DATE), "endDate", end.format(API_DATE)));
    }

    private Map<String, Object> registerDevice(String body) {
        Map<String, Object> request = requestObject(body);
        String deviceToken = request == null ? null : str(request, "deviceToken");
        if (deviceToken == null || deviceToken.isEmpty()) {
            String message = request == null ? "The request body is not a JSON object." : "deviceToken is required.";
            return obj("success", false, "error_code", "400", "error_message", message, "error", "invalid_request");
        }
        registrations.add(request);
        return obj("success", true);
    }

    private void connectMe(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String token = authorization == null ? "" : authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
        Map<String, Object> user = null;
        for (Object item : users) {
            if (token.equals(str(map(item), "token"))) user = map(item);
        }
        if (user == null) {
            send(exchange, 401, "application/json", Json.write(failure("invalid_token", "The access token is missing or unknown.")));
            return;
        }
        List<String> codes = new ArrayList<>();
        if (isActive(user)) {
            for (Object code : list(map(user.get("subscription")).get("publications"))) codes.add((String) code);
        }
        json(exchange, obj("sub", str(user, "customerID"), "email", str(user, "email"), "email_verified", true,
                "family_name", str(user, "lastName"), "given_name", str(user, "firstName"),
                "name", str(user, "firstName") + " " + str(user, "lastName"),
                "updated_at", ZonedDateTime.now(zone).toEpochSecond(),
                "registered", today.minusDays(num(user, "registeredDaysAgo")).atStartOfDay(zone).format(API_DATE),
                "swm:subscription:entitlements", String.join(",", codes),
                "swm:subscription:occupant_id", str(user, "occupantId")));
    }

    private String rss(String name, String base) {
        Map<String, Object> feed = map(feeds.get(name));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss");
        Map<String, Object> attributes = map(feed.get("rssAttributes"));
        if (attributes != null) {
            for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                xml.append(' ').append(entry.getKey()).append("=\"").append(xmlText(String.valueOf(entry.getValue()))).append('"');
            }
        }
        xml.append(" xmlns:content=\"http://purl.org/rss/1.0/modules/content/\">\n<channel>\n");
        element(xml, "title", str(feed, "title"));
        element(xml, "link", base + "/rss/" + name + ".html");
        element(xml, "description", str(feed, "description"));
        element(xml, "language", str(feed, "language"));
        ZonedDateTime now = ZonedDateTime.now(zone);
        for (Object value : list(feed.get("items"))) {
            Map<String, Object> item = map(value);
            String link = base + "/rss/" + name + "/" + str(item, "slug") + ".html";
            xml.append("<item>\n");
            element(xml, "title", str(item, "title"));
            element(xml, "link", link);
            element(xml, "description", str(item, "description"));
            element(xml, "content:encoded", str(item, "content"));
            element(xml, "pubDate", now.minusMinutes(num(item, "minutesAgo")).format(RSS_DATE));
            element(xml, "guid", link);
            xml.append("</item>\n");
        }
        return xml.append("</channel>\n</rss>\n").toString();
    }

    private String feedPage(String name, String base) {
        Map<String, Object> feed = map(feeds.get(name));
        StringBuilder html = new StringBuilder("<html><head><title>").append(xmlText(str(feed, "title")))
                .append("</title></head><body><h1>").append(xmlText(str(feed, "title"))).append("</h1><ul>");
        for (Object value : list(feed.get("items"))) {
            Map<String, Object> item = map(value);
            html.append("<li><a href=\"").append(base).append("/rss/").append(name).append('/').append(str(item, "slug"))
                    .append(".html\">").append(xmlText(str(item, "title"))).append("</a></li>");
        }
        return html.append("</ul></body></html>\n").toString();
    }

    private static String articlePage(Map<String, Object> item) {
        return "<html><head><title>" + xmlText(str(item, "title")) + "</title></head><body><h1>" + xmlText(str(item, "title"))
                + "</h1><p><em>" + xmlText(str(item, "description")) + "</em></p>" + str(item, "content") + "</body></html>\n";
    }

    // ---- helpers over the data ----

    private Map<String, Object> user(String key) {
        for (Object item : users) {
            Map<String, Object> user = map(item);
            if (key.equalsIgnoreCase(str(user, "username")) || key.equalsIgnoreCase(str(user, "email"))
                    || key.equals(str(user, "customerID"))) {
                return user;
            }
        }
        return null;
    }

    private boolean isActive(Map<String, Object> user) {
        Map<String, Object> subscription = map(user.get("subscription"));
        if (subscription == null) return false;
        LocalDate start = today.minusDays(num(subscription, "startDaysAgo"));
        LocalDate end = today.plusDays(num(subscription, "endDaysAhead"));
        return !today.isBefore(start) && !today.isAfter(end);
    }

    private static String cover(Edition edition, String base) {
        return base + "/covers/" + edition.id + "_small.png";
    }

    /** A copy of a data object with "{base}" in its strings replaced by this server's address. */
    private static Map<String, Object> fill(Object value, String base) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map(value).entrySet()) {
            Object v = entry.getValue();
            if (v instanceof String) v = ((String) v).replace("{base}", base);
            else if (v instanceof Map) v = fill(v, base);
            out.put(entry.getKey(), v);
        }
        return out;
    }

    /** The edition's zip as DownloadUtil unzips it: <id>/<id>.pdf, <id>/<id>.sqlite and <id>/pagepng/s_N.png. */
    private static byte[] zip(Edition edition) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> pages = Files.list(edition.files.resolve("pagepng"))) {
            String id = edition.id;
            addEntry(zip, id + "/" + id + ".pdf", edition.files.resolve("edition.pdf"));
            addEntry(zip, id + "/" + id + ".sqlite", edition.files.resolve("edition.sqlite"));
            for (Path page : (Iterable<Path>) pages.sorted()::iterator) {
                addEntry(zip, id + "/pagepng/" + page.getFileName(), page);
            }
        }
        return bytes.toByteArray();
    }

    private static void addEntry(ZipOutputStream zip, String name, Path file) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(Files.readAllBytes(file));
        zip.closeEntry();
    }

    /** Counts the page objects of a PDF (/Type /Page, not /Pages). */
    private static int pageCount(Path pdf) throws IOException {
        Matcher m = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(new String(Files.readAllBytes(pdf), StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) count++;
        return count;
    }

    private static Map<String, Object> requestObject(String body) {
        try {
            Object value = Json.parse(body);
            return value instanceof Map ? map(value) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Map<String, Object> failure(String error, String description) {
        return obj("success", false, "error", error, "errorDescription", description);
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value == null ? Collections.emptyList() : (List<Object>) value;
    }

    private static String str(Map<String, Object> object, String key) {
        Object value = object.get(key);
        return value == null ? null : String.valueOf(value);
    }

    private static long num(Map<String, Object> object, String key) {
        Object value = object.get(key);
        return value == null ? 0 : ((Number) value).longValue();
    }

    private static boolean bool(Map<String, Object> object, String key) {
        return Boolean.TRUE.equals(object.get(key));
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void element(StringBuilder xml, String name, String text) {
        xml.append('<').append(name).append('>').append(xmlText(text)).append("</").append(name).append(">\n");
    }

    private static String xmlText(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    // ---- HTTP ----

    /** Sends a JSON answer with 200. A success body must have no key holding "error", which the app would parse as its error model. */
    private static void json(HttpExchange exchange, Map<String, Object> answer) throws IOException {
        String body = Json.write(answer);
        boolean failure = Boolean.FALSE.equals(answer.get("success"));
        if (!failure && answer.keySet().stream().anyMatch(key -> key.toLowerCase(Locale.ROOT).contains("error"))) {
            throw new IllegalStateException("a success body has a key holding \"error\": " + body);
        }
        send(exchange, 200, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---- a small JSON reader and writer (objects keep their key order) ----

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.space();
            if (json.i != text.length()) throw json.fail("trailing text");
            return value;
        }

        private Object value() {
            space();
            if (i >= s.length()) throw fail("end of text");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> object = new LinkedHashMap<>();
                i++;
                space();
                if (peek('}')) return object;
                do {
                    space();
                    String key = string();
                    space();
                    expect(':');
                    object.put(key, value());
                    space();
                } while (peek(','));
                expect('}');
                return object;
            }
            if (c == '[') {
                List<Object> array = new ArrayList<>();
                i++;
                space();
                if (peek(']')) return array;
                do {
                    array.add(value());
                    space();
                } while (peek(','));
                expect(']');
                return array;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            try {
                return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
            } catch (NumberFormatException e) {
                throw fail("a value");
            }
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return out.toString();
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (i >= s.length()) break;
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw fail("four hex digits");
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: out.append(e);
                }
            }
            throw fail("closing quote");
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw fail("'" + c + "'");
        }

        private IllegalArgumentException fail(String expected) {
            return new IllegalArgumentException("JSON: expected " + expected + " at " + i);
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null || value instanceof Boolean || value instanceof Number) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                String comma = "";
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    out.append(comma);
                    write(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                    comma = ",";
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                String comma = "";
                for (Object item : (List<?>) value) {
                    out.append(comma);
                    write(item, out);
                    comma = ",";
                }
                out.append(']');
            } else {
                out.append('"');
                for (char c : value.toString().toCharArray()) {
                    if (c == '"' || c == '\\') out.append('\\').append(c);
                    else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
                    else out.append(c);
                }
                out.append('"');
            }
        }
    }
}
