/*
 * Imports psalm lines. Each psalm page is fetched, and the paragraphs nested in its table layout
 * that contain a strong element are split on line breaks. Every non-heading piece is saved as a
 * Psalmregel with its psalm, verse and line number. A failed fetch propagates and stops the
 * import.
 */
package org.beldavik.psalmenweb;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.beldavik.psalmenweb.dao.PsalmenDAO;
import org.beldavik.psalmenweb.domain.Psalmregel;

public class PsalmboekParser {
	
	public void parser(PsalmenDAO dao, Logger logger) throws Exception {

		for (int psalm = 1; psalm <= 150; psalm++) {
			Document doc = retrieveChapter(psalm);
			Elements firstColumn = doc.select("table tbody tr td table tbody tr td table tbody tr td p");
			int versnr = 0;
			for (Element p : firstColumn) {
				if (isVerse(p)) {
					// A piece starting with strong is a verse heading and only advances the verse
					// counter, so lines before any heading get verse 0.
					String[] verzen = p.html().split("<br />");
					// Line numbers restart for every paragraph, not for every verse.
					int regel = 0;
					for (String vers : verzen) {
						if (vers.startsWith("<strong>")) {
							versnr++;
							System.out.println("Vers " + versnr);
							System.out.println();
						} else {
							if (vers.endsWith("</span>")) {
								// Lines ending in a span lose their first character and a fixed
								// 41-character tail before trimming.
								vers = vers.substring(1, vers.length() - 41);
							}
							vers = vers.trim();
							regel++;
							Psalmregel pr = new Psalmregel();
							pr.setPsalm(psalm);
							pr.setVers(versnr);
							pr.setRegel(regel);
							pr.setTekst(vers);
							logger.info(pr.toString());
							dao.insert(pr);
						}
					}
				}
			}
		}
	}

	private boolean isVerse(Element e) {
		return e.select("strong").size() > 0;
	}

	private Document retrieveChapter(int psalm) throws IOException {
		return Jsoup.connect("http://www.psalmboek.nl/psalmen.php?psID=" + psalm).get();
	}
	
}
