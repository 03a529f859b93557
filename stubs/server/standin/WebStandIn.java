/*
 * Stand-in for the three web sites the folk-reading screens fetch from (lichvansu.wap.vn,
 * vansu.net, chonngaytot.com), which can't be reached here. Used as an HTTP proxy, it answers the
 * addresses the app builds with a page of the shape that screen's handler reads (the same div,
 * form and img elements), whose title and text restate the inputs read from the address and say
 * that it is the stand-in's page. It invents no readings. Anything else gets a 404.
 * Alone: java stubs/server/standin/WebStandIn.java 8080
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebStandIn {
	private static final String LVS = "lichvansu.wap.vn", VS = "vansu.net", CNT = "chonngaytot.com";
	private static final String DATE = "(\\d{1,2}-\\d{1,2}-\\d{4})", YEAR = "(\\d{4})", SEX = "(nam|n[uữ])";
	private static final String CANCHI = "([\\p{L}\\p{M}]+-[\\p{L}\\p{M}]+)";

	private record Route(String host, Pattern path, int shape, Function<Matcher, String> title) {
	}

	private static Route route(String host, String path, int shape, Function<Matcher, String> title) {
		return new Route(host, Pattern.compile(path, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE), shape, title);
	}

	// Shapes: 0 contentTitle + tuvi (lichvansu), 1 body-boi-ngay-sinh-theo-bai (vansu), 2 form page (chonngaytot).
	private static final List<Route> ROUTES = List.of(
		route(LVS, "/xem-boi-so-dien-thoai-" + SEX + "-" + DATE + "-(\\+?\\d+)\\.html", 0,
			m -> "Xem bói số điện thoại " + g(m, 3) + " — " + sex(m, 1) + ", sinh ngày " + g(m, 2)),
		route(LVS, "/xem-boi-ngay-sinh-" + DATE + "\\.html", 0, m -> "Xem bói ngày sinh " + g(m, 1)),
		route(LVS, "/chon-nam-sinh-con-tuoi-bo-" + YEAR + "-tuoi-me-" + YEAR + "-tuoi-con-" + YEAR + "\\.html", 0,
			m -> "Chọn năm sinh con — bố sinh năm " + g(m, 1) + ", mẹ sinh năm " + g(m, 2) + ", con sinh năm " + g(m, 3)),
		route(LVS, "/xem-tu-vi-tron-doi-" + SEX + "-gioi-tuoi-" + CANCHI + "\\.html", 0,
			m -> "Xem tử vi trọn đời — " + sex(m, 1) + " giới, tuổi " + g(m, 2)),
		route(LVS, "/xem-van-han-nam-" + YEAR + "-" + SEX + "-gioi-(.+)-" + DATE + "\\.html", 0,
			m -> "Xem vận hạn năm " + g(m, 1) + " — " + sex(m, 2) + " giới, " + g(m, 3).replace('-', ' ') + ", sinh ngày " + g(m, 4)),
		route(LVS, "/xem-tuoi-xong-dat-nam-2014-" + SEX + "-gioi-" + DATE + "\\.html", 0,
			m -> "Xem tuổi xông đất năm 2014 — " + sex(m, 1) + " giới, sinh ngày " + g(m, 2)),
		route(VS, "/xem-tu-vi-nam-2015-" + CANCHI + "-" + YEAR + "-" + SEX + "-mang\\.html", 1,
			m -> "Xem tử vi năm 2015 — tuổi " + g(m, 1) + ", sinh năm " + g(m, 2) + ", " + sex(m, 3) + " mạng"),
		route(VS, "/xem-van-han-nam-2015-cho-" + SEX + "-gioi-" + CANCHI + "-" + YEAR + "\\.html", 1,
			m -> "Xem vận hạn năm 2015 — " + sex(m, 1) + " giới, tuổi " + g(m, 2) + ", sinh năm " + g(m, 3)),
		route(CNT, "/web/xem-sao-chieu-menh/" + YEAR + "/ngay-sinh/" + DATE + "/" + SEX + "\\.htm", 2,
			m -> "Xem sao chiếu mệnh năm " + g(m, 1) + " — " + sex(m, 3) + ", sinh ngày " + g(m, 2)),
		route(CNT, "/web/xem-tuoi-lam-nha/" + YEAR + "/ngay-sinh/" + DATE + "\\.htm", 2,
			m -> "Xem tuổi làm nhà năm " + g(m, 1) + " — sinh ngày " + g(m, 2)));

	private final HttpServer server;

	private WebStandIn(HttpServer server) {
		this.server = server;
	}

	/** Starts on 127.0.0.1 at the port given, any free one for 0. */
	public static WebStandIn start(int port) {
		try {
			final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			// Every request is answered here from its address; unlike a real proxy, none is
			// forwarded.
			server.createContext("/", WebStandIn::handle);
			server.start();
			return new WebStandIn(server);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) {
		final WebStandIn standIn = start(Integer.parseInt(args[0]));
		System.out.println("WebStandIn: proxy on 127.0.0.1:" + standIn.port());
	}

	private static void handle(HttpExchange exchange) throws IOException {
		int status = 404;
		String page = "<!DOCTYPE html>\n<html><body><p>Không có trang này (stand-in).</p></body></html>\n";
		try {
			final URI uri = exchange.getRequestURI();
			String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
			host = host == null ? "" : host.replaceFirst(":\\d+$", "").replaceFirst("^www\\.", "").toLowerCase(Locale.ROOT);
			final String path = URLDecoder.decode(uri.getRawPath().replace("+", "%2B"), StandardCharsets.UTF_8);
			for (Route r : ROUTES) {
				final Matcher m = r.path().matcher(path);
				if (r.host().equals(host) && m.matches()) {
					status = 200;
					page = page(r.shape(), host, r.title().apply(m));
					break;
				}
			}
		} catch (RuntimeException e) {
			// A malformed address is answered like an unknown one.
		}
		final byte[] body = page.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String page(int shape, String host, String title) {
		final String note = "<p>Đây là trang của máy chủ thay thế (stand-in) cho " + host
				+ ", trang web không truy cập được từ đây. Trang chỉ nhắc lại thông tin trong địa chỉ, không có lời giải nào.</p>";
		final String body;
		if (shape == 0) {
			body = "<div class=\"contentTitle\">" + title + "</div>\n<div class=\"tuvi\"><p>" + title + ".</p>" + note + "</div>";
		} else if (shape == 1) {
			body = "<div class=\"body-boi-ngay-sinh-theo-bai\"><h2>" + title + "</h2>" + note + "</div>";
		} else {
			body = "<div class=\"pnltab\"><a href=\"#\">Danh mục (stand-in)</a></div>\n<form id=\"frmXemNgay\" method=\"post\">"
					+ "<div class=\"ctrSelectDate\">Chọn ngày sinh (stand-in)</div>\n<h2>" + title + "</h2>" + note
					+ "\n<div class=\"viewnote\"><img src=\"file/download/635076325.html\" alt=\"ảnh minh họa\">"
					+ " <img src=\"file/download/635076333.html\" alt=\"ảnh minh họa\"></div>"
					+ "\n<div class=\"viewnote\">Ghi chú cuối trang (stand-in).</div></form>";
		}
		return "<!DOCTYPE html>\n<html lang=\"vi\"><head><meta charset=\"utf-8\"><title>" + title
				+ " (trang thay thế)</title></head><body>\n" + body + "\n</body></html>\n";
	}

	private static String sex(Matcher m, int group) {
		return m.group(group).toLowerCase(Locale.ROOT).equals("nam") ? "nam" : "nữ";
	}

	/** A group of the address, escaped for HTML. */
	private static String g(Matcher m, int group) {
		return m.group(group).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
