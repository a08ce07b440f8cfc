/*
 * Before each test, inserts verses 1 to 4 of psalms 1 and 150 and two lines of psalm 2 verse 1.
 * Through mockMvc, the tests check the psalm page's model, the psalmcheck JSON answer and the
 * index view. Rows whose text starts with "Test " are deleted after each test.
 */
package org.beldavik.psalmenweb.controllers;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.beldavik.psalmenweb.ContextTest;
import org.beldavik.psalmenweb.domain.Psalmregel;

public class PsalmenControllerTest extends ContextTest {

	@Before
	public void maakRegels() {
		// Psalms 1 and 150 get verses 1 to 4, more than the database may already hold of them.
		for (int vers = 1; vers <= 4; vers++)
			jdbc.update("INSERT INTO PSALMREGEL (PSALM, VERS, REGEL, TEKST) VALUES (1, ?, 1, ?), (150, ?, 1, ?)", vers, "Test 1:" + vers, vers, "Test 150:" + vers);
		// The entity &amp; is stored as written and is expected back unchanged in the model.
		jdbc.update("INSERT INTO PSALMREGEL (PSALM, VERS, REGEL, TEKST) VALUES (2, 1, 1, 'Test 2:1 &amp; 1'), (2, 1, 2, 'Test 2:1 &amp; 2')");
	}

	@After
	public void verwijderRegels() {
		jdbc.update("DELETE FROM PSALMREGEL WHERE TEKST LIKE ?", "Test %");
	}

	/**
	 * Joins the given query parameters with &, so a call with no arguments requests "/psalm?".
	 * Returns the test's own lines from the attribute psalmRegels.
	 */
	@SuppressWarnings("unchecked")
	private List<String> psalm(String... parameters) throws Exception {
		List<Psalmregel> regels = (List<Psalmregel>) mockMvc.perform(get("/psalm?" + String.join("&", parameters)))
				.andExpect(view().name("psalm")).andReturn().getModelAndView().getModel().get("psalmRegels");
		return testRegels(regels);
	}

	@Test
	public void psalmToontRegelsPerVers() throws Exception {
		mockMvc.perform(get("/psalm?p=2&v=1")).andExpect(model().attribute("psalm", 2)).andExpect(model().attribute("vers", 1));
		assertEquals(Arrays.asList("2 1.1 Test 2:1 &amp; 1", "2 1.2 Test 2:1 &amp; 2"), psalm("p=2", "v=1"));
		// Without p, Psalm 1.
		mockMvc.perform(get("/psalm")).andExpect(model().attribute("psalm", 1));
		// Without v, all four inserted verses of psalm 1 are listed.
		assertEquals(4, psalm().size());
	}

	@Test
	public void psalmcheckKentLaatsteVers() throws Exception {
		// Verse 4, the highest one inserted for psalm 1, gives the bare JSON literal true, and
		// verse 5 gives false.
		mockMvc.perform(get("/psalmcheck?p=1&v=4")).andExpect(content().contentType(MediaType.APPLICATION_JSON)).andExpect(content().string("true"));
		mockMvc.perform(get("/psalmcheck?p=1&v=5")).andExpect(content().string("false"));
		// Counted by psalm number, also where the psalms between have no rows.
		mockMvc.perform(get("/psalmcheck?p=150&v=4")).andExpect(content().string("true"));
	}

	@Test
	public void psalmindex() throws Exception {
		// Only the view name is checked, not the model.
		mockMvc.perform(get("/psalmindex")).andExpect(view().name("psalmindex"));
	}

}
