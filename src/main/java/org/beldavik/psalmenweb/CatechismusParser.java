/*
 * Imports catechism questions one at a time. For each question number it downloads the page with
 * jsoup, picks the Sunday number, question text and answer HTML out by CSS selector, and stores
 * them through the given DAO. Any fetch or parse failure stops the loop.
 */
package org.beldavik.psalmenweb;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.slf4j.Logger;
import org.beldavik.psalmenweb.dao.CatechismusDAO;
import org.beldavik.psalmenweb.domain.CatechismusVraag;

public class CatechismusParser {
	
	public void parser(CatechismusDAO dao, Logger logger) {

		for (int vraag = 1; vraag <= 129; vraag++) {
			Document doc = retrieveVraag(vraag);
			// The Sunday number is the second space-separated word of the first matching link's
			// HTML, e.g. "Zondag 3" gives 3. A page without that second word throws and ends the
			// run.
			int zondag = Integer.parseInt(doc.select("div span a").first().html().split(" ")[1]);
			String tekstVraag = doc.select("div.post-content p i").first().html();
			// The answer is the second paragraph inside the post content, kept as raw HTML with
			// its markup.
			String tekstAntwoord = doc.select("div.post-content p").get(1).html();
			System.out.println("Vraag " + vraag);
			System.out.println(tekstVraag);
			System.out.println(tekstAntwoord);
			CatechismusVraag cv = new CatechismusVraag();
			cv.setZondag(zondag);
			cv.setVraag(vraag);
			cv.setTekstVraag(tekstVraag);
			cv.setTekstAntwoord(tekstAntwoord);
			dao.insert(cv);
		}
	}

	private boolean isVerse(Element e) {
		return e.select("strong").size() > 0;
	}

	/**
	 * Any exception while fetching ends the import, with that exception as the cause.
	 */
	private Document retrieveVraag(int vraag) {
		
		try {
			return Jsoup.connect("http://decatechismus.nl/vraag/" + vraag).get();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
}
