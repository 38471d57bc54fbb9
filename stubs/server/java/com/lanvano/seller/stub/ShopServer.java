// Stand-in for the shop's server (its mobile API, index.php?act=A&op=B): answers each act/op with the JSON file data/A/B.json.
package com.lanvano.seller.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on a loopback port and answers {@code index.php?act=A&op=B} (op "index" when absent)
 * with the file {@code A/B.json} of its data folder, whatever the method and fields; a request
 * with no file gets {@code {"code":404,"datas":{"error":...}}}. Each request is printed to stdout
 * with its query and form fields. It checks no password or key.
 */
public class ShopServer {

    public static final String DEFAULT_DATA = "stubs/server/data";

    private final int port;
    private final File dataDir;
    private HttpServer server;
    private ExecutorService executor;

    /**
     * @param port    the loopback port, 0 for any free one
     * @param dataDir the folder of act/op.json files
     */
    public ShopServer(int port, File dataDir) {
        this.port = port;
        this.dataDir = dataDir;
    }

    public ShopServer(int port) {
        this(port, new File(DEFAULT_DATA));
    }

    public synchronized ShopServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    /**
     * The base URL that the app's API paths (index.php?...) are resolved against.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Map<String, String> fields = readFields(exchange);
            String act = query.containsKey("act") ? query.get("act") : fields.get("act");
            String op = query.containsKey("op") ? query.get("op") : fields.get("op");
            if (op == null || op.isEmpty()) {
                op = "index";
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + " act=" + act + " op=" + op + " query=" + query + " fields=" + fields);

            File file = act == null ? null : new File(new File(dataDir, act), op + ".json");
            byte[] body;
            if (file != null && isSafeName(act) && isSafeName(op) && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                String error = ("no data for act=" + act + "&op=" + op).replace("\\", "\\\\").replace("\"", "\\\"");
                body = ("{\"code\":404,\"datas\":{\"error\":\"" + error + "\"}}").getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } finally {
            exchange.close();
        }
    }

    private static boolean isSafeName(String name) {
        return name.matches("[A-Za-z0-9_]+");
    }

    /**
     * The body's fields: url-encoded form fields, or multipart parts (a file part is shown as
     * its file name and size).
     */
    private static Map<String, String> readFields(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) {
            return new LinkedHashMap<>();
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }
        if (type.startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) {
                String boundary = type.substring(b + "boundary=".length()).replace("\"", "");
                return parseMultipart(body, boundary);
            }
        }
        Map<String, String> raw = new LinkedHashMap<>();
        raw.put("(body)", new String(body, StandardCharsets.UTF_8));
        return raw;
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return fields;
    }

    private static Map<String, String> parseMultipart(byte[] body, String boundary) {
        Map<String, String> fields = new LinkedHashMap<>();
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : splitParts(text, delimiter)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null) {
                fields.put(name, "(file " + fileName + ", " + content.length() + " bytes)");
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static List<String> splitParts(String text, String delimiter) {
        List<String> parts = new ArrayList<>();
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int from = start + delimiter.length();
            if (text.startsWith("--", from)) {
                break;
            }
            if (text.startsWith("\r\n", from)) {
                from += 2;
            }
            int next = text.indexOf("\r\n" + delimiter, from);
            if (next < 0) {
                break;
            }
            parts.add(text.substring(from, next + 2));
            start = next + 2;
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + key + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int from = i + marker.length();
        int end = headers.indexOf('"', from);
        return end < 0 ? null : headers.substring(from, end);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Runs the stand-in alone: {@code ShopServer [port [dataDir]]}; port 0 or none takes any free
     * port. It runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : DEFAULT_DATA);
        ShopServer server = new ShopServer(port, data).start();
        System.out.println("Shop stand-in at " + server.url() + " serving " + data.getAbsolutePath());
    }
}
