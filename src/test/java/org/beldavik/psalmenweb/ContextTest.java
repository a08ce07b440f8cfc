package org.beldavik.psalmenweb;

import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.beldavik.psalmenweb.domain.CatechismusVraag;
import org.beldavik.psalmenweb.domain.Psalmregel;

/**
 * Loads the project's own contexts against database bijbel; rows a test puts in carry the word
 * "Test" at the start of their text, or translation id 901, and the test removes them again.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration(locations = { "classpath:data-context.xml", "file:src/main/webapp/WEB-INF/servlet-context.xml" })
public abstract class ContextTest {

	@Autowired
	private WebApplicationContext context;

	@Autowired
	private DataSource dataSource;

	protected MockMvc mockMvc;

	protected JdbcTemplate jdbc;

	// JUnit runs this before the subclasses' own @Before methods, so jdbc is set when they insert
	// their rows.
	@Before
	public void maakMockMvc() {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
		jdbc = new JdbcTemplate(dataSource);
	}

	/** The test's own lines, as "psalm vers.regel tekst". */
	protected static List<String> testRegels(List<Psalmregel> regels) {
		return regels.stream().filter(r -> r.getTekst().startsWith("Test "))
				.map(r -> r.getPsalm() + " " + r.getVers() + "." + r.getRegel() + " " + r.getTekst()).collect(Collectors.toList());
	}

	/** The test's own questions, as "zondag/vraag tekstVraag tekstAntwoord". */
	protected static List<String> testVragen(List<CatechismusVraag> vragen) {
		// Filters on the question text only. For example, Sunday 2, question 3 gives "2/3 Test
		// vraag 3? Test <b>antwoord</b> 3".
		return vragen.stream().filter(v -> v.getTekstVraag().startsWith("Test "))
				.map(v -> v.getZondag() + "/" + v.getVraag() + " " + v.getTekstVraag() + " " + v.getTekstAntwoord()).collect(Collectors.toList());
	}

}
