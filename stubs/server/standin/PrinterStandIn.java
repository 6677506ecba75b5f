// Stands in for the Wi-Fi photo printer (a device on the LAN, TCP). The app connects, writes one JSON
// line and reads until the printer closes the connection. Lines it sends:
//   {"echo":"test"}                                              connection test (setting screen)
//   {"photostickerID","frameID","num":"<n>","photo","photoThumb"}  print n copies; n = 0 asks the status
// The printer answers one JSON line {status, code, descipt, error} and closes. The app counts an answer
// containing "success" as success (shows descipt) and one containing "fail" as failure (shows
// status/code/error), so failure answers never contain the word "success".
// Printing downloads the photo (it must be a picture) and uses one sheet of paper per copy.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PrinterStandIn {
    private final ServerSocket server;
    private final List<Map<String, String>> orders = new ArrayList<>();
    private int paper;
    private volatile boolean running = true;

    PrinterStandIn(int port, int paper) throws IOException {
        this.paper = paper;
        this.server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "printer-standin");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    synchronized int loadPaper(int sheets) {
        int before = paper;
        paper = sheets;
        return before;
    }

    synchronized List<Map<String, String>> orders() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> o : orders) copy.add(new LinkedHashMap<>(o));
        return copy;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "printer-standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket sock = socket) {
            sock.setSoTimeout(10_000);
            BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            JsonObject answer = answer(line);
            OutputStream out = sock.getOutputStream();
            out.write((Http.GSON.toJson(answer) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException ignored) {
            // the app gave up (its 10 s watchdog) or never wrote a line
        }
    }

    private static JsonObject reply(boolean ok, String code, String descipt, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "success" : "fail");
        o.addProperty("code", code);
        o.addProperty("descipt", descipt);
        o.addProperty("error", error);
        return o;
    }

    private JsonObject answer(String line) {
        JsonObject request;
        try {
            request = JsonParser.parseString(line == null ? "" : line).getAsJsonObject();
        } catch (RuntimeException e) {
            return reply(false, "400", "", "Unreadable request");
        }
        if (request.has("echo")) {
            synchronized (this) {
                return reply(true, "200", "Printer connected, " + paper + " sheet(s) of paper left", "");
            }
        }
        String id = text(request, "photostickerID");
        String photo = text(request, "photo");
        int num;
        try {
            num = Integer.parseInt(text(request, "num"));
        } catch (NumberFormatException e) {
            return reply(false, "400", "", "num must be a number of copies");
        }
        if (id.isEmpty()) return reply(false, "400", "", "photostickerID missing");
        if (num < 0) return reply(false, "400", "", "num must be 0 or more");
        if (num == 0) { // status query
            synchronized (this) {
                int printed = 0;
                for (Map<String, String> o : orders) if (id.equals(o.get("photostickerID"))) printed += Integer.parseInt(o.get("copies"));
                return reply(true, "200", "Sticker " + id + ": " + printed + " cop" + (printed == 1 ? "y" : "ies")
                        + " printed. Paper left: " + paper + " sheet(s)", "");
            }
        }
        int[] size = fetchPictureSize(photo);
        if (size == null) return reply(false, "404", "", "Cannot download the photo to print");
        synchronized (this) {
            if (num > paper) return reply(false, "507", "", "Out of paper: " + paper + " sheet(s) left, " + num + " asked");
            paper -= num;
            Map<String, String> order = new LinkedHashMap<>();
            order.put("photostickerID", id);
            order.put("frameID", text(request, "frameID"));
            order.put("copies", String.valueOf(num));
            order.put("photo", photo);
            order.put("photoThumb", text(request, "photoThumb"));
            order.put("width", String.valueOf(size[0]));
            order.put("height", String.valueOf(size[1]));
            order.put("time", State.now());
            orders.add(order);
            return reply(true, "200", "Printing " + num + " cop" + (num == 1 ? "y" : "ies") + " of sticker " + id
                    + ". Paper left: " + paper + " sheet(s)", "");
        }
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString().trim() : "";
    }

    private static int[] fetchPictureSize(String url) {
        if (url.isEmpty()) return null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(4000);
            c.setReadTimeout(4000);
            if (c.getResponseCode() != 200) return null;
            byte[] bytes;
            try (InputStream in = c.getInputStream()) {
                bytes = in.readAllBytes();
            }
            java.awt.image.BufferedImage img = Images.decode(bytes);
            return img == null ? null : new int[]{img.getWidth(), img.getHeight()};
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
