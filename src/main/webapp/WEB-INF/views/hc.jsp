<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Zondag ${hc}</title></head>
<body>
<h1>Zondag ${hc}</h1>
<c:forEach items="${zondag}" var="vraag">
	<h2>Vraag ${vraag.vraag}</h2>
	<p><i>${vraag.tekstVraag}</i></p>
	<p>${vraag.tekstAntwoord}</p>
</c:forEach>
</body>
</html>
