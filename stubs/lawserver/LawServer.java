/*
 * Stand-in for the app's server (the hosts behind law_page/api/...), which can't be had here:
 * a small HTTP server on this machine that answers the app's calls from its own data
 * (data/server.json) and keeps each user's state in memory while it runs.
 * Start: java -cp ... lawserver.LawServer [port]   (default 18080; the app's base URL comes from
 * the system property law.server.url, default http://127.0.0.1:18080/).
 */
package lawserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LawServer {

    public static final int DEFAULT_PORT = 18080;

    private final ServerData data;
    private final Users users;
    private HttpServer server;
    private ExecutorService executor;

    /** Reads the data from ServerData.defaultFile(). */
    public LawServer() throws IOException {
        this(ServerData.defaultFile());
    }

    public LawServer(Path dataFile) throws IOException {
        data = ServerData.read(dataFile);
        users = new Users(data);
    }

    /**
     * The areas the server answers. Each area registers its own paths; a new area is one more
     * entry here.
     */
    private List<Area> areas() {
        return List.of(
                new ConfigApi(data),
                new UserApi(users),
                new VipApi(data, users),
                new CpwsApi(users),
                new GuideApi(data),
                new DishonestApi(users),
                new HomeApi(data),
                new OtherApi(users),
                new LawApi(users),
                new CaseApi(data, users),
                new AiApi(users));
    }

    /** Starts on 127.0.0.1:port; port 0 takes a free port. Returns this. */
    public synchronized LawServer start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        Router router = new Router();
        for (Area area : areas()) {
            area.register(router);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** The base URL of the running server, e.g. http://127.0.0.1:18080/ . */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        LawServer lawServer = new LawServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(lawServer::stop));
        System.out.println("Law server stand-in at " + lawServer.url());
    }
}
