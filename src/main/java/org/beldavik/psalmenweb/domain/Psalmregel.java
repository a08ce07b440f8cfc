/*
 * JPA entity mapping one row of table PSALMREGEL: a single line of psalm text, addressed by psalm,
 * verse and line number. Its toString renders that address followed by the text.
 */
package org.beldavik.psalmenweb.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="PSALMREGEL")
public class Psalmregel implements Serializable {
    
  /**
   * Same value as in Bijbelvers; it only affects deserializing this class, where a change makes
   * earlier serialized forms unreadable.
   */
  private static final long serialVersionUID = 4765101556890177766L;

  @Id @GeneratedValue
  @Column(name="ID")
  private Integer id;
  
  @Column(name="PSALM")
  private Integer psalm;

  @Column(name="VERS")
  private Integer vers;
  
  @Column(name="REGEL")
  private Integer regel;
  
  @Column(name="TEKST")
  private String tekst;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getPsalm() {
    return psalm;
  }

  public void setPsalm(Integer psalm) {
    this.psalm = psalm;
  }

  public Integer getVers() {
    return vers;
  }

  public void setVers(Integer vers) {
    this.vers = vers;
  }

  public Integer getRegel() {
    return regel;
  }

  public void setRegel(Integer regel) {
    this.regel = regel;
  }

  public String getTekst() {
    return tekst;
  }

  public void setTekst(String tekst) {
    this.tekst = tekst;
  }

  @Override
  public String toString() {
    return "Psalm " + psalm + " Vers " + vers  + " Regel " + regel + " = " + tekst;
  }
  
}
