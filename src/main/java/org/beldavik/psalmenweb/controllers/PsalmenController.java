/*
 * Serves psalm pages. /psalm loads every stored line of one psalm (psalm 1 when p is absent) and
 * passes the optional verse through to the view. /psalmindex only returns its view. /psalmcheck
 * answers with a bare boolean saying whether a verse number exists.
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
import org.springframework.web.bind.annotation.ResponseBody;
import org.beldavik.psalmenweb.dao.PsalmenDAO;
import org.beldavik.psalmenweb.domain.Psalmregel;

@Controller
public class PsalmenController {
	
	@Autowired
	private PsalmenDAO psalmenDao;
	
	@RequestMapping(value = "/psalm", method = RequestMethod.GET)
	public String psalm(@RequestParam(value = "p", required = false) Integer psalm, 
			@RequestParam(value = "v", required = false) Integer vers, Locale locale, Model model) {
		
		if (psalm == null)
			psalm = 1;

		model.addAttribute("psalm", psalm);
		// vers may be null; it is passed to the view as is.
		model.addAttribute("vers", vers);
		List<Psalmregel> psalmRegels = psalmenDao.getPsalm(psalm);
		
		model.addAttribute("psalmRegels", psalmRegels);
		
		return "psalm";
	}
	
	@RequestMapping(value = "/psalmindex", method = RequestMethod.GET)
	public String psalmIndex() {

		return "psalmindex";		
	}
	
	@RequestMapping(value = "/psalmcheck", method = RequestMethod.GET)
	@ResponseBody
	public Boolean checkPsalmVerseExists(@RequestParam(value = "p", required = true) Integer psalm,
			@RequestParam(value = "v", required = true) Integer vers) {
		
		// Uses the cached per-psalm verse counts; a psalm outside 1 to 150 makes the lookup throw.
		int verzen = psalmenDao.getPsalmVerseCount(psalm);
		// Only an upper bound is checked: with 4 verses stored, v=5 gives false, while v=4, 0 or a
		// negative value gives true.
		if (vers > verzen)
			return false;
		return true;
	}
	
}
