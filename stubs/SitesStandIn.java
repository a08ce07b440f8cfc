/*
 * Stand-in for the two sites the importers read, www.psalmboek.nl and decatechismus.nl, which
 * cannot be reached here. It answers as an HTTP proxy on a local port, so an import run with
 * -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT sends it the sites' whole URLs, and renders
 * psalm N (psalmen.php?psID=N) and question N (/vraag/N) from plain text data files:
 *
 *   java stubs/SitesStandIn.java PORT DATA...
 *
 * A data file holds records, each a header line and the lines below it up to the next header:
 * "psalm N", then its verses, separated by blank lines, each a heading line and then its lines;
 * "vraag N zondag Z", then the question on one line and the answer on the next. Text is HTML.
 * A number that the data lacks gets a page that lacks it too.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SitesStandIn {

	private static final Map<String, List<String>> records = new HashMap<>();

	public static void main(String[] args) throws Exception {
		for (int i = 1; i < args.length; i++) {
			List<String> record = null;
			for (String regel : Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8)) {
				String[] woorden = regel.trim().split(" ");
				if (regel.matches("(psalm|vraag) \\d+.*")) {
					record = new ArrayList<>();
					records.put(woorden[0] + " " + woorden[1], record);
					if (woorden[0].equals("vraag"))
						record.add(woorden[3]);
				} else if (record != null)
					record.add(regel.trim());
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", SitesStandIn::beantwoord);
		server.start();
		System.out.println("Stand-in for the psalm and catechism sites on port " + args[0]);
	}

	private static void beantwoord(HttpExchange exchange) throws java.io.IOException {
		String url = exchange.getRequestURI().toString();
		Matcher psalm = Pattern.compile("psalmen\\.php\\?psID=(\\d+)$").matcher(url);
		Matcher vraag = Pattern.compile("/vraag/(\\d+)$").matcher(url);
		String html;
		if (psalm.find())
			html = psalmPagina(records.get("psalm " + psalm.group(1)));
		else if (vraag.find())
			html = vraagPagina(records.get("vraag " + vraag.group(1)));
		else
			html = null;
		byte[] body = (html == null ? "Not found" : "<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(html == null ? 404 : 200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	/** Nested tables, one paragraph a verse: its heading in strong, then its lines after br. */
	private static String psalmPagina(List<String> regels) {
		String tabel = "<table><tbody><tr><td>";
		StringBuilder html = new StringBuilder(tabel + tabel + tabel);
		boolean kop = true;
		for (String regel : regels == null ? new ArrayList<String>() : regels) {
			if (regel.isEmpty()) {
				html.append(kop ? "" : "</p>");
				kop = true;
			} else if (kop) {
				html.append("<p><strong>").append(regel).append("</strong>");
				kop = false;
			} else
				html.append("<br>").append(regel);
		}
		String sluit = "</td></tr></tbody></table>";
		return html.append(kop ? "" : "</p>").append(sluit + sluit + sluit).toString();
	}

	/** The linked "Zondag N", then the question in i and the answer in the next paragraph. */
	private static String vraagPagina(List<String> record) {
		if (record == null)
			return "<div class=\"post-content\"></div>";
		return "<div><span><a href=\"/zondag/" + record.get(0) + "\">Zondag " + record.get(0) + "</a></span></div>"
				+ "<div class=\"post-content\"><p><i>" + record.get(1) + "</i></p><p>" + record.get(2) + "</p></div>";
	}
}
