/*
 * Serves the Bible reader: an index of first letters, a list of books whose abbreviation starts
 * with a chosen prefix, a chapter index per book, and the chapter page itself. Each handler fills
 * the model from BijbelDAO and names a view. The index handlers skip a step by redirecting when
 * only one book or chapter remains. The chapter page also gets previous, next and
 * other-translation links from the private helpers, which cross book boundaries using the chapter
 * counts stored in the database.
 */
package org.beldavik.psalmenweb.controllers;

import java.util.List;

import javax.servlet.ServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.beldavik.psalmenweb.dao.BijbelDAO;
import org.beldavik.psalmenweb.domain.BijbelBoek;
import org.beldavik.psalmenweb.domain.Bijbelvers;

@Controller
public class BijbelController {
	
	@Autowired
	private BijbelDAO bijbelDAO;
	
	@RequestMapping(value = "/bijbel", method = RequestMethod.GET)
	public String bijbel(@RequestParam(value = "t", required = true) Integer vertaling, 
			@RequestParam(value = "b", required = true) Integer boek, 
			@RequestParam(value = "h", required = true) Integer hoofdstuk,			
			Model model, ServletRequest req) {
		
		if (vertaling == null)
			vertaling = 1;

		if (boek == null)
			boek = 0;

		if (hoofdstuk == null)
			hoofdstuk = 1;
		
		model.addAttribute("vertaling", bijbelDAO.getVertaling(vertaling));
		model.addAttribute("boek", bijbelDAO.getBoek(boek));
		model.addAttribute("hoofdstuk", hoofdstuk);
		model.addAttribute("linkvorige", linkVorigHoofdstuk(vertaling, boek, hoofdstuk));
		model.addAttribute("linkvolgende", linkVolgendHoofdstuk(vertaling, boek, hoofdstuk));
		// Switches between translations: 1 links to 2, and any other id, such as 2 or 3, links to
		// 1.
		model.addAttribute("linkvertaling", genereerLinkNaarHoofdstuk(vertaling == 1 ? 2 : 1, boek, hoofdstuk));
		List<Bijbelvers> verzen = bijbelDAO.getHoofdstuk(vertaling, boek, hoofdstuk);
		model.addAttribute("verzen", verzen);
		
		return "bijbel";
	}
	
	@RequestMapping(value = "/bijbelindex", method = RequestMethod.GET)
	public String bijbelIndex(@RequestParam(value = "t", required = true) Integer vertaling,
			Model model, ServletRequest req) {

		// Fixed first characters offered on the index page; each one is passed as the start prefix
		// to bijbelindexboeken.
		model.addAttribute("letters", new String[] { "1", "2", "3", "A", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "O", "P", "R", "S", "T", "Z" });
		model.addAttribute("vertaling", bijbelDAO.getVertaling(vertaling));
		
		return "bijbelindex";		
	}
	
	@RequestMapping(value = "/bijbelindexboeken", method = RequestMethod.GET)
	public String bijbelIndexBoeken(@RequestParam(value = "start", required = true) String startsWith,
			@RequestParam(value = "t", required = true) Integer vertaling,
			Model model, ServletRequest req) {

		List<BijbelBoek> boeken = bijbelDAO.getBoekenStartsWith(startsWith);
		
		// Exactly one book matching the prefix skips the list; zero or several matches render the
		// list view.
		if (boeken.size() == 1) {
			// direct naar die ene chapter gaan
			return "redirect:/bijbelindexchapter?boek=" + boeken.get(0).getId() + "&t=" + vertaling;
		}

		model.addAttribute("boeken", boeken);
		model.addAttribute("vertaling", bijbelDAO.getVertaling(vertaling));
		
		return "bijbelindexboeken";		
	}
	
	@RequestMapping(value = "/bijbelindexchapter", method = RequestMethod.GET)
	public String bijbelIndexHoofdstuk(@RequestParam(value = "boek", required = true) Integer boek,
			@RequestParam(value = "t", required = true) Integer vertaling,
			Model model, ServletRequest req) {

		BijbelBoek bijbelboek = bijbelDAO.getBoek(boek);
		
		// A book with one chapter goes straight to chapter 1 in the chosen translation.
		if (bijbelboek.getHoofdstukken() == 1) {
			// direct naar het ene hoofdstuk gaan
			return "redirect:/bijbel?t=" + vertaling + "&b=" + boek + "&h=1";
		}

		model.addAttribute("boek", bijbelboek);
		model.addAttribute("vertaling", bijbelDAO.getVertaling(vertaling));
		
		return "bijbelindexchapter";		
	}
	
	/**
	 * Returns "#" only at chapter 1 of book 0. Otherwise, chapter 1 of book 5 links to the last
	 * chapter of book 4, whose chapter count is looked up.
	 */
	private String linkVorigHoofdstuk(int vertaling, int boek, int hoofdstuk) {
		if (hoofdstuk > 1) {
			// vorig hoofdstuk
			hoofdstuk--;
		}
		else {
			// vorig boek
			if (boek == 0)
				return "#";
			boek--;
			hoofdstuk = bijbelDAO.getAantalHoofdstukkenInBoek(boek);
		}		
		return genereerLinkNaarHoofdstuk(vertaling, boek, hoofdstuk);
	}

	/**
	 * Steps past the last chapter to chapter 1 of the next book, e.g. chapter 10 of a ten-chapter
	 * book 3 gives book 4 chapter 1. Book 65 is treated as the last id and yields "#" at its end.
	 */
	private String linkVolgendHoofdstuk(int vertaling, int boek, int hoofdstuk) {
		if (hoofdstuk < bijbelDAO.getAantalHoofdstukkenInBoek(boek)) {
			// volgend hoofdstuk
			hoofdstuk++;
		}
		else {
			// volgend boek
			if (boek == 65)
				return "#";
			boek++;
			hoofdstuk = 1;
		}		
		return genereerLinkNaarHoofdstuk(vertaling, boek, hoofdstuk);
	}

	/**
	 * Builds a link relative to the current page path, with no leading slash.
	 */
	private String genereerLinkNaarHoofdstuk(int vertaling, int boek, int hoofdstuk) {
		return "bijbel?t=" + vertaling + "&b=" + boek + "&h=" + hoofdstuk;
	}
	
}
