package org.beldavik.psalmenweb;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.beldavik.psalmenweb.dao.CatechismusDAO;
import org.beldavik.psalmenweb.dao.PsalmenDAO;

/**
 * Starts an importer from the command line: "psalmen" runs PsalmboekParser, "catechismus"
 * CatechismusParser, both storing through the DAOs of the data-layer context.
 */
public class Importeer {

	public static void main(String[] args) throws Exception {
		// With no argument the choice is empty, so neither importer runs and only the usage line
		// is logged.
		String keuze = args.length > 0 ? args[0] : "";
		Logger logger = LoggerFactory.getLogger(Importeer.class);
		// The context is closed when the import returns or throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("data-context.xml")) {
			if (keuze.equals("psalmen"))
				new PsalmboekParser().parser(context.getBean(PsalmenDAO.class), logger);
			else if (keuze.equals("catechismus"))
				new CatechismusParser().parser(context.getBean(CatechismusDAO.class), logger);
			else
				logger.error("Gebruik: Importeer psalmen|catechismus");
		}
	}

}
