// Stand-in for the connectivity check's server (https://connectivity.example/), which cannot be
// reached here. The build points that name at 127.0.0.1 (jdk.net.hosts.file) and makes the
// keystore this server presents (standin.keystore); GET / answers 200.
package connectivity;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ConnectivityStandIn {

    private static HttpsServer server;

    private ConnectivityStandIn() {
    }

    /** Starts listening on 127.0.0.1:443, unless already listening. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", exchange -> {
            boolean root = "GET".equals(exchange.getRequestMethod()) && "/".equals(exchange.getRequestURI().getPath());
            byte[] body = (root ? "ok" : "not found").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(root ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        https.start();
        server = https;
    }

    /** Stops listening: a check made afterwards is refused. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
