/*
 * Replacement for the trends service that TrendCountries asks, which can't be reached here. It
 * answers GET /api/terms/ with the JSON file it is started with (an object of country keys to
 * arrays of terms), also when it is asked as an HTTP proxy, with the absolute URL in the request
 * line; so the app reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 *
 * java -cp target/classes trends.TrendsServer <port> <terms.json>
 */
package trends;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class TrendsServer {

    private final HttpServer server;

    /** Serves the file's terms on the loopback address; port 0 takes a free one. */
    public TrendsServer(int port, Path terms) throws IOException {
        final byte[] body = Files.readAllBytes(terms);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && "/api/terms/".equals(exchange.getRequestURI().getPath());
            reply(exchange, found ? 200 : 404, found ? body : new byte[0]);
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        TrendsServer server = new TrendsServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("trends server on 127.0.0.1:" + server.getPort());
    }
}
