/*
 * Starts SitesStandIn as a separate JVM, on a temporary data file and a free local port, and
 * points the http proxy properties at that port before any test runs. Each test then runs
 * Importeer.main, which builds its own context, so the imported rows are read back through this
 * test's DAOs from the shared database.
 */
package org.beldavik.psalmenweb;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.beldavik.psalmenweb.dao.CatechismusDAO;
import org.beldavik.psalmenweb.dao.PsalmenDAO;

/** Runs both imports through Importeer against the stand-in in stubs/, on data written here. */
public class ImporteerTest extends ContextTest {

	private static Process standIn;

	@Autowired
	private PsalmenDAO psalmenDao;

	@Autowired
	private CatechismusDAO catechismusDao;

	@BeforeClass
	public static void startStandIn() throws Exception {
		StringBuilder data = new StringBuilder("psalm 3\nVers 1\nTest a\nTest b &amp; c\n\nVers 2\nTest d\n");
		// Sunday is vraag / 3 + 1 in integer division: questions 1 and 2 fall on Sunday 1, and
		// questions 3 to 5 fall on Sunday 2 (3/3+1 = 5/3+1 = 2), which is what catechismusImport
		// expects.
		for (int vraag = 1; vraag <= 129; vraag++)
			data.append("vraag " + vraag + " zondag " + (vraag / 3 + 1) + "\nTest vraag " + vraag + "?\nTest <b>antwoord</b> " + vraag + "\n");
		File bestand = File.createTempFile("sites", ".txt");
		bestand.deleteOnExit();
		Files.write(bestand.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
		int poort;
		// Binding port 0 lets the system pick a free port, and the socket is closed at once so the
		// child process can bind that port.
		try (ServerSocket vrij = new ServerSocket(0)) {
			poort = vrij.getLocalPort();
		}
		standIn = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/SitesStandIn.java", "" + poort, bestand.getPath())
				.inheritIO().start();
		// Polls until the server accepts a connection: up to 101 attempts 200 ms apart, about 20
		// seconds, after which the last failure is thrown.
		for (int poging = 0; ; poging++) {
			try (Socket s = new Socket("localhost", poort)) {
				break;
			} catch (Exception e) {
				if (poging == 100)
					throw e;
				Thread.sleep(200);
			}
		}
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + poort);
	}

	@AfterClass
	public static void stopStandIn() {
		// These are cleared so that later test classes in the same JVM do not send http requests
		// to a process that is gone.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		standIn.destroy();
	}

	@After
	public void verwijderRijen() {
		jdbc.update("DELETE FROM PSALMREGEL WHERE TEKST LIKE ?", "Test %");
		jdbc.update("DELETE FROM CATECHISMUS WHERE TEKST_VRAAG LIKE ?", "Test %");
	}

	@Test
	public void psalmenImport() throws Exception {
		Importeer.main(new String[] { "psalmen" });
		assertEquals(Arrays.asList("3 1.1 Test a", "3 1.2 Test b &amp; c", "3 2.1 Test d"), testRegels(psalmenDao.getPsalm(3)));
	}

	@Test
	public void catechismusImport() throws Exception {
		Importeer.main(new String[] { "catechismus" });
		assertEquals(Arrays.asList("2/3 Test vraag 3? Test <b>antwoord</b> 3", "2/4 Test vraag 4? Test <b>antwoord</b> 4",
				"2/5 Test vraag 5? Test <b>antwoord</b> 5"), testVragen(catechismusDao.getZondag(2)));
	}

}
