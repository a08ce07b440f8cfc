/*
 * Before each test, inserts three questions, two on Sunday 1 and one on Sunday 2, and afterwards
 * removes every question whose text starts with "Test ". The tests check which of these questions
 * the hc page lists for a given Sunday.
 */
package org.beldavik.psalmenweb.controllers;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.beldavik.psalmenweb.ContextTest;
import org.beldavik.psalmenweb.domain.CatechismusVraag;

public class CatechismusControllerTest extends ContextTest {

	@Before
	public void maakVragen() {
		jdbc.update("INSERT INTO CATECHISMUS (ZONDAG, VRAAG, TEKST_VRAAG, TEKST_ANTWOORD) VALUES "
				+ "(1, 1, 'Test vraag 1', 'Test <b>antwoord</b> 1'), (1, 2, 'Test vraag 2', 'Test antwoord 2'), "
				+ "(2, 3, 'Test vraag 3', 'Test antwoord 3')");
	}

	@After
	public void verwijderVragen() {
		jdbc.update("DELETE FROM CATECHISMUS WHERE TEKST_VRAAG LIKE ?", "Test %");
	}

	/**
	 * Requests a page, requires the view "hc" with attribute hc equal to the expected Sunday, and
	 * returns the test's own questions from the attribute zondag.
	 */
	@SuppressWarnings("unchecked")
	private List<String> zondag(String url, int hc) throws Exception {
		List<CatechismusVraag> vragen = (List<CatechismusVraag>) mockMvc.perform(get(url))
				.andExpect(view().name("hc")).andExpect(model().attribute("hc", hc))
				.andReturn().getModelAndView().getModel().get("zondag");
		return testVragen(vragen);
	}

	@Test
	public void hcToontVragenVanDieZondag() throws Exception {
		// Questions from other Sundays are left out, since Sunday 2 has only question 3. Below,
		// the bold tag in answer 1 comes through as it was stored.
		assertEquals(Arrays.asList("2/3 Test vraag 3 Test antwoord 3"), zondag("/hc?z=2", 2));
		// Without z, Sunday 1.
		assertEquals(Arrays.asList("1/1 Test vraag 1 Test <b>antwoord</b> 1", "1/2 Test vraag 2 Test antwoord 2"), zondag("/hc", 1));
	}

	@Test
	public void hcindex() throws Exception {
		mockMvc.perform(get("/hcindex")).andExpect(view().name("hcindex"));
	}

}
