/*
 * Plain value holder for a Bible book, not a JPA entity, carrying its id, name, abbreviation and
 * chapter count through getters and setters.
 */
package org.beldavik.psalmenweb.domain;

public class BijbelBoek {
	
	private int id;
	private String boek;
	private String afkorting;	
	private int hoofdstukken;	
	
	/**
	 * Standaard constructor
	 * 
	 * @param id
	 * @param boek
	 * @param afkorting
	 * @param hoofdstukken
	 */
	public BijbelBoek(int id, String boek, String afkorting, int hoofdstukken) {
		super();
		// Values are stored exactly as given, with no check for null strings or the range of the
		// chapter count.
		this.id = id;
		this.boek = boek;
		this.afkorting = afkorting;
		this.hoofdstukken = hoofdstukken;		
	}
	
	/**
	 * Leaves id and hoofdstukken at 0 and both strings null until the setters fill them.
	 */
	public BijbelBoek() {
		super();
	}	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getBoek() {
		return boek;
	}
	public void setBoek(String boek) {
		this.boek = boek;
	}
	public String getAfkorting() {
		return afkorting;
	}
	public void setAfkorting(String afkorting) {
		this.afkorting = afkorting;
	}
	public int getHoofdstukken() {
		return hoofdstukken;
	}
	public void setHoofdstukken(int hoofdstukken) {
		this.hoofdstukken = hoofdstukken;
	}	
	
}
