/*
 * JPA entity mapping one row of table VERS: a single Bible verse in one translation, located by
 * book, chapter and verse number, with its text. The translation and book are held as raw integer
 * keys rather than mapped associations, so loading a verse never loads those rows.
 */
package org.beldavik.psalmenweb.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="VERS")
public class Bijbelvers implements Serializable {
	
	private static final long serialVersionUID = 4765101556890177766L;

	/**
	 * The persistence provider assigns the key on persist under the default AUTO strategy, so
	 * callers leave it null for new verses.
	 */
	@Id @GeneratedValue
	@Column(name="ID")
	private Integer id;
	
	@Column(name="VERTALING_ID")
    private Integer vertaling;
	
	@Column(name="BOEK_ID")
    private Integer boek;
  
	@Column(name="HOOFDSTUK")
    private Integer hoofdstuk;
  
	@Column(name="VERS")
    private Integer vers;
	
	@Column(name="TEKST")
    private String tekst;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVertaling() {
		return vertaling;
	}

	public void setVertaling(Integer vertaling) {
		this.vertaling = vertaling;
	}

	public Integer getBoek() {
		return boek;
	}

	public void setBoek(Integer boek) {
		this.boek = boek;
	}

	public Integer getHoofdstuk() {
		return hoofdstuk;
	}

	public void setHoofdstuk(Integer hoofdstuk) {
		this.hoofdstuk = hoofdstuk;
	}

	public Integer getVers() {
		return vers;
	}

	public void setVers(Integer vers) {
		this.vers = vers;
	}

	public String getTekst() {
		return tekst;
	}

	public void setTekst(String tekst) {
		this.tekst = tekst;
	}
	
}
