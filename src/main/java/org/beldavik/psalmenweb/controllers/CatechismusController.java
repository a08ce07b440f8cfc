/*
 * Shows one Sunday of the catechism. The z parameter, defaulting to 1 when absent, selects all
 * stored questions with that Sunday number for the hc view; hcindex only returns its view.
 */
package org.beldavik.psalmenweb.controllers;

import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.beldavik.psalmenweb.dao.CatechismusDAO;
import org.beldavik.psalmenweb.domain.CatechismusVraag;

@Controller
public class CatechismusController {
	
	@Autowired
	private CatechismusDAO catechismusDao;
	
	@RequestMapping(value = "/hc", method = RequestMethod.GET)
	public String catechismus(@RequestParam(value = "z", required = false) Integer hc, Locale locale,
			Model model) {
		
		if (hc == null)
			hc = 1;

		model.addAttribute("hc", hc);
		// An unknown Sunday number gives an empty list rather than an error.
		List<CatechismusVraag> zondag = catechismusDao.getZondag(hc);
		
		model.addAttribute("zondag", zondag);
		
		return "hc";
	}
	
	@RequestMapping(value = "/hcindex", method = RequestMethod.GET)
	public String hcIndex() {

		return "hcindex";		
	}
	
}
