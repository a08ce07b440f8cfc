/*
 * Reads Bible data with native SQL through the session bound to the current Spring transaction,
 * turning each row array into a domain object by column position. Verses, books, translations and
 * chapter counts are fetched on every call with no caching. The single-row lookups take the first
 * result and throw when nothing matches.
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
import org.beldavik.psalmenweb.domain.BijbelBoek;
import org.beldavik.psalmenweb.domain.Bijbelvers;
import org.beldavik.psalmenweb.domain.Vertaling;

@Repository
public class BijbelDAO {
	
	@Autowired
	private SessionFactory sessionFactory;
	
	private Session openSession() {
		return sessionFactory.getCurrentSession();
	}
	
    @Transactional
	public List<Bijbelvers> getHoofdstuk(int vertaling, int boek, int hoofdstuk) {
		String sql = "SELECT * FROM VERS v WHERE v.VERTALING_ID = " + vertaling + " AND v.BOEK_ID = " + boek + " AND v.HOOFDSTUK = " + hoofdstuk;
		Query query = openSession().createSQLQuery(sql);
		@SuppressWarnings("unchecked")
		List<Object[]> results = query.list();
		List<Bijbelvers> verzen = new ArrayList<Bijbelvers>();
		for (Object[] result : results) {
			Bijbelvers bv = new Bijbelvers();
			// Column 0 is skipped and the rest are read by position, so a change in the VERS
			// column order breaks these casts.
			bv.setVertaling((Integer) result[1]);
			bv.setBoek((Integer) result[2]);
			bv.setHoofdstuk((Integer) result[3]);
			bv.setVers((Integer) result[4]);
			String tekst = (String) result[5];
			// Verses containing an en dash after their first character are logged to standard
			// output before every dash is replaced with a hyphen.
			if (tekst.indexOf("\u2013") > 0) {
				System.out.println(boek + " " + hoofdstuk);
			}
			tekst = tekst.replace("\u2013", "-");
			bv.setTekst(tekst);
			verzen.add(bv);
		}
		return verzen;
	}

	@Transactional
	public List<BijbelBoek> getBoekenStartsWith(String start) {
		String sql = "SELECT * FROM BOEK b WHERE b.AFKORTING LIKE :start";
		Query query = openSession().createSQLQuery(sql);
		// Prefix match: "J" becomes "J%" and matches every abbreviation starting with J.
		query.setParameter("start", start + "%");
		@SuppressWarnings("unchecked")
		List<Object[]> results = query.list();
		List<BijbelBoek> boeken = new ArrayList<BijbelBoek>();
		for (Object[] result : results) {
			BijbelBoek b = new BijbelBoek();
			b.setId((Integer) result[0]);
			b.setBoek((String) result[1]);
			b.setAfkorting((String) result[2]);
			b.setHoofdstukken((Integer) result[3]);
			boeken.add(b);
		}
		return boeken;
	}

	@Transactional
	public Vertaling getVertaling(int vertaling) {
		String sql = "SELECT * FROM VERTALING v WHERE v.ID = " + vertaling;
		Query query = openSession().createSQLQuery(sql);
		@SuppressWarnings("unchecked")
		List<Object[]> results = query.list();
		// get(0) throws when no translation has this id.
		Object[] r = results.get(0);
		Vertaling v = new Vertaling();
		v.setId((Integer) r[0]);
		v.setVertaling((String) r[1]);
		v.setAfkorting((String) r[2]);
		return v;
	}

	@Transactional
	public BijbelBoek getBoek(int boek) {
		String sql = "SELECT * FROM BOEK b WHERE b.ID = " + boek;
		Query query = openSession().createSQLQuery(sql);
		@SuppressWarnings("unchecked")
		List<Object[]> results = query.list();
		Object[] r = results.get(0);
		BijbelBoek b = new BijbelBoek();
		b.setId((Integer) r[0]);
		b.setBoek((String) r[1]);
		b.setAfkorting((String) r[2]);
		b.setHoofdstukken((Integer) r[3]);
		return b;
	}

	@Transactional
	public String getBoek(String boek) {
		String sql = "SELECT BOEK FROM BOEK b WHERE b.AFKORTING = :boek";
		Query query = openSession().createSQLQuery(sql);
		query.setParameter("boek", boek);
		@SuppressWarnings("unchecked")
		List<Object> results = query.list();
		return (String) results.get(0);
	}

	@Transactional
	public Integer getAantalHoofdstukkenInBoek(int boek) {
		String sql = "SELECT HOOFDSTUKKEN FROM BOEK b WHERE b.ID = " + boek;
		Query query = openSession().createSQLQuery(sql);
		@SuppressWarnings("unchecked")
		List<Object> results = query.list();
		// Feeds the previous and next chapter links; a missing book id throws here.
		return (Integer) results.get(0);
	}

}
