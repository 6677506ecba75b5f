// Starts the stand-ins for everything outside the app that it talks to, on 127.0.0.1:
// one HTTP server (value for -Dcwedding.servers) serving the CWedding API (/api/v2/open/android/zh-Hant/),
// the account API (/api/v2/open/android/zh-Hnat/), Google's token exchange (/token), the background
// removal service (/v1/segment) and the files they hand out (/files/...); and one TCP server standing in
// for the Wi-Fi photo printer.
// State is in memory, seeded from stubs/server/seed.json (relative to the working directory).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandIn {
    static final Path DEFAULT_SEED = Paths.get("stubs", "server", "seed.json");

    private final State state = new State();
    private final HttpServer http;
    private final ExecutorService executor;
    private final PrinterStandIn printer;
    private final CweddingApiStandIn cwedding;

    private StandIn(int httpPort, int printerPort, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), httpPort), 0);
        try {
            state.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
            Seed.load(state, seed);
            printer = new PrinterStandIn(printerPort, state.printerPaper);
        } catch (IOException | RuntimeException e) {
            http.stop(0); // release the port
            throw e;
        }
        cwedding = new CweddingApiStandIn(state);
        http.createContext(CweddingApiStandIn.PREFIX, cwedding);
        http.createContext(AccountApiStandIn.PREFIX, new AccountApiStandIn(state));
        http.createContext("/token", new GoogleTokenStandIn(state));
        http.createContext("/v1/segment", new SegmentStandIn(state));
        http.createContext("/files/", this::serveFile);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
    }

    /** Starts on 127.0.0.1 with ephemeral HTTP and printer ports, seeded from stubs/server/seed.json. */
    public static StandIn start() throws IOException {
        return new StandIn(0, 0, DEFAULT_SEED);
    }

    /** "http://127.0.0.1:<port>", the value for -Dcwedding.servers. */
    public String url() {
        return state.baseUrl;
    }

    /** The printer's TCP port on 127.0.0.1 (what a person types into the app's Wi-Fi print setting). */
    public int printerPort() {
        return printer.port();
    }

    public void stop() {
        printer.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    // ------------------------------------------------------------------ what a person sees outside the app

    /** The last verification code sent to this e-mail / cellphone (register code or password-reset code), or null. */
    public String lastCodeSentTo(String username) {
        synchronized (state) {
            return state.outbox.get(State.outboxKey(username));
        }
    }

    /** The text shown in the most recent captcha image, or null. */
    public String lastCaptchaAnswer() {
        synchronized (state) {
            return state.lastCaptchaId == null ? null : state.captchas.get(state.lastCaptchaId);
        }
    }

    /** The text shown in the captcha image with this id (until it has been checked once), or null. */
    public String captchaAnswer(String captchaID) {
        synchronized (state) {
            return state.captchas.get(captchaID);
        }
    }

    /** Whether this password logs in the account named by e-mail (or cellphone). */
    public boolean passwordMatches(String account, String password) {
        synchronized (state) {
            State.Account a = state.byUsername(account, null);
            return a != null && a.password != null && a.password.equals(password);
        }
    }

    /** Orders the Wi-Fi printer printed: photostickerID, frameID, copies, photo, photoThumb, width, height, time. */
    public List<Map<String, String>> printerOrders() {
        return printer.orders();
    }

    /** Puts this many sheets of paper in the Wi-Fi printer; answers how many it had. */
    public int loadPrinterPaper(int sheets) {
        return printer.loadPaper(sheets);
    }

    /** Cloud print jobs received: requestID, applicationID, photostickerID, photo, copies, account, ostype, version, model, time. */
    public List<Map<String, String>> cloudPrintJobs() {
        synchronized (state) {
            return copy(state.cloudPrints);
        }
    }

    /** Reports sent from the contact screen: system, mode, questionType, email, content, account, time. */
    public List<Map<String, String>> reports() {
        synchronized (state) {
            return copy(state.reports);
        }
    }

    /** The Google user id (GoogleSignInAccount.id) that the /token stand-in gives to a code naming this e-mail. */
    public static String googleIdFor(String email) {
        return GoogleTokenStandIn.googleIdFor(email);
    }

    private static List<Map<String, String>> copy(List<Map<String, String>> list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> m : list) out.add(new LinkedHashMap<>(m));
        return out;
    }

    // ------------------------------------------------------------------ files and other paths

    private void serveFile(HttpExchange ex) throws IOException {
        Http.guard(ex, () -> {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] bytes;
            synchronized (state) {
                bytes = state.files.get(name);
            }
            if (bytes == null) throw new Http.ApiError(404, "No file " + name);
            Http.send(ex, 200, Images.contentType(name), bytes);
        });
    }

    /** Starts on the given HTTP port (default 18080) and printer port (default 6668, the app's), prints url(), blocks. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int printerPort = args.length > 1 ? Integer.parseInt(args[1]) : 6668;
        Path seed = args.length > 2 ? Paths.get(args[2]) : DEFAULT_SEED;
        StandIn standIn = new StandIn(port, printerPort, seed);
        System.out.println(standIn.url());
        System.out.println("printer 127.0.0.1:" + standIn.printerPort());
        Thread.currentThread().join();
    }
}
