/*
 * Runs the response writer behind a real HTTP server, so a test can check headers, encoding and
 * body over the wire. start hands back a running server that the caller must stop.
 */
package com.sydadex.web.rest.example;

import com.sydadex.web.rest.server.GagaResponse;

import java.io.IOException;
import java.net.InetSocketAddress;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Example caller: a servlet on embedded Jetty that answers GET with GagaResponse.write, taking
 * status and message from the request's parameters.
 */
public class GagaExampleServer extends HttpServlet {

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // A missing or non-numeric status parameter makes parseInt throw NumberFormatException.
        int status = Integer.parseInt(request.getParameter("status"));
        GagaResponse.write(response, status, request.getParameter("message"));
    }

    /**
     * Starts Jetty on localhost with this servlet at the root; port 0 takes a free port.
     */
    public static Server start(int port) throws Exception {
        Server server = new Server(new InetSocketAddress("localhost", port));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(GagaExampleServer.class, "/");
        server.setHandler(context);
        // Returns once Jetty is listening, so the bound port can be read from the server.
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        // join blocks until the server stops, keeping main alive.
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
    }
}
