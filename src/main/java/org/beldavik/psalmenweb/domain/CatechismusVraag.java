/*
 * JPA entity mapping one row of table CATECHISMUS: a catechism question with its Sunday number,
 * its question number and the texts of question and answer. Instances are Serializable, so they
 * can be written out and read back by Java serialization.
 */
package org.beldavik.psalmenweb.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="CATECHISMUS")
public class CatechismusVraag implements Serializable {
  
  /**
   * Version stamp checked on deserialization; changing it makes previously serialized instances
   * fail to load with InvalidClassException.
   */
  private static final long serialVersionUID = 4234966319088621876L;
  
  /**
   * Left null on new objects; the provider assigns it on persist using the default generation
   * strategy.
   */
  @Id @GeneratedValue
  @Column(name="ID")
  private Integer id;
  
  @Column(name="ZONDAG")
  private Integer zondag;

  @Column(name="VRAAG")
  private Integer vraag;

  @Column(name="TEKST_VRAAG")
  private String tekstVraag;
  
  @Column(name="TEKST_ANTWOORD")
  private String tekstAntwoord;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getZondag() {
    return zondag;
  }

  public void setZondag(Integer zondag) {
    this.zondag = zondag;
  }

  public Integer getVraag() {
    return vraag;
  }

  public void setVraag(Integer vraag) {
    this.vraag = vraag;
  }

  public String getTekstVraag() {
    return tekstVraag;
  }

  public void setTekstVraag(String tekstVraag) {
    this.tekstVraag = tekstVraag;
  }

  public String getTekstAntwoord() {
    return tekstAntwoord;
  }

  public void setTekstAntwoord(String tekstAntwoord) {
    this.tekstAntwoord = tekstAntwoord;
  }

  @Override
  public String toString() {
    return "CatechismusVraag [id=" + id + ", zondag=" + zondag + ", vraag="
        + vraag + ", tekstVraag=" + tekstVraag + ", tekstAntwoord="
        + tekstAntwoord + "]";
  }
	
}
