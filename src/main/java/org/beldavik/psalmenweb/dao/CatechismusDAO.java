/*
 * Stores and reads catechism questions. insert saves a mapped entity through Hibernate, while
 * getZondag reads the same table back with native SQL and maps columns 1 to 4 by position into new
 * objects.
 */
package org.beldavik.psalmenweb.dao;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.beldavik.psalmenweb.domain.CatechismusVraag;

@Repository
public class CatechismusDAO {
	
	@Autowired
	private SessionFactory sessionFactory;
	
	private Session openSession() {
		return sessionFactory.getCurrentSession();
	}
	
    @Transactional
	public List<CatechismusVraag> getZondag(int hc) {
		String sql = "SELECT * FROM CATECHISMUS hc WHERE hc.ZONDAG = " + hc;
		Query query = openSession().createSQLQuery(sql);
		@SuppressWarnings("unchecked")
		List<Object[]> results = query.list();
		List<CatechismusVraag> zondag = new ArrayList<CatechismusVraag>();
		// Rows come back in whatever order the database returns them, since the query has no ORDER
		// BY.
		for (Object[] result : results) {
			CatechismusVraag cv = new CatechismusVraag();
			cv.setZondag((Integer) result[1]);
			cv.setVraag((Integer) result[2]);
			cv.setTekstVraag((String) result[3]);
			cv.setTekstAntwoord((String) result[4]);
			zondag.add(cv);
		}
		return zondag;
	}

    @Transactional
	public void insert(CatechismusVraag cv) {
		// getCurrentSession needs the transaction opened by @Transactional.
		openSession().save(cv);
	}

}
