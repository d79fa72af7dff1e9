/*
 * Stand-in for the text web API's server, which cannot be reached from here. It serves the
 * sentences of tianxing/words.txt on this machine, in the reply form RequestAPIUtil reads:
 *   GET /{category}/index?num=N -> {"code":200,"msg":"success","result":{"list":[{"content":"..."}]}}
 * N sentences a request, going on where the last request of that category stopped (and round again).
 * An unknown category answers {"code":250,"msg":"..."}.
 * Run: java app/stubs/com/chenwenlv/module_tianxing/server/TextApiServer.java [port] [words file]
 */
package com.chenwenlv.module_tianxing.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextApiServer {
  private static final Pattern PATH = Pattern.compile("^/([A-Za-z]+)/index$");
  private static final Pattern NUM = Pattern.compile("(?:^|&)num=(\\d+)");

  private final Map<String, List<String>> words = new HashMap<>();
  private final Map<String, Integer> next = new HashMap<>();
  private final HttpServer server;

  private TextApiServer(int port, Path wordsFile) throws IOException {
    for (String line : Files.readAllLines(wordsFile, StandardCharsets.UTF_8)) {
      int tab = line.indexOf('\t');
      if (line.startsWith("#") || tab < 0) {
        continue;
      }
      words.computeIfAbsent(line.substring(0, tab), k -> new ArrayList<>()).add(line.substring(tab + 1));
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  /** Starts serving on localhost; port 0 takes a free one. */
  public static TextApiServer start(int port, Path wordsFile) throws IOException {
    TextApiServer textApi = new TextApiServer(port, wordsFile);
    textApi.server.start();
    return textApi;
  }

  /** The address to give RequestAPIUtil, ending with a slash. */
  public String baseUrl() {
    return "http://localhost:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  private synchronized String reply(String path, String query) {
    Matcher category = PATH.matcher(path);
    List<String> list = category.matches() ? words.get(category.group(1)) : null;
    if (list == null) {
      return "{\"code\":250,\"msg\":\"unknown category\"}";
    }
    Matcher num = NUM.matcher(query == null ? "" : query);
    int count = num.find() ? Integer.parseInt(num.group(1)) : 1;
    int start = next.getOrDefault(category.group(1), 0);
    StringBuilder json = new StringBuilder("{\"code\":200,\"msg\":\"success\",\"result\":{\"list\":[");
    for (int i = 0; i < count; i++) {
      json.append(i == 0 ? "" : ",").append("{\"content\":\"").append(escape(list.get((start + i) % list.size()))).append("\"}");
    }
    next.put(category.group(1), (start + count) % list.size());
    return json.append("]}}").toString();
  }

  private static String escape(String text) {
    return text.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  private void handle(HttpExchange exchange) throws IOException {
    byte[] body = reply(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery())
        .getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
    Path file = Paths.get(args.length > 1 ? args[1] : "app/stubs/tianxing/words.txt");
    System.out.println("Text API stand-in at " + start(port, file).baseUrl());
  }
}
