/*
 * Before each test, adds translation 901 with two verses of book 1 chapter 1 and one verse of
 * chapter 2, and deletes it again after the test. The tests request the Bible pages through
 * mockMvc and check the model: the chapter's verses, the book, the previous, next and translation
 * links, and the index redirects when only one book or chapter is left.
 */
package org.beldavik.psalmenweb.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.beldavik.psalmenweb.ContextTest;
import org.beldavik.psalmenweb.domain.BijbelBoek;
import org.beldavik.psalmenweb.domain.Bijbelvers;

public class BijbelControllerTest extends ContextTest {

	@Before
	public void maakVertaling() {
		jdbc.update("INSERT INTO VERTALING (ID, VERTALING, AFKORTING) VALUES (901, 'Testvertaling', 'TV')");
		// The en dash in verse 2 is expected back as a plain hyphen in the model.
		jdbc.update("INSERT INTO VERS (VERTALING_ID, BOEK_ID, HOOFDSTUK, VERS, TEKST) VALUES "
				+ "(901, 1, 1, 1, 'Dit nu zijn de namen'), (901, 1, 1, 2, 'Ruben, Simeon \u2013 Levi'), (901, 1, 2, 1, 'Anders')");
	}

	@After
	public void verwijderVertaling() {
		jdbc.update("DELETE FROM VERS WHERE VERTALING_ID = ?", 901);
		jdbc.update("DELETE FROM VERTALING WHERE ID = ?", 901);
	}

	/**
	 * Requests a chapter of translation 901, requires the view "bijbel" and returns its model.
	 */
	private Map<String, Object> bijbel(int boek, int hoofdstuk) throws Exception {
		return mockMvc.perform(get("/bijbel?t=901&b=" + boek + "&h=" + hoofdstuk)).andExpect(view().name("bijbel"))
				.andReturn().getModelAndView().getModel();
	}

	@Test
	public void hoofdstukMetVerzenEnLinks() throws Exception {
		Map<String, Object> model = bijbel(1, 1);
		@SuppressWarnings("unchecked")
		List<String> verzen = ((List<Bijbelvers>) model.get("verzen")).stream()
				.map(v -> v.getBoek() + ":" + v.getHoofdstuk() + ":" + v.getVers() + " " + v.getTekst()).collect(Collectors.toList());
		assertEquals(Arrays.asList("1:1:1 Dit nu zijn de namen", "1:1:2 Ruben, Simeon - Levi"), verzen);
		assertEquals("Exodus", ((BijbelBoek) model.get("boek")).getBoek());
		// The previous chapter of Exodus 1 is Genesis 50.
		assertEquals("bijbel?t=901&b=0&h=50", model.get("linkvorige"));
		assertEquals("bijbel?t=901&b=1&h=2", model.get("linkvolgende"));
		// The translation link keeps the book and chapter and switches to translation 1.
		assertEquals("bijbel?t=1&b=1&h=1", model.get("linkvertaling"));
	}

	@Test
	public void linksOverBoekeindeEnAanDeEinden() throws Exception {
		// Chapter 40 of book 1 links on to chapter 1 of book 2, although translation 901 holds no
		// verse in chapter 40, so the chapter count does not come from its VERS rows.
		assertEquals("bijbel?t=901&b=2&h=1", bijbel(1, 40).get("linkvolgende"));
		// The first chapter of book 0 has no previous link, and chapter 22 of book 65 has no next
		// link; in both cases the link is "#".
		assertEquals("#", bijbel(0, 1).get("linkvorige"));
		assertEquals("#", bijbel(65, 22).get("linkvolgende"));
	}

	@Test
	public void letterMetMeerBoekenToontZe() throws Exception {
		@SuppressWarnings("unchecked")
		List<BijbelBoek> boeken = (List<BijbelBoek>) mockMvc.perform(get("/bijbelindexboeken?start=Z&t=901"))
				.andExpect(view().name("bijbelindexboeken")).andReturn().getModelAndView().getModel().get("boeken");
		assertEquals(Arrays.asList("Zefanja", "Zacharia"), boeken.stream().map(BijbelBoek::getBoek).collect(Collectors.toList()));
	}

	@Test
	public void eenBoekOfEenHoofdstukGaatDirectDoor() throws Exception {
		// A prefix that matches one book redirects straight to that book's chapter list, and a
		// book with one chapter redirects straight to its chapter 1. Book 18 has more chapters, so
		// its chapter list is shown.
		mockMvc.perform(get("/bijbelindexboeken?start=3&t=901")).andExpect(redirectedUrl("/bijbelindexchapter?boek=63&t=901"));
		mockMvc.perform(get("/bijbelindexchapter?boek=63&t=901")).andExpect(redirectedUrl("/bijbel?t=901&b=63&h=1"));
		mockMvc.perform(get("/bijbelindexchapter?boek=18&t=901")).andExpect(view().name("bijbelindexchapter"));
	}

	@Test
	public void indexToontLetters() throws Exception {
		String[] letters = (String[]) mockMvc.perform(get("/bijbelindex?t=901")).andExpect(view().name("bijbelindex"))
				.andExpect(model().attributeExists("vertaling")).andReturn().getModelAndView().getModel().get("letters");
		// Each letter finds at least one book.
		for (String letter : letters)
			assertTrue(letter, jdbc.queryForObject("SELECT COUNT(*) FROM BOEK WHERE AFKORTING LIKE ?", Integer.class, letter + "%") > 0);
	}

}
