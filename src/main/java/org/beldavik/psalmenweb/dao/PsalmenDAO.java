/*
 * Reads and writes psalm lines, and keeps a lazily built, process-wide table of verse counts per
 * psalm. Lines are read with native SQL and mapped by column position; insert saves a mapped
 * entity.
 */
package org.beldavik.psalmenweb.dao;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.beldavik.psalmenweb.domain.Psalmregel;

@Repository
public class PsalmenDAO {
	
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Shared across instances. Index psalm-1 holds that psalm's number of distinct verses, and
	 * null means the table is not yet loaded.
	 */
	private static volatile int psalmVerseCount[];
	
	private Session openSession() {
		return sessionFactory.getCurrentSession();
	}
	
    @Transactional
	public List<Psalmregel> getPsalm(int psalm) {
		String sql = "SELECT * FROM PSALMREGEL p WHERE p.PSALM = " + psalm;
		Query query = openSession().createSQLQuery(sql);
		@SuppressWarnings("unchecked")
		List<Object[]> results = query.list();
		List<Psalmregel> psalmRegels = new ArrayList<Psalmregel>();
		for (Object[] result : results) {
			Psalmregel p = new Psalmregel();
			p.setPsalm((Integer) result[1]);
			p.setVers((Integer) result[2]);
			p.setRegel((Integer) result[3]);
			p.setTekst((String) result[4]);
			psalmRegels.add(p);
		}
		return psalmRegels;
	}

	@Transactional
	public int getPsalmVerseCount(int psalm) {
		// Two callers may both load the table at once. Each builds a complete array before the
		// single volatile write, so a reader sees either null or a full table.
		if (psalmVerseCount == null) {
			// present psalm verse info in cache
			String sql = "SELECT PSALM, COUNT(DISTINCT VERS) FROM PSALMREGEL p GROUP BY PSALM";
			Query query = openSession().createSQLQuery(sql);
			@SuppressWarnings("unchecked")
			List<Object[]> results = query.list();
			int[] verseCount = new int[150];
			for (Object[] result : results) {
				// COUNT comes back as BigInteger here. Psalms with no rows keep 0, and a psalm
				// number above 150 throws.
				verseCount[(Integer) result[0] - 1] = ((BigInteger) result[1]).intValue();
			}
			psalmVerseCount = verseCount;
		}
		// Once loaded, the table is not rebuilt, so lines inserted later do not change the counts.
		return psalmVerseCount[psalm - 1];
	}

	@Transactional
	public void insert(Psalmregel p) {
		openSession().save(p);
	}

}
