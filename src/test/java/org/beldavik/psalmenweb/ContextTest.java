package org.beldavik.psalmenweb;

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

	@Before
	public void maakMockMvc() {
		mockMvc = MockMvcBuilders.webAppContextSetup(context).build();
		jdbc = new JdbcTemplate(dataSource);
	}

}
