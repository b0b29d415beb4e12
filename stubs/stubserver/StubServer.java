/*
 * Serves HTTP on the loopback address from one static running instance: a daemon acceptor thread
 * hands each connection to a cached worker pool, and each worker reads a single request (request
 * line, lower-cased headers, a body sized by Content-Length or sent chunked), passes it to
 * BackendApi, writes the status line with its reason phrase and the body, then closes the socket.
 * Calling start stops any running server first and builds a new BackendStore, so data from an
 * earlier run is lost. Calling hostAndPort, baseUrl or store before start throws
 * IllegalStateException.
 */
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for the app's own REST backend (the host behind the hostname_live / hostname_test
 * strings), which cannot be had. A small HTTP/1.1 server on the loopback address that serves the
 * api/v0 and api/v1 paths the app's request classes call (see BackendApi), keeping all data in
 * memory (BackendStore).
 *
 * Start: {@code String baseUrl = StubServer.start(seedFileOrNull);} gives "http://127.0.0.1:PORT"
 * on a free port; {@link #hostAndPort()} gives "127.0.0.1:PORT" for the test-server setting.
 * Stop: {@code StubServer.stop();}. From the command line: {@code java stubserver.StubServer
 * [seed.json] [port]} prints the base URL and serves until killed.
 *
 * A plain socket server rather than com.sun.net.httpserver: the app reads the HTTP reason phrase
 * as the status message (sign-up looks for "already in use" in it), and HttpServer cannot set it.
 */
public final class StubServer {

    private static StubServer running;

    private final ServerSocket serverSocket;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final BackendApi api;
    private volatile boolean stopped;

    private StubServer(int port, BackendApi api) throws IOException {
        this.api = api;
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "stubserver-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts the server on a free loopback port, with data from the seed file (or none).
     *
     * @return the base URL, e.g. "http://127.0.0.1:40123"
     */
    public static synchronized String start(String seedFileOrNull) throws IOException {
        return start(seedFileOrNull, 0);
    }

    public static synchronized String start(String seedFileOrNull, int port) throws IOException {
        stop();
        BackendStore store = new BackendStore();
        if (seedFileOrNull != null) {
            store.loadSeed(new File(seedFileOrNull));
        }
        running = new StubServer(port, new BackendApi(store));
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.stopped = true;
            try {
                running.serverSocket.close();
            } catch (IOException ignored) {
            }
            running.workers.shutdownNow();
            running = null;
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /** "127.0.0.1:PORT" of the running server. */
    public static synchronized String hostAndPort() {
        if (running == null) {
            throw new IllegalStateException("stub server not started");
        }
        return "127.0.0.1:" + running.serverSocket.getLocalPort();
    }

    public static synchronized String baseUrl() {
        return "http://" + hostAndPort();
    }

    /** The data of the running server, for a test to read back what the app sent. */
    public static synchronized BackendStore store() {
        if (running == null) {
            throw new IllegalStateException("stub server not started");
        }
        return running.api.store;
    }

    public static void main(String[] args) throws Exception {
        String seed = args.length > 0 ? args[0] : null;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        System.out.println(start(seed, port));
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!stopped) {
            final Socket socket;
            try {
                socket = serverSocket.accept();
            } catch (IOException e) {
                if (stopped) {
                    return;
                }
                continue;
            }
            workers.execute(new Runnable() {
                @Override
                public void run() {
                    serve(socket);
                }
            });
        }
    }

    /** One request per connection; the answer closes it. */
    private void serve(Socket socket) {
        try {
            socket.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            BackendApi.Request request = readRequest(in);
            if (request == null) {
                return;
            }
            BackendApi.Response response;
            try {
                response = api.handle(request);
            } catch (RuntimeException e) {
                e.printStackTrace();
                response = api.error(request, 500, "Internal server error: " + e);
            }
            writeResponse(socket.getOutputStream(), response);
        } catch (SocketException ignored) {
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static BackendApi.Request readRequest(InputStream in) throws IOException {
        String requestLine = readLine(in);
        if (requestLine == null || requestLine.isEmpty()) {
            return null;
        }
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            return null;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ENGLISH), line.substring(colon + 1).trim());
            }
        }
        byte[] body;
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            body = readChunked(in);
        } else if (headers.containsKey("content-length")) {
            body = readFully(in, Integer.parseInt(headers.get("content-length")));
        } else {
            body = new byte[0];
        }

        String target = parts[1];
        // A proxy-style absolute target keeps only its path and query.
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            int slash = target.indexOf('/', scheme + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        String rawPath = target;
        String rawQuery = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            rawPath = target.substring(0, q);
            rawQuery = target.substring(q + 1);
        }
        return new BackendApi.Request(parts[0].toUpperCase(Locale.ENGLISH), decode(rawPath), parseQuery(rawQuery), headers, body);
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = query.get(key);
            if (values == null) {
                values = new ArrayList<>();
                query.put(key, values);
            }
            values.add(value);
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                buf.write(c);
            }
        }
        if (c == -1 && buf.size() == 0) {
            return null;
        }
        return new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(data, read, length - read);
            if (n < 0) {
                throw new IOException("body ended early");
            }
            read += n;
        }
        return data;
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        while (true) {
            String sizeLine = readLine(in);
            if (sizeLine == null) {
                break;
            }
            int semi = sizeLine.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? sizeLine : sizeLine.substring(0, semi)).trim(), 16);
            if (size == 0) {
                // Trailer lines up to the blank line.
                String trailer;
                while ((trailer = readLine(in)) != null && !trailer.isEmpty()) {
                }
                break;
            }
            body.write(readFully(in, size));
            readLine(in);
        }
        return body.toByteArray();
    }

    private static void writeResponse(OutputStream out, BackendApi.Response response) throws IOException {
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        String reason = response.message.replace('\r', ' ').replace('\n', ' ');
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(response.status).append(' ').append(reason).append("\r\n");
        head.append("Content-Type: ").append(response.contentType).append("\r\n");
        head.append("Content-Length: ").append(body.length).append("\r\n");
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
