/*
 * JPA entity for the VERTALING table in schema bijbel, holding a Bible translation's name and
 * abbreviation; unlike the other entities it is not Serializable.
 */
package org.beldavik.psalmenweb.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(schema="bijbel", name="VERTALING")
public class Vertaling {
	/**
	 * Because the id is a primitive int, an unsaved instance reports 0 rather than null until the
	 * provider assigns a key.
	 */
	@Id @GeneratedValue
	@Column(name="ID")
	private int id;

	@Column(name="VERTALING")
	private String vertaling;

	@Column(name="AFKORTING")
	private String afkorting;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getVertaling() {
		return vertaling;
	}

	public void setVertaling(String vertaling) {
		this.vertaling = vertaling;
	}

	public String getAfkorting() {
		return afkorting;
	}

	public void setAfkorting(String afkorting) {
		this.afkorting = afkorting;
	}	
}
