/*
 * Serves a "Welcome" page from an embedded Jetty server on port 8080, letting Activation.expire
 * answer first.
 */
package talnevan;

import java.io.IOException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class Example extends HttpServlet {
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException {
        // Returning on true keeps the welcome text from following the expiry notice that expire
        // writes.
        if (Activation.expire(req, res)) return;
        res.getWriter().print("Welcome");
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(8080);
        // SESSIONS turns on the session support that expire uses through req.getSession().
        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
        ctx.addServlet(Example.class, "/");
        server.setHandler(ctx);
        server.start();
        server.join();
    }
}
